/*
 * Like BooleanChangeListener, it is implemented with an object expression, not a lambda.
 */
package com.sellevex.listeners

/**
 * Told each new Int value (a pager position, a counter).
 */
interface IntChangeListener {
    fun onNewValue(newValue: Int)
}
