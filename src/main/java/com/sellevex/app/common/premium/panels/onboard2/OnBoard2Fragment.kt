/*
 * Shows a premium panel driven by one option string taken from the fragment arguments. newInstance
 * stores the panel parameters plus the option. initVM passes the option to OnBoard2VM before
 * calling the base initialization. Back handling is left to the base fragment and to
 * OnBoard2VM.backPressed.
 */
package com.sellevex.app.common.premium.panels.onboard2

import androidx.fragment.app.Fragment
import com.sellevex.app.common.premium.BR
import com.sellevex.app.common.premium.R
import com.sellevex.app.common.premium.databinding.PremiumFragmentPanelOnboard2Binding
import com.sellevex.app.common.premium.helper.DialogPremiumShower
import com.sellevex.premium.launcher.PanelCreator
import com.sellevex.premium22.panels.base.PremiumPanelFragment

class OnBoard2Fragment : PremiumPanelFragment<PremiumFragmentPanelOnboard2Binding, OnBoard2VM>(), DialogPremiumShower {

    override val layout: Int get() = R.layout.premium_fragment_panel_onboard_2

    override val classVM: Class<OnBoard2VM> get() = OnBoard2VM::class.java

    override val bindingVariable: Int get() = BR.vm

    override val fragment: Fragment get() = this

    /**
     * Throws IllegalArgumentException when there are no arguments or no option string. That
     * happens when the fragment was created with its constructor instead of newInstance.
     */
    override fun initVM() {
        val args = arguments
        if(args != null){
            val option = args.getString(K_OPTION)
            if(option != null){
                viewModel.setOptions(option)
            }else{
                throw IllegalArgumentException("Debe especificar 'option', asegurese de llamar a newInstance")
            }
            super.initVM()
        }else{
            throw IllegalArgumentException("Debe especificar 'option', asegurese de llamar a newInstance")
        }
    }

    companion object {
        private const val K_OPTION = "k_option"

        fun newInstance(parameters: PanelCreator.Parameters, option: String): OnBoard2Fragment {
            val arguments = setArguments(parameters.panelId, parameters.reason, parameters.data)
            arguments.putString(K_OPTION, option)
            val fragment = OnBoard2Fragment()
            // This is the Fragment setter, equivalent to assigning the arguments property. The
            // three-argument setArguments call above is a different function, one that returns the
            // Bundle holding the panel parameters.
            fragment.setArguments(arguments)
            return fragment
        }
    }
}
