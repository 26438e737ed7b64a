/*
 * Each constructor sets exactly one of context, activity and fragment, and launch picks the
 * non-null one, asking the subclass for the intent through prepareIntent. The request code set by
 * requestCode applies only to activity and fragment sources.
 */
package com.sellevex.premium.launcher

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * Starts a premium panel activity from a context, an activity or a fragment; with a request code
 * the result comes back to the activity or fragment.
 */
abstract class PremiumPanelBuilder private constructor(
    private val context: Context?,
    private val activity: AppCompatActivity?,
    private val fragment: Fragment?
) : PremiumActivityLauncher {

    private var requestCode: Int? = null

    constructor(context: Context) : this(context, null, null)
    constructor(activity: AppCompatActivity) : this(null, activity, null)
    constructor(fragment: Fragment) : this(null, null, fragment)

    protected abstract fun prepareIntent(context: Context): Intent

    open fun requestCode(requestCode: Int): PremiumPanelBuilder = apply {
        this.requestCode = requestCode
    }

    override fun launch() {
        val code = requestCode
        when {
            activity != null -> prepareIntent(activity).let {
                if (code != null) activity.startActivityForResult(it, code) else activity.startActivity(it)
            }
            // requireContext throws when the fragment is not attached, so launch must run while it
            // is.
            fragment != null -> prepareIntent(fragment.requireContext()).let {
                if (code != null) fragment.startActivityForResult(it, code) else fragment.startActivity(it)
            }
            // A context that is not an activity needs FLAG_ACTIVITY_NEW_TASK to start an activity.
            // No result can come back here, so any request code is ignored.
            context != null -> context.startActivity(
                prepareIntent(context).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
