/*
 * Debug-logs the current thread name with a caller label; Timber.tag applies only to the next log
 * call, which here is that one.
 */
package com.zenvafen.translateconnect.core.util;

import timber.log.Timber;

public class RxThreadUtil {

    public static void logThread(String from) {
        Timber.tag("RxJava");
        Timber.d("Thread %s [%s]", Thread.currentThread().getName(), from);
    }
}
