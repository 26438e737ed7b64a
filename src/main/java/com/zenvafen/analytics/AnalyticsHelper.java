/*
 * Holds one process-wide wrapper around FirebaseAnalytics that must be set up once through either
 * init overload before getInstance or logEvent are used. A second init call throws instead of
 * replacing the wrapper, and isInitiated lets callers check first.
 */
package com.zenvafen.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticsHelper {

    private static AnalyticsHelper instance;
    private FirebaseAnalytics analytics;

    private AnalyticsHelper(FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }

    static AnalyticsHelper getInstance() {
        if (instance == null) {
            throw new RuntimeException("You must call AnalyticsHelper.init() before use Analytics");
        }

        return instance;
    }

    public static void init (Context context) {
        if (instance != null) {
            throw new RuntimeException("Analytics is initialized yet!!");
        }
        instance = new AnalyticsHelper(FirebaseAnalytics.getInstance(context));
    }

    public static void init (FirebaseAnalytics analytics) {
        if (instance != null) {
            throw new RuntimeException("Analytics is initialized yet!!");
        }
        instance = new AnalyticsHelper(analytics);
    }

    public static boolean isInitiated() {
        return instance != null;
    }

    /**
     * Passes the event name and parameters straight to Firebase with no checking of its own.
     */
    void logEvent(String event, Bundle params) {
        analytics.logEvent(event, params);
    }
}
