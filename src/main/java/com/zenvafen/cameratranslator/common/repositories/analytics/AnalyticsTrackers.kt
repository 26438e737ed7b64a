/*
 * Declares screen-view reporting: callers pass an Activity or Fragment with optional names, or
 * give an explicit screen name and class.
 */
package com.zenvafen.cameratranslator.common.repositories.analytics

import android.app.Activity
import androidx.fragment.app.Fragment

interface AnalyticsTrackers {
    fun sendScreen(activity: Activity, screenName: String? = null, screenClass: String? = null)
    fun sendScreen(fragment: Fragment, screenName: String? = null, screenClass: String? = null)
    fun sendScreen(screenName: String, screenClass: String)
}
