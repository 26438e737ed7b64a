/*
 * Logs the current thread's name with a caller-given prefix under the "RxJava" tag.
 */
package com.sellevex.translateconnect.core.util;

import timber.log.Timber;

public class RxThreadUtil {

    public static void logThread(String prefix) {
        Timber.tag("RxJava");
        Timber.d("Thread %s [%s]", Thread.currentThread().getName(), prefix);
    }
}
