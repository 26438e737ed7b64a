package com.sellevex.app.common.premium.limit

import android.content.res.Resources
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.sellevex.app.common.premium.R
import com.sellevex.app.common.premium.helper.PanelHelper
import com.sellevex.premium.PremiumHelper
import com.sellevex.premium.launcher.PanelCreator
import com.sellevex.premium.launcher.PremiumActivityLauncherBuilder
import com.sellevex.premium22.panels.base.PremiumLauncher
import com.zenvafen.cameratranslator.common.base.CustomDialogProviderAdDelegate
import com.zenvafen.cameratranslator.common.base.vm.DialogInfo
import com.zenvafen.cameratranslator.common.helpers.dialogs.DialogsUtilsCommon
import com.zenvafen.dialogs21.CustomDialog21

/**
 * Intended for an AppCompatActivity or a Fragment; any other implementer gets no activity, so no
 * dialog or panel is shown.
 */
interface LimitShower: CustomDialogProviderAdDelegate, PremiumLauncher {

    val premiumHelper: PremiumHelper

    /**
     * Opens the complete access premium panel. By default it is called when the dialog
     * shown by [showLimit] is accepted
     *
     * @param reason reason given to the panel parameters
     * @param requestCode request code for opening the panel
     */
    fun showPremiumCompleteAccess(reason: String, requestCode: Int) {
        val extraData = Bundle()

        // Marks the extras through PanelHelper before the panel parameters are built, so the flag
        // travels with the launch.
        PanelHelper.setDialog(extraData)

        openPremiumPanel(
            PanelCreator.Parameters(
                "limit_reached",
                reason,
                extraData
            ),
            requestCode
        )
    }

    /**
     * Opens the premium activity built by [builder] from the current activity
     */
    private fun showPremiumActivity(
        builder: PremiumActivityLauncherBuilder,
        requestCode: Int? = 0
    ) {
        // Does nothing when no AppCompatActivity can be resolved.
        getActivityThis()?.let { activity ->
            premiumHelper.openPremiumActivity(builder.build(activity, requestCode))
        }
    }

    /**
     * Shows the limit warning dialog through [showLimitGeneral]; when it is accepted,
     * [showPremiumCompleteAccess] is called
     *
     * @param limitMessage string resource to show; if [limit] is given, it is formatted with it
     * @param limit number to show in the message
     * @param reason passed on to [showPremiumCompleteAccess]
     * @param requestCode passed on to [showPremiumCompleteAccess]
     */
    fun showLimit(
        limitMessage: Int? = null,
        limitMessageString: String? = null,
        limit: Long? = null,
        countDown: Long? = null,
        reason: String,
        requestCode: Int = 2002
    ) = showLimitGeneral(limitMessage, limitMessageString, limit) {
        // The panel opens only after the limit dialog closes, never alongside it.
        showPremiumCompleteAccess(reason, requestCode)
    }

    /**
     * A null dialogInfo shows nothing.
     */
    fun showLimit(dialogInfo: DialogInfo?) {
        dialogInfo?.apply {
            showLimit(limitMessage, limitMessageString, limit, countDown, reason, requestCode)
        }
    }

    fun showLimitTotal(
        limitMessage: Int? = null,
        limitMessageString: String? = null,
        limit: Long? = null,
        countDown: Long? = null,
        onOkClick: (() -> Unit)? = null
    ) = showLimitGeneral(limitMessage, limitMessageString, limit, onOkClick)

    /**
     * Warning dialog that calls [onOkClick] when it is closed. The message is [limitMessage]
     * (formatted with [limit] and its plural when [limit] is given) or else [limitMessageString].
     *
     * @param limitMessage string resource to show
     * @param limit number to show, the resource should have placeholders for it and its plural
     * @param onOkClick action to run when the dialog is closed
     */
    private fun showLimitGeneral(
        limitMessage: Int? = null,
        limitMessageString: String? = null,
        limit: Long? = null,
        onOkClick: (() -> Unit)? = null
    ): CustomDialog21? = DialogsUtilsCommon.createWarningDialog()
        .title(R.string.limit_title)
        .positive(R.string.ok)
        .showAd(needShowAd())
        .cancelable(false)
        .also { builder ->
            when {
                // Both the number and its plural word are passed as format args; limit.toInt()
                // truncates values above Int.MAX_VALUE, which only affects the plural choice.
                // Example: limit 3 selects the "other" plural form in English.
                limit != null && limitMessage != null -> builder.message(
                    resources?.getString(
                        limitMessage,
                        limit,
                        resources?.getQuantityString(R.plurals.times_app, limit.toInt())
                    )
                )
                // The resource is shown unformatted, so any placeholders in it stay as literal
                // text.
                limitMessage != null -> builder.message(limitMessage)
                // A String is used only when no resource id is given; when neither is given, the
                // dialog has no message.
                limitMessageString != null -> builder.message(limitMessageString)
            }
        }
        .run {
            // preShowLimit runs even if no activity is found and the dialog is never shown, in
            // which case postShowLimit does not follow.
            preShowLimit()
            getActivityThis()?.let { activity ->
                DialogsUtilsCommon.showDialog(
                    activity,
                    this,
                    this@LimitShower
                ) { dialog ->
                    // postShowLimit always runs before onOkClick when the dialog closes.
                    dialog.setButtonListener {
                        postShowLimit()
                        onOkClick?.invoke()
                    }
                }
            }
        }

    fun preShowLimit() {}

    fun postShowLimit() {}

    /**
     * Whether the limit dialog shows an ad
     */
    fun needShowAd(): Boolean

    /**
     * An activity is checked first; for a fragment its host is used, and it is null while
     * detached.
     */
    private fun getActivityThis() = this as? AppCompatActivity
        ?: (this as? Fragment)?.activity as? AppCompatActivity

    private val resources: Resources?
        get() = getActivityThis()?.resources
}
