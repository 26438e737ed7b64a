/*
 * Builds and shows premium-related dialogs through DialogsUtilsCommon: a reminder builder for an
 * expired subscription, and non-cancelable purchase-unavailable and purchase-thanks dialogs. The
 * fragment overloads look up the host activity and forward to the activity versions.
 */
package com.zenvafen.cameratranslator.premium.helper

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.zenvafen.cameratranslator.common.helpers.dialogs.DialogsUtilsCommon
import com.zenvafen.cameratranslator.premium.R
import com.zenvafen.dialogs21.CustomDialog21Builder

import kotlin.jvm.JvmStatic

object DialogsUtilsPremium {

    /**
     * Returns the builder without showing it, so callers can add a title, a message and listeners
     * before they display it.
     */
    @JvmStatic
    fun createReminderDialog(): CustomDialog21Builder = DialogsUtilsCommon.createDialogBuilder()
        .messageIconRes(R.drawable.app_icon_crown_big)
        .positive(R.string.subscription_expired_reminder_ok)
        .negative(R.string.subscription_expired_reminder_cancel)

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

    /**
     * Does nothing when the fragment has no activity or its activity is not an AppCompatActivity.
     */
    fun showPurchaseIsNotAvailable(fragment: Fragment) {
        (fragment.activity as? AppCompatActivity)?.let {
            showPurchaseIsNotAvailable(it)
        }
    }

    fun showPurchaseThank(activity: AppCompatActivity, next: () -> Unit = {}) {
        DialogsUtilsCommon.showDialog(
            activity,
            DialogsUtilsCommon.createSuccessDialog()
                .title(R.string.app_name)
                .message(R.string.purchase_thank)
                .positive(R.string.ok)
                .cancelable(false),
            null,
            onShow = {
                it.setButtonListener {
                    next()
                }
            }

        )
    }

    fun showPurchaseThank(fragment: Fragment, next: () -> Unit = {}) {
        (fragment.activity as? AppCompatActivity)?.let {
            showPurchaseThank(it, next)
        }
    }

}
