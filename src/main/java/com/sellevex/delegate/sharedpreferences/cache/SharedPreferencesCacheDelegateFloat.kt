/*
 * Keeps a Float preference cached in memory: get() reads SharedPreferences only once, and set()
 * replaces the cached value and then queues an asynchronous save.
 */
package com.sellevex.delegate.sharedpreferences.cache

import android.content.SharedPreferences
import com.sellevex.delegate.sharedpreferences.SharedPreferencesDelegate

class SharedPreferencesCacheDelegateFloat(
    private val prefs: SharedPreferences,
    private val key: String,
    private val defValue: Float = 0f
) : SharedPreferencesDelegate<Float> {

    private var cache: Float? = null

    override var value: Float
        get() = get()
        set(value) {
            set(value)
        }

    override fun get(): Float {
        if (cache == null) {
            cache = prefs.getFloat(key, defValue)
        }
        // The cache is always filled by this point, so the fallback only satisfies the nullable
        // type.
        return cache ?: defValue
    }

    override fun set(value: Float) {
        this.cache = value
        prefs.edit().putFloat(key, value).apply()
    }
}
