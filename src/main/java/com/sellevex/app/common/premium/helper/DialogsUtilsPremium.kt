/*
 * Builds and shows premium-related dialogs (purchase thanks, panel errors, purchase not available)
 * through DialogsUtilsCommon builders on an AppCompatActivity. Each Fragment overload looks up the
 * fragment's activity and passes its arguments on to the activity overload. Where a `next`
 * callback is taken, it runs from the button listener that the last lambda sets on the shown
 * dialog.
 */
package com.sellevex.app.common.premium.helper

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.sellevex.app.common.premium.R
import com.sellevex.core.IntStringResource
import com.zenvafen.cameratranslator.common.helpers.dialogs.DialogsUtilsCommon
import com.zenvafen.dialogs21.CustomDialog21Builder

object DialogsUtilsPremium {
    @JvmStatic
    fun createReminderDialog(): CustomDialog21Builder =
            DialogsUtilsCommon.createDialogBuilder()
                    .messageIconRes(R.drawable.app_icon_crown_big)
                    .positive(R.string.subscription_expired_reminder_ok)
                    .negative(R.string.subscription_expired_reminder_cancel)

    fun showPurchaseThank(
            activity: AppCompatActivity,
            next: () -> Unit = {}
    ) {
        // The third argument is null, while LimitShower passes itself there as a
        // CustomDialogProviderAdDelegate, so this dialog gets no delegate.
        DialogsUtilsCommon.showDialog(
                activity,
                DialogsUtilsCommon.createSuccessDialog()
                        .title(R.string.app_name)
                        .message(R.string.purchase_thank)
                        .positive(R.string.ok)
                        .cancelable(false),
                null
        ) { dialog -> dialog.setButtonListener { next() } }
    }

    fun showPurchaseThank(
            fragment: Fragment,
            next: () -> Unit = {}
    ) {
        // When the fragment has no activity or its host is not an AppCompatActivity, nothing is
        // shown and next is never called.
        fragment.activity?.let { activity ->
            if (activity is AppCompatActivity)
                showPurchaseThank(activity, next)
        }
    }

    /**
     * Every text argument is optional. For example, calling with only an activity gives a dialog
     * titled with the app name, the something-went-wrong message and an OK button.
     */
    fun showPremiumPanelError(
            activity: AppCompatActivity,
            title: IntStringResource? = null,
            message: IntStringResource? = null,
            messageButtonOk: IntStringResource? = null,
            cancelable: Boolean = false,
            next: () -> Unit = {}
    ) {
        DialogsUtilsCommon.showDialog(
                activity,
                DialogsUtilsCommon.createSuccessDialog()
                        .title(title?.getValue(activity)
                                ?: activity.getString(R.string.app_name))
                        .message(message?.getValue(activity)
                                ?: activity.getString(R.string.something_went_wrong))
                        .positive(messageButtonOk?.getValue(activity)
                                ?: activity.getString(R.string.ok))
                        .cancelable(cancelable),
                null
        ) { dialog -> dialog.setButtonListener { next() } }
    }

    fun showPremiumPanelError(
            fragment: Fragment,
            title: IntStringResource? = null,
            message: IntStringResource? = null,
            messageButtonOk: IntStringResource? = null,
            cancelable: Boolean = false,
            next: () -> Unit = {}
    ) {
        // All arguments are passed on in the same order, so defaults chosen by the caller of this
        // overload reach the dialog unchanged.
        fragment.activity?.let { activity ->
            if (activity is AppCompatActivity)
                showPremiumPanelError(activity, title, message, messageButtonOk, cancelable, next)
        }
    }

    /**
     * Unlike the other show methods, this one takes no callback and sets no button listener, so
     * the caller cannot react to the dialog closing.
     */
    fun showPurchaseIsNotAvailable(activity: AppCompatActivity) {
        DialogsUtilsCommon.showDialog(
                activity,
                DialogsUtilsCommon.createErrorDialog()
                        .title(R.string.app_name)
                        .message(R.string.purchase_not_available)
                        .positive(R.string.ok)
                        .cancelable(false),
                null
        )
    }

    fun showPurchaseIsNotAvailable(fragment: Fragment) {
        fragment.activity?.let { activity ->
            if (activity is AppCompatActivity)
                showPurchaseIsNotAvailable(activity)
        }
    }
}
