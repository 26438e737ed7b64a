/*
 * Holds one Boolean preference with an in-memory copy: the first read loads it from
 * SharedPreferences, later reads reuse that copy, and writes update the copy before saving
 * asynchronously.
 */
package com.sellevex.delegate.sharedpreferences.cache

import android.content.SharedPreferences
import com.sellevex.delegate.sharedpreferences.SharedPreferencesDelegate

class SharedPreferencesCacheDelegateBoolean(
    private val prefs: SharedPreferences,
    private val key: String,
    private val defValue: Boolean = false
) : SharedPreferencesDelegate<Boolean> {

    private var cache: Boolean? = null

    override var value: Boolean
        get() = get()
        set(value) {
            set(value)
        }

    override fun get(): Boolean {
        if (cache == null) {
            cache = prefs.getBoolean(key, defValue)
        }
        return cache ?: defValue
    }

    override fun set(value: Boolean) {
        // Caching first lets reads return the new value before apply() finishes writing.
        this.cache = value
        prefs.edit().putBoolean(key, value).apply()
    }
}
