/*
 * Adapts the sender interface to Firebase Analytics, passing each event name and its parameters
 * through unchanged.
 */
package com.zenvafen.analytics.gms

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.zenvafen.analytics.events.AnalyticsSender

/**
 * Sends the events to Firebase Analytics.
 */
class SenderGms(context: Context) : AnalyticsSender.Sender {

    /**
     * The analytics instance is obtained once per sender, when the sender is constructed.
     */
    private val analytics = FirebaseAnalytics.getInstance(context)

    override fun send(event: String, params: Bundle?) {
        analytics.logEvent(event, params)
    }
}
