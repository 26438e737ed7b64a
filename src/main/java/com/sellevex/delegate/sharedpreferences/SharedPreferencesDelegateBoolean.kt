/*
 * Reads and writes one boolean under a fixed SharedPreferences key, falling back to defValue when
 * unset; set saves asynchronously through apply.
 */
package com.sellevex.delegate.sharedpreferences

import android.content.SharedPreferences

open class SharedPreferencesDelegateBoolean(
    private val prefs: SharedPreferences,
    private val key : String,
    private val defValue : Boolean = false
): SharedPreferencesDelegate<Boolean>
{
    override fun get() : Boolean = prefs.getBoolean(key, defValue)

    override fun set(newValue : Boolean)
    {
        prefs.edit().putBoolean(key, newValue).apply()
    }
}
