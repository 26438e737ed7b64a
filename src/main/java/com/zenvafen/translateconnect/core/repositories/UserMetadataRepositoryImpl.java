/*
 * Tracks two credit balances, connect and conversations, in private SharedPreferences, with a web
 * service consulted first for connect. Each balance has a CoinsLimitConfiguration that gives its
 * starting value, the amount granted on recharge and the wait before a recharge. Consuming a
 * credit decrements the stored count and stamps the time; an empty balance is recharged once the
 * wait since the last stamp has passed, and otherwise the call fails with an exception that
 * depends on premium status. Reads for non-premium users return the balance after applying any
 * recharge that is due.
 */
package com.zenvafen.translateconnect.core.repositories;

import android.content.Context;
import android.content.SharedPreferences;

import com.sellevex.premium.PremiumHelper;
import com.zenvafen.translateconnect.core.net.service.TranslateToWebService;

import io.reactivex.Completable;
import io.reactivex.Single;

public class UserMetadataRepositoryImpl implements UserMetadataRepository {

    private static final String PREFERENCES_FILE = "v2v-preferences";

    private static final String K_COINS_CONNECT = "k_coins_connect";
    private static final String K_DATE_CONNECT = "k_date_connect";
    private static final String K_COINS_CONVERSATIONS = "k_coins_conversations";
    /**
     * The stored key name differs from the constant's name; changing either string orphans
     * balances that are already saved.
     */
    private static final String K_DATE_CONVERSATIONS = "k_date_translate";

    private final SharedPreferences preferences;
    private final TranslateToWebService api;
    private final PremiumHelper mPremiumHelper;
    private final CoinsLimitConfiguration mConfigConnect;
    private final CoinsLimitConfiguration mConfigTalk;

