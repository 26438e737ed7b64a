/*
 * Base fragment of a premium panel; its panel id, reason and extra data come from the Bundle built
 * by setArguments. initVM starts the view model's subscription listener with this fragment, then
 * configures the view model. customMessage turns the view model's PremiumPanelMessages into screen
 * actions. Every way of closing ends in sendClose, which sets a fragment result on the parent
 * fragment manager. A fragment that also implements PremiumDialogShower shows the thanks and error
 * dialogs; otherwise a purchase closes the panel at once and an error shows nothing.
 */
package com.sellevex.premium22.panels.base

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import com.sellevex.baseui.vm.UIMessageCustom
import com.sellevex.dagger.fragment.FragmentBaseVmDagger
import com.sellevex.premium.launcher.PanelResult
import timber.log.Timber
import javax.inject.Inject

/**
 * A premium panel. It is made with the arguments of [setArguments]; closing it tells its host
 * through the fragment result [RESULT_PANEL_CLOSE] with the [PanelResult] code under
 * [K_RESULT_CODE].
 */
abstract class PremiumPanelFragment<T : ViewDataBinding, V : PremiumPanelVM> : FragmentBaseVmDagger<T, V>() {

    @Inject
    lateinit var configuration: ConfigurationPanels

    /**
     * Empty when there are no arguments or no id under the key; reason behaves the same.
     */
    val panelId: String
        get() = arguments?.getString(K_PANEL_ID) ?: ""

    val reason: String
        get() = arguments?.getString(K_REASON) ?: ""

    val panelData: Bundle?
        get() = arguments?.getBundle(K_DATA)

    override fun initVM() {
        super.initVM()
        // The listener is started before configure, which already loads products through it.
        viewModel.subscriptionListener.start(this)
        viewModel.configure(panelId, reason)
    }

    override fun customMessage(message: UIMessageCustom) {
        when (message) {
            is PremiumPanelMessage.Close -> if (message.isPurchased) closePanelPurchased() else closePanel(false)
            PremiumPanelMessage.OpenTermsOfUse -> openLink(configuration.termsLink)
            PremiumPanelMessage.OpenPrivacyPolicy -> openLink(configuration.privacyLink)
            PremiumPanelMessage.PurchaseThanks ->
                (this as? PremiumDialogShower)?.showPurchaseThanks { closePanelPurchased() } ?: closePanelPurchased()
            PremiumPanelMessage.PurchaseError -> (this as? PremiumDialogShower)?.showPurchaseError()
            // An HTML error closes with its own result code and never asks to reopen the old
            // dialog.
            PremiumPanelMessage.HtmlError -> sendClose(PanelResult.HTML_ERROR, false)
            else -> super.customMessage(message)
        }
    }

    private fun openLink(link: Uri) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, link))
        } catch (e: ActivityNotFoundException) {
            Timber.e(e, "No browser for %s", link)
        }
    }

    /**
     * Tells the host that the panel is closed without a purchase.
     *
     * @param reopenOldDialog the host shows again the dialog that was open before the panel
     */
    open fun closePanel(reopenOldDialog: Boolean) {
        sendClose(PanelResult.CANCELED, reopenOldDialog)
    }

    private fun closePanelPurchased() = sendClose(PanelResult.PURCHASED, false)

    private fun sendClose(code: Int, reopenOldDialog: Boolean) {
        // A fragment no longer added has no parent manager to reach, so its close is dropped.
        if (isAdded) {
            // The bundle carries the result code, this fragment's tag and the reopen flag.
            parentFragmentManager.setFragmentResult(
                RESULT_PANEL_CLOSE,
                bundleOf(K_RESULT_CODE to code, K_FRAGMENT_TAG to tag, K_REOPEN_OLD_DIALOG to reopenOldDialog)
            )
        }
    }

    override fun onBackPressed() {
        closePanel(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener is destroyed only when the fragment goes for good (removed, or its activity
        // finishing), not when it is only recreated.
        if (isRemoving || activity?.isFinishing == true) viewModel.subscriptionListener.destroy()
    }

    companion object {
        const val RESULT_PANEL_CLOSE = "panel_close"
        const val K_RESULT_CODE = "fragment_result_code"
        const val K_FRAGMENT_TAG = "fragment_tag"
        const val K_REOPEN_OLD_DIALOG = "reopen_old_dialog"
        private const val K_PANEL_ID = "k_panel_id"
        private const val K_REASON = "k_reason"
        private const val K_DATA = "k_data"

        /**
         * data may be null, and then panelData is null too.
         */
        fun setArguments(panelId: String, reason: String, data: Bundle?): Bundle =
            bundleOf(K_PANEL_ID to panelId, K_REASON to reason, K_DATA to data)
    }
}
