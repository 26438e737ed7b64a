/*
 * Compares the year and day of year of the given time with those of now, moved back by the given
 * number of days.
 */
package com.zenvafen.helper.utils;

import java.util.Calendar;

/**
 * Whether a time falls on today or yesterday, in the device's time zone.
 */
public final class DateUtils {

    private DateUtils() {
    }

    public static boolean isToday(long timeMillis) {
        return isDaysAgo(timeMillis, 0);
    }

    public static boolean isYesterday(long timeMillis) {
        return isDaysAgo(timeMillis, 1);
    }

    private static boolean isDaysAgo(long timeMillis, int days) {
        Calendar day = Calendar.getInstance();
        // Calendar rolls the year, so on January 1 yesterday is December 31 of the previous year
        // and still matches.
        day.add(Calendar.DAY_OF_YEAR, -days);
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(timeMillis);
        return day.get(Calendar.YEAR) == time.get(Calendar.YEAR)
                && day.get(Calendar.DAY_OF_YEAR) == time.get(Calendar.DAY_OF_YEAR);
    }
}
