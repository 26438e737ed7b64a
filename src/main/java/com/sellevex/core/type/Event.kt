/*
 * Wraps a value with a one-way consumed flag. Every consume overload goes through the Boolean
 * consume(), so the flag turns true once and then stays true.
 */
package com.sellevex.core.type

/**
 * A value that is handled once: consume marks it handled, so a later rebind with the same event
 * can tell that it was seen already.
 */
open class Event<out T>(val element: T) {

    /**
     * The private setter leaves consume() as the only code that writes this flag.
     */
    var isConsumed = false
        private set

    /**
     * Marks the event handled; true only for the call that handled it first.
     */
    fun consume(): Boolean {
        if (isConsumed) return false
        isConsumed = true
        return true
    }

    /**
     * Runs observer with the element the first time only.
     */
    fun consume(observer: (T) -> Unit) {
        if (consume()) observer(element)
    }

    /**
     * The first call runs nullObserver, any later one emptyObserver, both with the element.
     */
    fun consume(nullObserver: (T) -> Unit, emptyObserver: (T) -> Unit) {
        if (consume()) nullObserver(element) else emptyObserver(element)
    }
}
