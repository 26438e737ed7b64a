/*
 * Stores whether the feature has been used as a boolean in private SharedPreferences; both calls
 * touch storage only when subscribed.
 */
package com.zenvafen.translateconnect.core.repositories;

import android.content.Context;
import android.content.SharedPreferences;

import io.reactivex.Completable;
import io.reactivex.Single;

public class TranslateConnectPreferencesRepositoryImpl implements TranslateConnectPreferencesRepository {

    private static final String PREFS_NAME = "translateconnect.dat";
    private static final String K_HAS_BEED_USED = "k_has_been_used";

    private final SharedPreferences preferences;

    public TranslateConnectPreferencesRepositoryImpl(Context context) {
        this.preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public Single<Boolean> hasTranslateConnectBeenUsed() {
        return Single.create(e -> {
            // A flag that was never set reads false.
            e.onSuccess(preferences.getBoolean(K_HAS_BEED_USED, false));
        });
    }

    @Override
    public Completable translateConnectUsed() {
        return Completable.create(e -> {
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so a later read sees true even before the write finishes.
            preferences.edit().putBoolean(K_HAS_BEED_USED, true).apply();
            e.onComplete();
        });
    }

}
