package com.sellevex.delegate.sharedpreferences

import android.content.SharedPreferences

/**
 * Reads and writes one string under a fixed SharedPreferences key; writes use apply.
 */
open class SharedPreferencesDelegateString(
    private val prefs : SharedPreferences,
    private val key : String,
    private val defValue : String = ""
): SharedPreferencesDelegate<String>
{
    /**
     * getString is nullable in Kotlin, so a null result also falls back to defValue.
     */
    override fun get() : String = prefs.getString(key, defValue) ?: defValue

    override fun set(newValue : String)
    {
        prefs.edit().putString(key, newValue).apply()
    }
}
