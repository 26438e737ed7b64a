/*
 * Runs an action on every element and returns the same iterable for chaining.
 */
package com.sellevex.extensions

inline fun <T> Iterable<T>.forEachConcatenable(action: (T) -> Unit): Iterable<T> {
    for (element in this) action(element)
    return this
}
