/*
 * Reads the Cloud Speech token from the app's private google_cloud_speech preferences, under the
 * key google_cloud_speech_token.
 */
package com.sellevex.translateconnect.core.service.google;

import android.content.Context;

import io.reactivex.Single;

/**
 * Access token for Google Cloud Speech. The token is the one the app is given in its
 * google_cloud_speech_token setting; with none set, recognition runs unauthenticated (which the
 * local stand-in of the service accepts).
 */
public class RxGoogleAccessToken {

    private static final String PREFERENCES = "google_cloud_speech";
    private static final String KEY_TOKEN = "google_cloud_speech_token";

    private final Context context;

    public RxGoogleAccessToken(Context context) {
        this.context = context;
    }

    public Single<String> getToken() {
        // fromCallable defers the read until subscription, so each subscriber gets the value
        // stored at that moment, not one captured when the Single was built.
        return Single.fromCallable(() -> context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
                .getString(KEY_TOKEN, ""));
    }
}
