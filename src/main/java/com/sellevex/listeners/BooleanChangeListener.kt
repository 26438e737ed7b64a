/*
 * Not a fun interface, so Kotlin callers implement it with an object expression.
 */
package com.sellevex.listeners

/**
 * Told each new Boolean value (the end of an animation, a switch).
 */
interface BooleanChangeListener {
    fun onNewValue(newValue: Boolean)
}
