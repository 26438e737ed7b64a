/*
 * Wraps a flow so that any upstream error goes to a callback. onError then ends the flow quietly,
 * while onErrorButThrow rethrows the error to the collector.
 */
package com.sellevex.extensions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun <T> Flow<T>.onError(onError: (Throwable) -> Unit) = flow {
    try {
        collect { emit(it) }
    } catch (t: Throwable) {
        onError(t)
    }
}

fun <T> Flow<T>.onErrorButThrow(onError: (Throwable) -> Unit) = flow {
    try {
        collect { emit(it) }
    } catch (t: Throwable) {
        onError(t)
        throw t
    }
}
