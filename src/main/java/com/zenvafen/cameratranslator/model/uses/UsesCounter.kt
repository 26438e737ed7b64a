/*
 * Keeps a lifetime use count and the time of the latest use in SharedPreferences, each under the
 * given key plus a fixed suffix. Each value is read once, then served from memory, and setters
 * write through with apply(), so memory is current while the disk write is asynchronous.
 * Subclasses share prefs, key and lastUse.
 */
package com.zenvafen.cameratranslator.model.uses

import android.content.SharedPreferences

open class UsesCounter(
    protected val key: String,
    protected val prefs: SharedPreferences
) {

    companion object {
        private const val LAST_USER_KEY = "LAST_USE"
        private const val TOTAL_KEY = "TOTAL"
    }

    private var _total: Long? = null
    private var total: Long
        private get() {
            if (null == _total) {
                _total = prefs.getLong("$key$TOTAL_KEY", 0)
            }
            return _total ?: 0
        }
        private set(newValue) {
            _total = newValue
            prefs.edit().putLong("$key$TOTAL_KEY", newValue).apply()
            updateLastUse()
        }

    private var _lastUse: Long? = null
    protected var lastUse: Long
        get() {
            if (null == _lastUse) {
                // With nothing stored, the current time is cached, so a fresh counter looks as if
                // it was just used.
                _lastUse = prefs.getLong("$key$LAST_USER_KEY", System.currentTimeMillis())
            }
            return _lastUse ?: System.currentTimeMillis()
        }
        set(newValue) {
            _lastUse = newValue
            prefs.edit().putLong("$key$LAST_USER_KEY", newValue).apply()
        }

    protected fun updateLastUse() {
        lastUse = System.currentTimeMillis()
    }

    open fun addUse(addValue: Long = 1) {
        total += addValue
    }

    val totalUses: Long get() {
        return total
    }
}
