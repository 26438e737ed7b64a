/*
 * Holds shared constants: credit minimums, a missed-call limit, two YouTube video addresses, a
 * notification id and two key strings.
 */
package com.sellevex.translateconnect.core.util;

public class V2VKeys {

    /**
     * MIN_CREDIT is a boxed Long while MIN_CREDIT_TALK is a primitive long, so compare MIN_CREDIT
     * with equals or unbox it first.
     */
    public static final Long MIN_CREDIT = 5L;
    public static final long MIN_CREDIT_TALK = 3L;


    public static final int MAX_MISSED_CALLS = 9;

    public static final String YOUTUBE_SINGLE_MODE_VIDEO_LINK = "https://www.youtube.com/watch?v=CDYtksg3RMU";

    public static final String YOUTUBE_CHAT_MODE_VIDEO_LINK = "https://www.youtube.com/watch?v=7UJ7Ot3xeN0";

    public static final int NOTIFICATION_ID = 0;

    public static final String ENCRYPT_EMAIL_KEY = "YOUR-EMAIL-KEY16";

    public static final String ENCRYPT_PASSWORD_KEY = "YOUR-PASSW-KEY16";
}
