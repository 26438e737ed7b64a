/*
 * Stores two Translate Connect flags in a private SharedPreferences file and wraps each read or
 * write in an Rx Single or Completable. Nothing is read or written until the result is subscribed.
 * When a flag has never been written, the used flag reads as false and the show-advice flag reads
 * as true.
 */
package com.sellevex.translateconnect.core.repositories;

import android.content.Context;
import android.content.SharedPreferences;

import io.reactivex.Completable;
import io.reactivex.Single;

public class TranslateConnectPreferencesRepositoryImpl implements TranslateConnectPreferencesRepository {

    private static final String PREFS_NAME = "translateconnect.dat";
    private static final String K_HAS_BEED_USED = "k_has_been_used";
    private static final String K_SHOW_ADVICE_NEW_CALL = "k_show_advice_new_call";

    private final SharedPreferences preferences;

    public TranslateConnectPreferencesRepositoryImpl(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public Single<Boolean> hasTranslateConnectBeenUsed() {
        return Single.create(emitter -> emitter.onSuccess(
                this.preferences.getBoolean(K_HAS_BEED_USED, false)));
    }

    @Override
    public Completable translateConnectUsed() {
        return Completable.create(emitter -> {
            // apply() queues the disk write and returns at once. Completion therefore does not
            // mean the value is on disk, but later reads in this process already see it.
            this.preferences.edit().putBoolean(K_HAS_BEED_USED, true).apply();
            emitter.onComplete();
        });
    }

    @Override
    public Completable setShowAdviceNewChat(boolean showAdvice) {
        return Completable.create(emitter -> {
            this.preferences.edit().putBoolean(K_SHOW_ADVICE_NEW_CALL, showAdvice).apply();
            emitter.onComplete();
        });
    }

    @Override
    public Single<Boolean> showAdviceNewChat() {
        // The default of true means the advice is shown until setShowAdviceNewChat(false) has been
        // stored.
        return Single.create(emitter -> emitter.onSuccess(
                this.preferences.getBoolean(K_SHOW_ADVICE_NEW_CALL, true)));
    }
}
