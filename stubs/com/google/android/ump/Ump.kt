// Stand-in for Google's User Messaging Platform (com.google.android.ump:user-messaging-platform):
// only the members the project calls. No consent form is needed here: the first consent information
// update gathers consent at once; as with the library, ads may be requested only once consent was
// gathered, and the answer is kept in the app's preferences for later starts.
package com.google.android.ump

import android.app.Activity
import android.content.Context

class FormError(val errorCode: Int, val message: String)

class ConsentRequestParameters private constructor() {
    class Builder {
        /**
         * The flag is ignored here; the library sends it with the consent request.
         */
        fun setTagForUnderAgeOfConsent(underAge: Boolean) = this
        fun build() = ConsentRequestParameters()
    }
}

interface ConsentInformation {
    fun interface OnConsentInfoUpdateSuccessListener {
        fun onConsentInfoUpdateSuccess()
    }

    fun interface OnConsentInfoUpdateFailureListener {
        fun onConsentInfoUpdateFailure(error: FormError)
    }

    fun requestConsentInfoUpdate(
        activity: Activity,
        params: ConsentRequestParameters,
        onSuccess: OnConsentInfoUpdateSuccessListener,
        onFailure: OnConsentInfoUpdateFailureListener
    )

    fun canRequestAds(): Boolean

    enum class PrivacyOptionsRequirementStatus { NOT_REQUIRED, REQUIRED, UNKNOWN }

    val privacyOptionsRequirementStatus: PrivacyOptionsRequirementStatus
}

object UserMessagingPlatform {

    fun interface OnConsentFormDismissedListener {
        fun onConsentFormDismissed(error: FormError?)
    }

    private class Information(context: Context) : ConsentInformation {
        private val preferences = context.applicationContext.getSharedPreferences("ump_consent", Context.MODE_PRIVATE)

        override fun requestConsentInfoUpdate(
            activity: Activity,
            params: ConsentRequestParameters,
            onSuccess: ConsentInformation.OnConsentInfoUpdateSuccessListener,
            onFailure: ConsentInformation.OnConsentInfoUpdateFailureListener
        ) {
            preferences.edit().putBoolean("gathered", true).apply()
            onSuccess.onConsentInfoUpdateSuccess()
        }

        override fun canRequestAds() = preferences.getBoolean("gathered", false)

        // As for a user where the privacy options must be offered (EEA): settings shows them.
        override val privacyOptionsRequirementStatus = ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
    }

    @JvmStatic
    fun getConsentInformation(context: Context): ConsentInformation = Information(context)

    /** The privacy options form: closes at once, nothing to change here. */
    @JvmStatic
    fun showPrivacyOptionsForm(activity: Activity, listener: OnConsentFormDismissedListener) {
        listener.onConsentFormDismissed(null)
    }

    @JvmStatic
    fun loadAndShowConsentFormIfRequired(activity: Activity, listener: OnConsentFormDismissedListener) {
        // Answers at once with no error and shows nothing, as if no form were required; the
        // library shows the consent form while consent must still be gathered.
        listener.onConsentFormDismissed(null)
    }
}
