/*
 * Keeps launch statistics in a private SharedPreferences file behind one process-wide instance,
 * which init must create before getInstance is used. The total count, the per-day count with the
 * day it belongs to, and a first-launch flag each sit under their own key. Every write goes
 * through apply, so a later read in the same process sees the new value while the disk write
 * finishes in the background.
 */
package com.zenvafen.helper;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Calendar;

/**
 * Counts the app's launches: in total and per day, and whether this is the first one.
 */
public final class AppLaunchCount {

    private static final String PREFS = "app_launch_count";
    private static final String K_LAUNCH_COUNT = "launch_count";
    private static final String K_LAUNCH_PER_DAY = "launch_per_day_count";
    private static final String K_LAUNCH_DAY = "launch_day";
    private static final String K_FIRST_INIT = "is_first_init";

    private static AppLaunchCount instance;

    private final SharedPreferences preferences;

    private AppLaunchCount(Context context) {
        preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static synchronized void init(Context context) {
        // Keeps the application context, so the static instance holds no activity. Calling init
        // again replaces the instance with one backed by the same file.
        instance = new AppLaunchCount(context.getApplicationContext());
    }

    public static synchronized AppLaunchCount getInstance() {
        // Throws instead of returning null, so a missing init call fails at the first use.
        if (instance == null) {
            throw new IllegalStateException("AppLaunchCount.init(context) was not called");
        }
        return instance;
    }

    public int getLaunchCount() {
        return preferences.getInt(K_LAUNCH_COUNT, 0);
    }

    public void increaseLaunchCount() {
        // The count defaults to 0, so the first call stores 1.
        preferences.edit().putInt(K_LAUNCH_COUNT, getLaunchCount() + 1).apply();
    }

    public int getLaunchPerDayCount() {
        return preferences.getInt(K_LAUNCH_PER_DAY, 0);
    }

    public void increaseLaunchPerDayCount() {
        preferences.edit().putInt(K_LAUNCH_PER_DAY, getLaunchPerDayCount() + 1).apply();
    }

    public void resetLaunchPerDayCount() {
        preferences.edit().putInt(K_LAUNCH_PER_DAY, 0).apply();
    }

    /**
     * Counts a launch of the day; on the first launch of a new day the per-day count starts again.
     */
    public void increaseLaunchDay() {
        // Packs year and day into one int. The day of year is at most 366, which is below 1000, so
        // year Y, day 45 gives Y*1000+45 and no two days collide.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR) + 1000 * Calendar.getInstance().get(Calendar.YEAR);
        // The default of -1 never equals a real day, so the very first call stores today and
        // resets the count.
        if (preferences.getInt(K_LAUNCH_DAY, -1) != today) {
            preferences.edit().putInt(K_LAUNCH_DAY, today).putInt(K_LAUNCH_PER_DAY, 0).apply();
        }
        // After a reset, apply has already updated the value in memory, so this reads 0 and stores
        // 1.
        increaseLaunchPerDayCount();
    }

    public boolean isFirstInit() {
        // Reads true until setIsFirstInitKey(false) has been stored.
        return preferences.getBoolean(K_FIRST_INIT, true);
    }

    public void setIsFirstInitKey(boolean firstInit) {
        preferences.edit().putBoolean(K_FIRST_INIT, firstInit).apply();
    }
}
