/*
 * Hosts a premium panel as a child fragment and can follow it with an insistence panel. The
 * arguments hold the root parameters plus optional cancel and close insistences, and initVM hands
 * these to InsistencePremiumPanelVM. Children report through the RESULT_PANEL_CLOSE fragment
 * result, and the VM answers with InsistenceMessage values. customMessage turns those into showing
 * a child panel or closing this fragment.
 */
package com.sellevex.premium22.panels.insistence

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.sellevex.baseui.vm.UIMessageCustom
import com.sellevex.dagger.fragment.FragmentBaseVmDagger
import com.sellevex.premium.launcher.PanelCreator
import com.sellevex.premium.launcher.PanelResult
import com.sellevex.premium22.panels.BR
import com.sellevex.premium22.panels.R
import com.sellevex.premium22.panels.base.PremiumPanelFragment
import com.sellevex.premium22.panels.databinding.Premium22FragmentInsistenceBinding
import timber.log.Timber

/**
 * Wraps a premium panel: it shows the panel, and when the panel is closed (or cancelled with
 * back) it shows the insistence panel of its config when [InsistencePremiumPanelVM] says so. It
 * tells its host that it is closed as a panel does, with [PremiumPanelFragment.RESULT_PANEL_CLOSE].
 */
class InsistencePremiumPanelFragment :
    FragmentBaseVmDagger<Premium22FragmentInsistenceBinding, InsistencePremiumPanelVM>() {

    override val layout: Int
        get() = R.layout.premium22_fragment_insistence

    override val classVM: Class<InsistencePremiumPanelVM>
        get() = InsistencePremiumPanelVM::class.java

    override val bindingVariable: Int
        get() = BR.vm

    /**
     * Parsed from the arguments on every access. The !! throws when fromBundle gives null.
     */
    private val panelParameters: PanelCreator.Parameters
        get() = PanelCreator.Parameters.fromBundle(arguments?.getBundle(K_PARAMETERS))!!

    private val insistenceCancel: InsistenceCancel?
        get() = arguments?.getParcelable(K_CANCEL)

    private val insistenceClose: InsistenceClose?
        get() = arguments?.getParcelable(K_CLOSE)

    override fun initVM() {
        super.initVM()
        // Both insistences reuse the root's reason.
        val reason = panelParameters.reason
        viewModel.configure(
            panelParameters.panelId,
            reason,
            insistenceCancel?.let { InsistencePremiumPanelVM.InsistenceCancel(it.panelId, reason) },
            insistenceClose?.let { InsistencePremiumPanelVM.InsistenceClose(it.panelId, reason, it.start, it.repeat) }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered on the child manager and tied to the view lifecycle, so results from both
        // children arrive here while the view exists.
        childFragmentManager.setFragmentResultListener(PremiumPanelFragment.RESULT_PANEL_CLOSE, viewLifecycleOwner) { _, bundle ->
            val result = PanelResult(bundle.getInt(PremiumPanelFragment.K_RESULT_CODE, PanelResult.CANCELED))
            // showPanel's tag tells the root from the insistence; any tag other than TAG_ROOT is
            // treated as the insistence.
            if (bundle.getString(PremiumPanelFragment.K_FRAGMENT_TAG) == TAG_ROOT) {
                viewModel.onRootClose(result)
            } else {
                viewModel.onInsistenceClose(result)
            }
        }
        // Only on first creation. After re-creation the child manager restores the shown panel
        // itself, and adding it again would replace it.
        if (savedInstanceState == null) showPanel(panelParameters, TAG_ROOT)
    }

    override fun customMessage(message: UIMessageCustom) {
        when (message) {
            is InsistenceMessage.ClosePanel -> close(if (message.isPurchased) PanelResult.PURCHASED else PanelResult.CANCELED)
            // Without a close insistence in the arguments, the message does nothing; ShowCancel
            // behaves the same way.
            InsistenceMessage.ShowClose -> insistenceClose?.let {
                showPanel(PanelCreator.Parameters(it.panelId, panelParameters.reason, it.extraData), TAG_INSISTENCE)
            }
            InsistenceMessage.ShowCancel -> insistenceCancel?.let {
                showPanel(PanelCreator.Parameters(it.panelId, panelParameters.reason, it.extraData), TAG_INSISTENCE)
            }
            else -> super.customMessage(message)
        }
    }

    /**
     * Back on the panel is a cancel when the config has an insistence for it, else a close.
     */
    override fun onBackPressed() {
        val root = childFragmentManager.findFragmentByTag(TAG_ROOT)
        // Back is routed to the VM as a cancel only while the root is visible and a cancel
        // insistence exists. Otherwise the panel in the container handles back, and without a
        // PremiumPanelFragment there, this fragment closes as cancelled.
        if (root != null && root.isVisible && insistenceCancel != null) {
            viewModel.onRootCancel()
        } else {
            (childFragmentManager.findFragmentById(R.id.premium22_insistence_container) as? PremiumPanelFragment<*, *>)
                ?.onBackPressed() ?: close(PanelResult.CANCELED)
        }
    }

    private fun showPanel(parameters: PanelCreator.Parameters, tag: String) {
        // A CreationException is logged and treated like a null fragment. Either way the wrapper
        // closes as cancelled instead of staying empty.
        val fragment: Fragment? = try {
            viewModel.premiumHelper.panelCreator.createFragmentChecked(parameters)
        } catch (e: PanelCreator.CreationException) {
            Timber.e(e, "Panel of the insistence not created")
            null
        }
        if (fragment == null) {
            close(PanelResult.CANCELED)
            return
        }
        // replace swaps whatever panel is in the container, so one panel shows at a time. No
        // back-stack entry is added, and commit runs asynchronously.
        childFragmentManager.beginTransaction()
            .replace(R.id.premium22_insistence_container, fragment, tag)
            .commit()
    }

    private fun close(code: Int) {
        // Skipped when detached, because parentFragmentManager throws without a host.
        if (isAdded) {
            // Sends this fragment's own tag, in the same form its children use toward it.
            parentFragmentManager.setFragmentResult(
                PremiumPanelFragment.RESULT_PANEL_CLOSE,
                bundleOf(PremiumPanelFragment.K_RESULT_CODE to code, PremiumPanelFragment.K_FRAGMENT_TAG to tag)
            )
        }
    }

    companion object {
        /**
         * Argument keys and child tags. TAG_ROOT and TAG_INSISTENCE must differ for the result
         * listener to route results.
         */
        private const val K_PARAMETERS = "k_insistence_parameters"
        private const val K_CANCEL = "k_insistence_cancel"
        private const val K_CLOSE = "k_insistence_close"
        private const val TAG_ROOT = "insistence_root"
        private const val TAG_INSISTENCE = "insistence_panel"

        fun newInstance(config: InsistenceFragmentConfig): InsistencePremiumPanelFragment =
            InsistencePremiumPanelFragment().apply {
                // The insistences are Parcelable, so they go straight into the arguments; a null
                // one is stored as null and read back as null.
                arguments = bundleOf(
                    K_PARAMETERS to config.panelParameters.toBundle(),
                    K_CANCEL to config.insistenceCancel,
                    K_CLOSE to config.insistenceClose
                )
            }
    }
}
