/*
 * Drives the in-app rating flow. showRateDialog shows a rating dialog. A rating of 4 or more opens
 * the app's store page: AppGallery when isGoogleApp is false, the Play Store otherwise. A lower
 * rating opens the contact dialog from showContactUs, whose positive button hands the typed text
 * to sendEmail. Every rating is stored through prefUtility before the dialog is dismissed. The
 * object keeps no state of its own, so the calls need no particular order.
 */
package com.zenvafen.cameratranslator.common.helpers.rate

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.Gravity
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.zenvafen.cameratranslator.common.R
import com.zenvafen.cameratranslator.common.helpers.dialogs.DialogsUtilsCommon
import com.zenvafen.cameratranslator.common.repositories.pref.PrefBaseRepository
import com.zenvafen.dialogs.CustomDialog
import com.zenvafen.dialogs21.CustomDialog21
import com.zenvafen.helper.Helper
import com.zenvafen.cameratranslator.common.helpers.share.ShareHelper
import timber.log.Timber

object RateUtils {


    /**
     * Builds an ACTION_SEND intent with type message/rfc822 so that mail apps handle it. The
     * recipient comes from a string resource, and the subject is the app name followed by " rate".
     * The body is the user's text, then four line breaks, then the device info from Helper, so
     * feedback always carries device details.
     */
    private fun sendEmail(activity: AppCompatActivity, text: String) {
        val name = activity.getString(R.string.app_name)
        val tos = activity.getString(R.string.offiwiz_contact_us)
        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.type = "message/rfc822"
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(tos))
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "$name rate")
        emailIntent.putExtra(
            Intent.EXTRA_TEXT,
            text + "\n\n\n\n" + com.zenvafen.helper.getDeviceInfo(activity)
        )
        // startActivity throws ActivityNotFoundException when no app can take the intent. The
        // exception is caught, and a short centered toast is shown instead, so the caller never
        // sees it.
        try {
            activity.startActivity(emailIntent)
        } catch (ex: ActivityNotFoundException) {
            val toast = Toast.makeText(activity, R.string.mal_activity_exception, Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }
    }

    /**
     * Shows an input dialog with the given title resource. showAd and the native-ad listener are
     * passed straight to DialogsUtilsCommon. Only the positive button acts. A non-null value,
     * including an empty string, is emailed. The negative button and any other button do nothing.
     */
    fun showContactUs(
        activity: AppCompatActivity,
        showAd: Boolean = false,
        provideNativeAdDelegateListener: CustomDialog21.ProvideNativeAdDelegateListener? = null,
        title: Int
    ) {
        DialogsUtilsCommon.showDialog(
                activity, DialogsUtilsCommon.createDialogBuilder().title(title)
                .setGravityMessage(Gravity.CENTER)
                .showAd(showAd)
                .message(R.string.send_us_suggestion)
                .positive(R.string.send)
                .negative(R.string.send_us_no)
                .inputHint(R.string.write_suggestion), provideNativeAdDelegateListener
        ) { inputDialog ->
            inputDialog.setInputValueListener { which, value ->
                when (which) {
                    CustomDialog.CustomDialogButton.POSITIVE -> {
                        if (value != null) {
                            sendEmail(activity, value)
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * isGoogleApp selects which store opens for a high rating. prefUtility records the rating for
     * every outcome.
     */
    fun showRateDialog(
        activity: AppCompatActivity,
        showAd: Boolean = false,
        provideNativeAdDelegateListener: CustomDialog21.ProvideNativeAdDelegateListener? = null,
        isGoogleApp: Boolean,
        prefUtility: PrefBaseRepository
    ) {
        // The ad flag passed to the rating dialog is always false here. The showAd argument only
        // reaches the follow-up contact dialog.
        DialogsUtilsCommon.showRateDialog(
                activity,
                false,
                provideNativeAdDelegateListener
        ) { dialog ->
            dialog.setRateListener {
                // The threshold is inclusive. For example, 4.0 opens the store, while 3.5 opens
                // the contact dialog with the thank-you title.
                if (it >= 4f) {
                    //DEPENDING THE FLAVOR IT MUST OPEN PLAY STORE OR HUAWEI STORE
                    if (!isGoogleApp) {
                        Timber.tag("FLAVOR").i("Huawei flavor")
                        ShareHelper.showAppGalleryConnectForApp(
                                activity,
                                activity.packageName,
                                ShareHelper.idAppHuawei
                        )
                    } else {
                        Timber.tag("FLAVOR").i("Google flavor")
                        Helper.showPlayStoreForApp(activity, activity.packageName)
                    }
                    dialog.dismiss()
                } else {
                    showContactUs(activity, showAd, provideNativeAdDelegateListener, R.string.thank_for_rating)
                }
                // This runs after either branch, so the raw rating, such as 3.5, is saved whether
                // the user was sent to the store or to the contact form.
                prefUtility.setAppRated(it)
                dialog.dismiss()
            }
        }
    }
}
