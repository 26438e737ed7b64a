/*
 * Wraps the User Messaging Platform consent state for the app. gatherConsent first refreshes the
 * consent information and, only when that succeeds, loads and shows the consent form if the
 * platform says one is required. The two listener methods tell these two failure points apart.
 * canRequestAds and isPrivacyOptionsRequired read the live state on every call, so they reflect
 * the user's answer once gatherConsent has completed.
 */
package com.sellevex.mediacion.admob.consent

import android.app.Activity
import android.content.Context
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

/**
 * Gathers the user's consent to ads through the User Messaging Platform before ads are requested.
 */
class GoogleMobileAdsConsentManager(context: Context) {

    interface OnConsentGatheringCompleteListener {
        /** The form was shown when needed ([error]: it could not be). */
        fun consentGatheringComplete(error: FormError?)

        /** The consent information could not be updated. */
        fun requestFormError(error: FormError?)
    }

    /**
     * The platform's consent state, which every member of this class reads or updates.
     */
    private val consentInformation = UserMessagingPlatform.getConsentInformation(context)

    val canRequestAds: Boolean
        get() = consentInformation.canRequestAds()

    /**
     * Whether the user must be offered a way to change the consent (the privacy options form).
     */
    fun isPrivacyOptionsRequired(): Boolean =
        consentInformation.privacyOptionsRequirementStatus == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED

    fun showPrivacyOptionsForm(
        activity: Activity,
        onConsentFormDismissedListener: UserMessagingPlatform.OnConsentFormDismissedListener
    ) {
        UserMessagingPlatform.showPrivacyOptionsForm(activity, onConsentFormDismissedListener)
    }

    fun gatherConsent(activity: Activity, listener: OnConsentGatheringCompleteListener) {
        val params = ConsentRequestParameters.Builder().build()
        // The form step runs only inside the success callback, because whether a form is required
        // is known only after the update. consentGatheringComplete receives a null error when
        // nothing failed, which includes the case where no form was needed.
        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            {
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { error ->
                    listener.consentGatheringComplete(error)
                }
            },
            { error -> listener.requestFormError(error) }
        )
    }
}
