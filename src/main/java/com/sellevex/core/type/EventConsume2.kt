/*
 * Shared handler for an event and a value that ignores both.
 */
package com.sellevex.core.type

internal object EventConsume2 : (Event<*>, Any?) -> Unit {
    override fun invoke(event: Event<*>, value: Any?) {}
}
