package com.sellevex.delegate.sharedpreferences

import android.content.SharedPreferences

/**
 * Reads and writes one float under a fixed SharedPreferences key, giving defValue (0 by default)
 * when unset; writes use apply.
 */
open class SharedPreferencesDelegateFloat(
    private val prefs: SharedPreferences,
    private val key : String,
    private val defValue : Float = 0F
): SharedPreferencesDelegate<Float>
{
    override fun get() : Float = prefs.getFloat(key, defValue)

    override fun set(newValue : Float)
    {
        prefs.edit().putFloat(key, newValue).apply()
    }
}
