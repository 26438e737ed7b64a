/*
 * Tracks per-feature usage credits, keeping a local balance and a last-use timestamp per feature
 * in SharedPreferences and asking PremiumHelper for premium status. Connect credits go through the
 * web service first and fall back to the local counter when the server answers with a nonzero
 * code, reports no positive balance, or fails. Conversation credits are only local. Each local
 * counter starts at its configuration's initial value, drops by one per use, and is refilled to
 * the recharge value once more than the threshold in milliseconds has passed since the stored
 * date. Reading a balance fails for premium users.
 */
package com.sellevex.translateconnect.core.repositories;

import android.content.Context;
import android.content.SharedPreferences;

import com.sellevex.premium.PremiumHelper;
import com.sellevex.translateconnect.core.net.service.TranslateToWebService;

import io.reactivex.Completable;
import io.reactivex.Single;

public class UserMetadataRepositoryImpl implements UserMetadataRepository {

    /**
     * Per-feature credit rules. initial is the balance before any use. recharge is the balance
     * restored by a refill, and zero or less disables refills. timeThreshold is the idle time in
     * milliseconds that must pass before a refill.
     */
    public static class CoinsLimitConfiguration {

        private final int initial;
        private final int recharge;
        private final long timeThreshold;

        public CoinsLimitConfiguration(int i, int r, long tht) {
            initial = i;
            recharge = r;
            timeThreshold = tht;
        }

        public int getInitial() {
            return initial;
        }

        public int getRecharge() {
            return recharge;
        }

        public long getTimeThreshold() {
            return timeThreshold;
        }
    }

    private static final String PREFERENCES_FILE = "v2v-preferences";

    private static final String K_COINS_CONNECT = "k_coins_connect";
    private static final String K_COINS_CONVERSATIONS = "k_coins_conversations";
    private static final String K_DATE_CONNECT = "k_date_connect";
    private static final String K_DATE_CONVERSATIONS = "k_date_translate";

    private final SharedPreferences preferences;
    private final TranslateToWebService api;
    private final PremiumHelper mPremiumHelper;

    private final CoinsLimitConfiguration mConfigTalk;
    private final CoinsLimitConfiguration mConfigConnect;

