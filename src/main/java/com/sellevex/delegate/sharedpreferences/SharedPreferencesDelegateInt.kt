package com.sellevex.delegate.sharedpreferences

import android.content.SharedPreferences

/**
 * Reads and writes one int under a fixed SharedPreferences key, giving defValue (0 by default)
 * when unset; writes use apply.
 */
open class SharedPreferencesDelegateInt(
    private val prefs: SharedPreferences,
    private val key : String,
    private val defValue : Int = 0
): SharedPreferencesDelegate<Int>
{
    override fun get() : Int = prefs.getInt(key, defValue)

    override fun set(newValue : Int)
    {
        prefs.edit().putInt(key, newValue).apply()
    }
}