    /**
     * The conversations configuration comes before the connect configuration in this argument
     * list.
     */
    public UserMetadataRepositoryImpl(Context context,
                                      TranslateToWebService api,
                                      PremiumHelper premiumHelper,
                                      CoinsLimitConfiguration configTalk,
                                      CoinsLimitConfiguration configConnect) {
        this.preferences = context.getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE);
        this.mConfigConnect = configConnect;
        this.mConfigTalk = configTalk;
        this.api = api;
        this.mPremiumHelper = premiumHelper;
    }

    /**
     * With initial 5 and nothing stored, it reads 5, stores 4 and emits 4. With 0 stored, recharge
     * 3 and the wait passed, it stores 2 and emits 2, so the recharge also counts as the first
     * use.
     */
    private Single<Long> consumeAndGetCreditsFromLocal(String KEY_COINS,
                                                       String KEY_DATE,
                                                       CoinsLimitConfiguration config) {
        return Single.create(e -> {
            long coins =
                    preferences.getLong(KEY_COINS, config.getInitial());

            if (coins <= 0) {
                // resetCoinsIfAllowed has already written the recharge value; this edit replaces
                // it with one less and stamps the date, which restarts the wait.
                if (resetCoinsIfAllowed(KEY_COINS, KEY_DATE, config.getRecharge(), config.getTimeThreshold())) {
                    preferences.edit()
                            .putLong(KEY_COINS, config.getRecharge() - 1)
                            .putLong(KEY_DATE, System.currentTimeMillis())
                            .apply();

                    e.onSuccess(config.getRecharge() - 1L);
                } else if (mPremiumHelper.isUserPremium()) {
                    e.onError(new UserIsPremiumWithNoCoins());
                } else {
                    e.onError(new NotEnoughCoins());
                }
            } else {
                // Each successful use stamps the date, so the recharge wait is measured from the
                // latest use.
                preferences.edit()
                        .putLong(KEY_COINS, coins - 1)
                        .putLong(KEY_DATE, System.currentTimeMillis())
                        .apply();

                e.onSuccess(coins - 1);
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
     * On this read path nothing is ever decremented, but a recharge that is due is written to
     * storage by resetCoinsIfAllowed without a new date, and the full recharge value is emitted.
     */
    private Single<Long> getCreditsFromLocal(String KEY_COINS,
                                             String KEY_DATE,
                                             CoinsLimitConfiguration config) {
        return Single.create(e -> {
            long coins =
                    preferences.getLong(KEY_COINS, config.getInitial());

            if (coins <= 0 && resetCoinsIfAllowed(KEY_COINS, KEY_DATE, config.getRecharge(), config.getTimeThreshold())) {
                coins = config.getRecharge();
            }

            e.onSuccess(coins);
        });
    }

    /**
     * Returns true and stores value as the new count when value is positive and more than
     * threshold milliseconds have passed since KEY_DATE; a value of zero or less disables
     * recharging.
     */
    private boolean resetCoinsIfAllowed(String KEY_COINS, String KEY_DATE, int value, long threshold) {
        if (value > 0) {
            // A missing date counts as now, so the elapsed time is near zero and no recharge
            // happens.
            long timeMillis = preferences.getLong(KEY_DATE, System.currentTimeMillis());
            long currentTimeMillis = System.currentTimeMillis();
            // The comparison is strictly greater: with a threshold of 86400000, a stamp 90000000
            // ms old qualifies, but one exactly 86400000 ms old does not.
            if (currentTimeMillis - timeMillis > threshold) {
                preferences.edit().putLong(KEY_COINS, value).apply();

                return true;
            }
        }

        return false;
    }

    /**
     * Asks the server to consume a credit first: response code 0 emits the server's coin count,
     * while any other code or any error falls back to local consumption. Errors from that local
     * branch also reach onErrorResumeNext, which runs the local consumption once more on the same
     * stored state.
     */
    @Override
    public Single<Long> consumeConnectCreditAndGet() {
        return api.consumeCoin("application/json")
                .flatMap(response -> {
                    if (response.getCode() == 0) {
                        return Single.just(response.getCoins());
                    } else {
                        return consumeCreditConnectFromLocal();
                    }
                })
                .onErrorResumeNext(consumeCreditConnectFromLocal());
    }

    @Override
    public Single<Long> consumeConversationsCreditAndGet() {
        // Conversation credits are kept locally only.
        return consumeCreditConversationsFromLocal();
    }

    @Override
    public Single<Long> getCurrentCreditsConnect() {
        // Premium users fail here with UnsupportedOperationException; andThen subscribes the
        // profile request only after this completes, so no network call is made for them.
        return Completable.create(e -> {
            if (mPremiumHelper.isUserPremium()) {
                e.onError(new UnsupportedOperationException("Current user is premium"));
            } else {
                e.onComplete();
            }
        }).andThen(api.profile("application/json")
                .flatMap(response -> {
                    // A positive server balance is used as is; a balance of zero or less, or any
                    // request error, uses the local balance instead.
                    if (response.getData().getCoin() > 0) {
                        return Single.just(response.getData().getCoin());
                    } else {
                        return creditsConnectFromLocal();
                    }
                })
                .onErrorResumeNext(creditsConnectFromLocal()));
    }

    @Override
    public Single<Long> getCurrentCreditsConversations() {
        // Applies the same premium gate as getCurrentCreditsConnect, then reads the local balance
        // only.
        return Completable.create(e -> {
            if (mPremiumHelper.isUserPremium()) {
                e.onError(new UnsupportedOperationException("Current user is premium"));
            } else {
                e.onComplete();
            }
        }).andThen(creditsConversationsFromLocal());
    }

    @Override
    public Single<Boolean> isPremiumUser() {
        // PremiumHelper is queried when the Single is subscribed, so each subscription sees the
        // current flag.
        return Single.create(e -> e.onSuccess(mPremiumHelper.isUserPremium()));
    }

    @Override
    public Completable setPremiumUser(boolean userIsPremium) {
        return Completable.create(e -> {
            mPremiumHelper.setUserPremium(userIsPremium);

            e.onComplete();
        });
    }

    public static class CoinsLimitConfiguration {
        /**
         * Balance assumed when nothing is stored yet.
         */
        private final int initial;

        /**
         * Balance granted when an empty balance is recharged; a value of zero or less disables
         * recharging.
         */
        private final int recharge;

        /**
         * Milliseconds that must pass after the last stamped use before a recharge is allowed.
         */
        private final long timeThreshold;

        public CoinsLimitConfiguration(int initial, int recharge, long timeThreshold) {
            this.initial = initial;
            this.recharge = recharge;
            this.timeThreshold = timeThreshold;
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
}
