/*
 * Sends each event to every planted sender in the order they were planted; plant and send share
 * the list under this object's lock.
 */
package com.zenvafen.analytics.events

import android.os.Bundle

/**
 * Sends analytics events to every planted sender (one per analytics service); with none planted
 * an event goes nowhere.
 */
object AnalyticsSender {

    /**
     * One analytics service.
     */
    interface Sender {
        fun send(event: String, params: Bundle?)
    }

    private val senders = mutableListOf<Sender>()

    @JvmStatic
    @Synchronized
    fun plant(sender: Sender) {
        senders.add(sender)
    }

    @JvmStatic
    @JvmOverloads
    fun send(event: String, params: Bundle? = null) {
        // The list is copied under the lock and the senders are called outside it, so a plant
        // during sending cannot disturb the loop.
        synchronized(this) { senders.toList() }.forEach { it.send(event, params) }
    }
}
