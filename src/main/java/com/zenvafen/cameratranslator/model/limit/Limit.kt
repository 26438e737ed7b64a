/*
 * Tracks uses within a time window next to the lifetime total kept by UsesCounter, caching the
 * window count and persisting it under the bare key.
 */
package com.zenvafen.cameratranslator.model.limit

import android.content.SharedPreferences

import com.zenvafen.cameratranslator.model.uses.UsesCounter

class Limit(
    key: String,
    prefs: SharedPreferences,
    private val defValue: Long = 0,
    private val timeToReset: Long = SECONDS_ON_A_DAY
) : UsesCounter(key, prefs) {

    companion object {
        private const val SECONDS_ON_A_DAY = 24L * 60L * 60L

    }

    /**
     * timeToReset is in seconds, so the one-day default becomes 86,400,000 ms.
     */
    private val timeToResetInMillis = timeToReset * 1000

    private var _value: Long? = null
    private var value: Long
        private get() {
            if (null == _value) {
                _value = prefs.getLong(key, defValue)
            }
            return _value ?: defValue
        }
        private set(newValue) {
            _value = newValue
            prefs.edit().putLong(key, newValue).apply()
            updateLastUse()
        }

    /**
     * Every write to value or total refreshes lastUse, so the window runs from the latest use, and
     * a reset inside dailyValue also starts a new window.
     */
    private fun needReset() = System.currentTimeMillis() - lastUse > timeToResetInMillis

    override fun addUse(addValue: Long) {
        // super.addUse refreshes the last use time, so the reset check has to come first
        val reset = needReset()
        super.addUse(addValue)
        if (reset) {
            value = addValue
        } else {
            value += addValue
        }
    }

    fun canUse(limit: Long) = dailyValue < limit

    val dailyValue: Long get() {
        if (needReset()) value = 0
        return value
    }

    /**
     * Milliseconds left in the window, negative once it has passed: 90,000,000 ms after the last
     * use of a one-day limit gives -3,600,000.
     */
    val timeToUse: Long get() {
        val now = System.currentTimeMillis()
        return timeToResetInMillis - (now - lastUse)
    }
}
