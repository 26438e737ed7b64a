/*
 * Implementations supply only get and set. value and the two delegate operators forward to them,
 * so every path reads and writes the same stored value.
 */
package com.sellevex.delegate.sharedpreferences

import kotlin.reflect.KProperty

/**
 * One value kept in SharedPreferences under one key. It can be read and written through get/set,
 * through value, or as a property delegate (`var x by SharedPreferencesDelegateInt(prefs, key)`).
 */
interface SharedPreferencesDelegate<T> {

    fun get(): T

    fun set(newValue: T)

    var value: T
        get() = get()
        set(newValue) {
            set(newValue)
        }

    /**
     * thisRef and property are ignored, so the stored value does not depend on which object or
     * property the delegate is attached to.
     */
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = get()

    operator fun setValue(thisRef: Any?, property: KProperty<*>, newValue: T) {
        set(newValue)
    }
}
