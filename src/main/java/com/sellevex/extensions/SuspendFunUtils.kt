package com.sellevex.extensions

import kotlinx.coroutines.delay

/**
 * Runs [block] up to [retries] times, waiting [delayRetry] between attempts and reporting
 * each failure to [errorBlock]. The last attempt is not caught, so its exception propagates.
 */
suspend inline fun <R> retry(
    block: suspend () -> R,
    errorBlock: suspend (Exception, Int) -> Unit,
    retries: Int = 1,
    delayRetry: Long = 0L
): R {
    // With retries of 1 or less the loop is skipped and block runs once, uncaught; e.g. retries 3
    // gives two caught tries plus the final one.
    repeat(retries - 1) { time ->
        try {
            if (time > 0) {
                delay(delayRetry)
            }
            return block()
        } catch (e: Exception) {
            errorBlock.invoke(e, time)
        }
    }
    if (retries > 1) {
        delay(delayRetry)
    }
    // The final attempt waits only when an earlier attempt failed.
    return block()
}
