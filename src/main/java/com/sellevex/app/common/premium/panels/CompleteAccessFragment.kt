/*
 * Premium feature panel that receives two option strings, monthly and free, in its arguments and
 * hands them to CompleteAccessPanelVM. It must be created through newInstance, which stores the
 * panel id, reason and data via PremiumPanelFragment.setArguments and adds the two options under
 * private keys. initVM reads them back and throws IllegalArgumentException if either is missing,
 * all before the base initVM runs.
 */
package com.sellevex.app.common.premium.panels

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.sellevex.app.common.premium.BR
import com.sellevex.app.common.premium.R
import com.sellevex.app.common.premium.databinding.FragmentPremiumPanelCompleteAccessBinding
import com.sellevex.app.common.premium.helper.DialogPremiumShower
import com.sellevex.premium.launcher.PanelCreator
import com.sellevex.premium22.panels.base.PremiumPanelFragment
import com.sellevex.premium22.panels.feature.FeatureFragment

class CompleteAccessFragment : FeatureFragment<FragmentPremiumPanelCompleteAccessBinding, CompleteAccessPanelVM>(),
        DialogPremiumShower {

    /**
     * Returns this fragment itself as the host that DialogPremiumShower works with.
     */
    override val fragment: Fragment
        get() = this

    override val layout
        get() = R.layout.fragment_premium_panel_complete_access

    override val classVM
        get() = CompleteAccessPanelVM::class.java

    override val bindingVariable
        get() = BR.vm

    override fun initVM() {
        val monthly = arguments?.getString(K_OPTION_MONTHLY)
        monthly ?: throw IllegalArgumentException("Debe llamar al método newInstance")
        val free = arguments?.getString(K_OPTION_FREE)
        free ?: throw IllegalArgumentException("Debe llamar al método newInstance")

        // The options are set on the view model before super.initVM, so they are in place before
        // the base initialisation runs.
        viewModel.setOptions(monthly, free)

        super.initVM()
    }

    companion object {
        private const val K_OPTION_MONTHLY = "k_monthly"
        private const val K_OPTION_FREE = "k_free"

        /**
         * The base panel arguments come first, and the two options are added to that same Bundle
         * under keys that initVM expects.
         */
        fun newInstance(parameters: PanelCreator.Parameters, monthly: String, free: String): CompleteAccessFragment {
            val args = PremiumPanelFragment.setArguments(parameters.panelId, parameters.reason, parameters.data)
            args.putString(K_OPTION_MONTHLY, monthly)
            args.putString(K_OPTION_FREE, free)

            val fragment = CompleteAccessFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
