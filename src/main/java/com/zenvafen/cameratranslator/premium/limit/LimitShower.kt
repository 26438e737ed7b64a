/*
 * Shows a non-cancelable limit warning dialog from an implementer that is itself an
 * AppCompatActivity or a Fragment. Both public showLimit paths end in showLimitGeneral. That
 * method builds the dialog, calls preShowLimit and then shows the dialog. The OK listener calls
 * postShowLimit and then the callback it was given. For showLimit, that callback opens the
 * complete-access premium panel. For showLimitTotal, it runs the caller's own onOkClick. The
 * implementer must also be a CustomDialog21.ProvideNativeAdDelegateListener, because it is cast to
 * one when the dialog is shown.
 */
package com.zenvafen.cameratranslator.premium.limit

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.sellevex.premium.PremiumHelper
import com.sellevex.premium.launcher.PanelCreator
import com.sellevex.premium.launcher.PremiumActivityLauncherBuilder
import com.sellevex.premium22.panels.base.PremiumLauncher
import com.zenvafen.cameratranslator.common.base.CustomDialogProviderAdDelegate
import com.zenvafen.cameratranslator.common.base.vm.DialogInfo
import com.zenvafen.cameratranslator.common.helpers.dialogs.DialogsUtilsCommon
import com.zenvafen.cameratranslator.premium.R
import com.zenvafen.cameratranslator.premium.helper.PanelHelper
import com.zenvafen.dialogs21.CustomDialog21

interface LimitShower: CustomDialogProviderAdDelegate, PremiumLauncher {
    val premiumHelper: PremiumHelper

    /**
     * Return true if must show ad
     */
    fun needShowAd(): Boolean

    /**
     * A null dialogInfo shows nothing at all.
     */
    fun showLimit(dialogInfo: DialogInfo?) {
        if (dialogInfo != null) {
            showLimit(dialogInfo.limitMessage,
                dialogInfo.limitMessageString,
                dialogInfo.limit,
                dialogInfo.countDown,
                dialogInfo.reason,
                dialogInfo.requestCode)
        }
    }
    /**
     * Pressing OK opens the complete-access panel with this reason and requestCode, which defaults
     * to 2002.
     */
    fun showLimit(limitMessage: Int? = null, limitMessageString: String? = null, limit: Long? = null, countDown: Long? = null, reason: String, requestCode: Int = 2002) {
        // We always use complete access
        showLimitGeneral(limitMessage, limitMessageString, limit,
        {
            showPremiumCompleteAccess(reason, requestCode)
        })
    }

    /**
     * Pressing OK only runs onOkClick, if one is given, and no premium panel opens.
     */
    fun showLimitTotal(limitMessage: Int? = null, limitMessageString: String? = null, limit: Long? = null, countDown: Long? = null, onOkClick: (() -> Unit)? = null) {
        showLimitGeneral(limitMessage, limitMessageString, limit, onOkClick)
    }

    /**
     * The Bundle is set up by PanelHelper.setDialog before it is passed under the panel name
     * "complete_access".
     */
    fun showPremiumCompleteAccess(reason: String, requestCode: Int) {
         val configuration = Bundle().apply {
            PanelHelper.setDialog(this)
        }
        openPremiumPanel(
            PanelCreator.Parameters(
                "complete_access",
                reason,
                configuration
            ),
            requestCode
        )
    }

    /**
     * This is an empty hook that runs after the dialog is built and before it is shown.
     */
    fun preShowLimit() {

    }

    /**
     * This is an empty hook that runs on the OK click, before the caller's callback.
     */
    fun postShowLimit() {

    }

    /**
     * Uses the implementer itself if it is an activity, otherwise the fragment's activity. Returns
     * null when a fragment has no activity.
     */
    private fun getActivityThis() : AppCompatActivity? {
        return (this as? AppCompatActivity) ?: (this as? Fragment)?.let {
            it.activity as? AppCompatActivity
        }
    }

    private fun getResources() = getActivityThis()?.let {
        it.resources
    }

    private fun showLimitGeneral(limitMessage: Int? = null, limitMessageString: String? = null, limit: Long? = null, onOkClick: (() -> Unit)? = null) {
        val builder = DialogsUtilsCommon.createWarningDialog()
            .title(R.string.limit_title)
            .positive(R.string.ok)
            .showAd(needShowAd())
            .cancelable(false)

        // With both values set, limit 3 picks the plural word for quantity 3, and the pair (3,
        // word) fills the limitMessage format.
        if (limit != null && limitMessage != null) {
            builder.message(getResources()?.getQuantityString(R.plurals.times_app, limit.toInt()).let {
                getResources()?.getString(limitMessage, limit, it)
            })
        } else if (limitMessage != null) {
            builder.message(limitMessage)
        } else if (limitMessageString != null) {
            builder.message(limitMessageString)
        }

        preShowLimit()

        // With no host activity, nothing is shown, even though preShowLimit has already run.
        getActivityThis()?.let {
            DialogsUtilsCommon.showDialog(
                it,
                builder,
                (this as CustomDialog21.ProvideNativeAdDelegateListener)) {
                    it.setButtonListener { _ ->
                        postShowLimit()
                        onOkClick?.invoke()
                    }
                }
        }

    }

    /**
     * Builds the launcher for the host activity and does nothing if there is none.
     */
    private fun showPremiumActivity(builder: PremiumActivityLauncherBuilder, requestCode: Int? = 0) {
        getActivityThis()?.let {
            premiumHelper.openPremiumActivity(builder.build(it, requestCode))
        }
    }
}
