/*
 * init starts the check for an activity, and fromActivityResult takes that activity's
 * onActivityResult arguments. Each call is given the FinishLoadingListener to report to.
 */
package com.sellevex.premium.loading

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.sellevex.premium.subscription.FinishLoadingListener

/**
 * The purchases check at the app's start: restores the premium state from the store and
 * schedules the expiry reminders.
 */
interface LoadingHelper {

    fun init(activity: AppCompatActivity, listener: FinishLoadingListener)

    fun fromActivityResult(
        activity: AppCompatActivity,
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        listener: FinishLoadingListener
    )
}
