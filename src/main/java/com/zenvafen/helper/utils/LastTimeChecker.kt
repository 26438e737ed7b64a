/*
 * Throttle: check() succeeds only if more than minDiff ms have passed since its last success.
 */
package com.zenvafen.helper.utils

class LastTimeChecker(private val minDiff: Long) {

    var lastTime = 0L

    fun check(): Boolean {

        val now = System.currentTimeMillis()
        val diff = now-lastTime
        if (diff > minDiff) {
            // Rejected calls leave lastTime unchanged, so they never move the window.
            lastTime = now
            return true
        }
        return false
    }

}
