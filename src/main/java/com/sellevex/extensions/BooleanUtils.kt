/*
 * Boolean helpers that treat null as false.
 */
package com.sellevex.extensions

import androidx.lifecycle.MutableLiveData

fun <T> Boolean?.to(trueValue: T, falseValue: T): T = if (this == true) {
    trueValue
} else {
    falseValue
}

fun Boolean?.toChar() = to('1', '0')

fun Boolean?.toInt() = to(1, 0)

fun Boolean?.getValue(): Boolean {
    return this ?: false
}

/**
 * True only when the current value equals true; null gives false.
 */
val <Boolean> MutableLiveData<Boolean>.valueBoolean: kotlin.Boolean
    get() = value == true
