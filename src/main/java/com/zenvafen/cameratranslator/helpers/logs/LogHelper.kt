/*
 * Sends app logs to Firebase Crashlytics. init plants a Timber tree that turns every Timber call
 * above DEBUG priority into a recorded non-fatal exception. Priority, tag and message are stored
 * as custom keys, and the message is added to the crash log.
 */
package com.zenvafen.cameratranslator.helpers.logs

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

object LogHelper {

    fun init() {
        Timber.plant(CrashlyticsReportingTree())
    }

    private class CrashlyticsReportingTree : Timber.Tree() {

        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            if (priority == Log.VERBOSE || priority == Log.DEBUG) return
            // When no throwable is passed, a new Exception carrying the message is made, so the
            // log call still produces a recorded exception.
            val throwable = t ?: Exception(message)
            val instance =  FirebaseCrashlytics.getInstance()
            // Custom keys are overwritten on each call, so they hold the values of the latest
            // logged message.
            instance.setCustomKey(K_PRIORITY, priority)
            // Custom keys for tag and message
            instance.setCustomKey(K_TAG, tag ?: "")
            instance.setCustomKey(K_MESSAGE, message)
            instance.log(message)
            instance.recordException(throwable)
        }

        companion object {
            private const val K_MESSAGE = "message"
            private const val K_PRIORITY = "priority"
            private const val K_TAG = "tag"
        }
    }
}