    public UserMetadataRepositoryImpl(Context context, TranslateToWebService api, PremiumHelper premiumHelper, CoinsLimitConfiguration talkConfiguration, CoinsLimitConfiguration connectConfiguration) {
        preferences = context.getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE);
        mConfigConnect = connectConfiguration;
        mConfigTalk = talkConfiguration;
        this.api = api;
        mPremiumHelper = premiumHelper;
    }

    /**
     * Consumes one local credit and emits the remaining balance. When the balance is spent and no
     * refill is due, it fails with UserIsPremiumWithNoCoins or NotEnoughCoins. Every successful
     * consumption also stores the current time under the date key, so the refill delay counts from
     * the last use, not from when the balance reached zero.
     */
    private Single<Long> consumeAndGetCreditsFromLocal(String keyCoins, String keyDate, CoinsLimitConfiguration configuration) {
        return Single.create(emitter -> {
            long current = preferences.getLong(keyCoins, configuration.initial);
            // A missing key counts as the initial value, so the first call with initial 3 stores
            // and emits 2. A stored value of zero or below means the balance is spent.
            if (current <= 0) {
                if (resetCoinsIfAllowed(keyCoins, keyDate, configuration.recharge, configuration.timeThreshold)) {
                    // This overwrites the value resetCoinsIfAllowed just stored, taking at once
                    // the credit that triggered the refill. Example: with recharge 5 and more than
                    // threshold ms since the last use, 4 is stored and emitted.
                    preferences.edit()
                            .putLong(keyCoins, (long) configuration.recharge - 1)
                            .putLong(keyDate, System.currentTimeMillis())
                            .apply();
                    emitter.onSuccess((long) configuration.recharge - 1);
                } else if (mPremiumHelper.isUserPremium()) {
                    emitter.onError(new UserIsPremiumWithNoCoins());
                } else {
                    emitter.onError(new NotEnoughCoins());
                }
            } else {
                // The pre-decrement makes the stored and emitted values the new balance, e.g. 3
                // becomes 2 and 2 is emitted.
                preferences.edit()
                        .putLong(keyCoins, --current)
                        .putLong(keyDate, System.currentTimeMillis())
                        .apply();
                emitter.onSuccess(current);
            }
        });
    }

    private Single<Long> consumeCreditConnectFromLocal() {
        return consumeAndGetCreditsFromLocal(K_COINS_CONNECT, K_DATE_CONNECT, mConfigConnect);
    }

    private Single<Long> consumeCreditConversationsFromLocal() {
        return consumeAndGetCreditsFromLocal(K_COINS_CONVERSATIONS, K_DATE_CONVERSATIONS, mConfigTalk);
    }

    private Single<Long> creditsConnectFromLocal() {
        return getCreditsFromLocal(K_COINS_CONNECT, K_DATE_CONNECT, mConfigConnect);
    }

    private Single<Long> creditsConversationsFromLocal() {
        return getCreditsFromLocal(K_COINS_CONVERSATIONS, K_DATE_CONVERSATIONS, mConfigTalk);
    }

    /**
     * Reads the local balance without consuming any credit. If the balance is spent and a refill
     * is due, the refill is written to preferences as a side effect and the recharge value is
     * emitted. The date key is left unchanged.
     */
    private Single<Long> getCreditsFromLocal(String keyCoins, String keyDate, CoinsLimitConfiguration configuration) {
        return Single.create(emitter -> {
            long current = preferences.getLong(keyCoins, configuration.initial);
            if (current <= 0 && resetCoinsIfAllowed(keyCoins, keyDate, configuration.recharge, configuration.timeThreshold)) {
                emitter.onSuccess((long) configuration.recharge);
            } else {
                emitter.onSuccess(current);
            }
        });
    }

    /**
     * If it has been more than threshold milliseconds since the date stored under keyDate,
     * it resets the coins stored under keyCoins to coinReset
     *
     * @return True if it has been reset, or false otherwise
     */
    private boolean resetCoinsIfAllowed(String keyCoins, String keyDate, int coinReset, long threshold) {
        // A recharge of zero or less never refills, whatever time has passed.
        if (coinReset > 0) {
            // With no stored date, the default is now, so the elapsed time is about zero and no
            // refill is granted.
            long lastDate = preferences.getLong(keyDate, System.currentTimeMillis());
            long rightNow = System.currentTimeMillis();
            // The comparison is strict, so exactly threshold milliseconds since the last use is
            // not yet enough.
            if ((rightNow - lastDate) > threshold) {
                preferences.edit().putLong(keyCoins, coinReset).apply();
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }


    /**
     * The server is tried first. A response code of 0 means the server consumed a credit, and its
     * coin count is emitted. Any other code, or any error from the call, consumes a local Connect
     * credit instead.
     */
    @Override
    public Single<Long> consumeConnectCreditAndGet() {
        return api.consumeCoin("application/json")
                .flatMap(stateResponse -> {
                    if (stateResponse.getCode() == 0) {
                        return Single.just(stateResponse.getCoins());
                    } else {
                        return consumeCreditConnectFromLocal();
                    }
                })
                .onErrorResumeNext(consumeCreditConnectFromLocal());
    }

    @Override
    public Single<Long> consumeConversationsCreditAndGet() {
        return consumeCreditConversationsFromLocal();
    }

    @Override
    public Single<Long> getCurrentCreditsConnect() {
        // Premium users get an UnsupportedOperationException before any request is made. andThen
        // subscribes to the profile request only after this check completes.
        return Completable.create(emitter -> {
            if (mPremiumHelper.isUserPremium()) {
                emitter.onError(new UnsupportedOperationException("Current user is premium"));
            } else {
                emitter.onComplete();
            }
        })
                .andThen(api.profile("application/json")
                        .flatMap(profileResponse -> {
                            // Only a positive server balance is used. Zero or less falls back to
                            // the local Connect counter, as does any error from the profile
                            // request.
                            if (profileResponse.getData().getCoin() > 0) {
                                return Single.just(profileResponse.getData().getCoin());
                            } else {
                                return creditsConnectFromLocal();
                            }
                        })
                        .onErrorResumeNext(creditsConnectFromLocal()));
    }

    @Override
    public Single<Long> getCurrentCreditsConversations() {
        // Same premium guard as the Connect read, but followed only by the local conversation
        // counter.
        return Completable.create(emitter -> {
            if (mPremiumHelper.isUserPremium()) {
                emitter.onError(new UnsupportedOperationException("Current user is premium"));
            } else {
                emitter.onComplete();
            }
        })
                .andThen(creditsConversationsFromLocal());
    }

    @Override
    public Single<Boolean> isPremiumUser() {
        return Single.create(emitter -> emitter.onSuccess(mPremiumHelper.isUserPremium()));
    }

    @Override
    public Completable setPremiumUser(boolean isPremium) {
        return Completable.create(emitter -> {
            mPremiumHelper.setUserPremium(isPremium);
            emitter.onComplete();
        });
    }
}
