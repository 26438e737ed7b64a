/*
 * Flips the boolean value. An unset value counts as defaultValue, so with the default of true it
 * becomes false.
 */
package com.sellevex.extensions

import androidx.lifecycle.MutableLiveData

@JvmOverloads
fun MutableLiveData<Boolean>.toggle(defaultValue: Boolean = true) {
    value = !(value ?: defaultValue)
}
