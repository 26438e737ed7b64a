/*
 * Reports screen views to an analytics sender. Each construction registers a SenderGms built from
 * the given context with AnalyticsSender. The Activity and Fragment overloads fill a missing name
 * or class with the component's simple class name, then delegate to the string overload. That
 * overload prefixes both values and sends one screen_view event.
 */
package com.zenvafen.cameratranslator.common.repositories.analytics

import android.app.Activity
import android.content.Context
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.zenvafen.analytics.events.AnalyticsSender
import com.zenvafen.analytics.gms.SenderGms

class AnalyticsTrackersImpl(context: Context) : AnalyticsTrackers {

    init {
        AnalyticsSender.plant(SenderGms(context))
    }

    companion object {
        private const val PREFIX_SCREEN = "CT_"
    }

    private fun getClassString(activity: Activity): String {
        // Anonymous classes have no simple name, so a fixed label is used instead.
        return activity::class.simpleName ?: "Anonymous-class"
    }

    private fun getClassString(fragment: Fragment): String {
        return fragment::class.simpleName ?: "Anonymous-class"
    }

    override fun sendScreen(activity: Activity, screenName: String?, screenClass: String?) {
        sendScreen(screenName ?: getClassString(activity),
                screenClass ?: getClassString(activity))
    }

    override fun sendScreen(fragment: Fragment, screenName: String?, screenClass: String?) {
        sendScreen(screenName ?: getClassString(fragment),
                screenClass ?: getClassString(fragment))
    }

    override fun sendScreen(screenName: String, screenClass: String) {
        // Example: name Main and class MainActivity are sent as CT_Main and CT_MainActivity.
        val bundle = bundleOf("screen_name" to PREFIX_SCREEN + screenName,
                "screen_class" to PREFIX_SCREEN + screenClass)
        AnalyticsSender.send("screen_view", bundle)
    }

}
