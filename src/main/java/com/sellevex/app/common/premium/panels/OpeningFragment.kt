/*
 * A fragment hosting the opening premium panel, with a single option string carried in its
 * arguments. newInstance adds that string to the base panel arguments, and initVM reads it back.
 * The option is handed to the view model before the base initialization runs, and the dialog flag
 * is sent afterward.
 */
package com.sellevex.app.common.premium.panels

import androidx.fragment.app.Fragment
import com.sellevex.app.common.premium.BR
import com.sellevex.app.common.premium.R
import com.sellevex.app.common.premium.databinding.FragmentPremiumPanelOpeningBinding
import com.sellevex.app.common.premium.helper.DialogPremiumShower
import com.sellevex.app.common.premium.helper.PanelHelper
import com.sellevex.premium.launcher.PanelCreator
import com.sellevex.premium22.panels.base.PremiumPanelFragment

class OpeningFragment :
    PremiumPanelFragment<FragmentPremiumPanelOpeningBinding, OpeningPanelVM>(),
    DialogPremiumShower {

    companion object {
        /**
         * Bundle key shared by newInstance (write) and initVM (read); both must use the same
         * constant.
         */
        private const val K_OPTION = "k_option"
        fun newInstance(
            parameters: PanelCreator.Parameters,
            option: String
        ): OpeningFragment {
            // Starts from the base panel's argument bundle so panel id, reason and data travel
            // alongside the option.
            val bundle = PremiumPanelFragment.setArguments(
                parameters.panelId,
                parameters.reason,
                parameters.data
            )
            bundle.putString(K_OPTION, option)
            val fragment = OpeningFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override val layout: Int
        get() = R.layout.fragment_premium_panel_opening

    override val classVM: Class<OpeningPanelVM>
        get() = OpeningPanelVM::class.java

    override val bindingVariable: Int
        get() = BR.vm

    override val fragment: Fragment
        get() = this

    /**
     * Recomputed from the current arguments on every read, not cached.
     */
    private val isDialog: Boolean
        get() = PanelHelper.isDialog(arguments)

    override fun initVM() {
        // A missing arguments bundle or missing option both fall through to the throw, so creating
        // the fragment without newInstance fails at initialization.
        arguments?.getString(K_OPTION)?.let { option ->
            viewModel.setOptions(option)
            // Runs only after setOptions, so the view model's option field is filled before base
            // initialization.
            super.initVM()
        } ?: throw IllegalArgumentException("Debe llamar al método newInstance")
        // Reached only when the option was present, since the throw above leaves the method
        // otherwise.
        viewModel.initVM(isDialog)
    }

    override fun onBackPressed() {
        // Back presses are routed to closePanel with false.
        closePanel(false)
    }

}
