/*
 * Caches an Int preference: the first get() loads it from SharedPreferences, falling back to
 * defValue, and set() updates the cache and then persists it with apply().
 */
package com.sellevex.delegate.sharedpreferences.cache

import android.content.SharedPreferences
import com.sellevex.delegate.sharedpreferences.SharedPreferencesDelegate

class SharedPreferencesCacheDelegateInt(
    private val prefs: SharedPreferences,
    private val key: String,
    private val defValue: Int = 0
) : SharedPreferencesDelegate<Int> {

    private var cache: Int? = null

    override var value: Int
        get() = get()
        set(value) {
            set(value)
        }

    override fun get(): Int {
        if (cache == null) {
            cache = prefs.getInt(key, defValue)
        }
        return cache ?: defValue
    }

    override fun set(value: Int) {
        // Updated before saving, so get() returns the value at once.
        this.cache = value
        prefs.edit().putInt(key, value).apply()
    }
}
