/*
 * Shows a premium panel built around one purchase option string. newInstance stores the panel
 * parameters and the option in the fragment arguments. initVM reads the option back, gives it to
 * Insistence3VM and only then runs the base initialization. The generic PremiumPanelFragment gets
 * its layout, view model class and binding variable from the overridden properties.
 */
package com.sellevex.app.common.premium.panels.insistence

import androidx.fragment.app.Fragment
import com.sellevex.app.common.premium.BR
import com.sellevex.app.common.premium.R
import com.sellevex.app.common.premium.databinding.FragmentPremiumPanelInsistence3Binding
import com.sellevex.app.common.premium.helper.DialogPremiumShower
import com.sellevex.premium.launcher.PanelCreator
import com.sellevex.premium22.panels.base.PremiumPanelFragment

class Insistence3Fragment : PremiumPanelFragment<FragmentPremiumPanelInsistence3Binding, Insistence3VM>(),
    DialogPremiumShower {

    override val layout: Int get() = R.layout.fragment_premium_panel_insistence_3

    override val classVM: Class<Insistence3VM> get() = Insistence3VM::class.java

    override val bindingVariable: Int get() = BR.vm

    override val fragment: Fragment get() = this

    /**
     * Throws IllegalArgumentException when there are no arguments or no option string. That
     * happens when the fragment was built with its constructor rather than newInstance.
     */
    override fun initVM() {
        val args = arguments
        if (args != null) {
            val option = args.getString(K_OPTION)
            if(option != null){
                viewModel.setOption(option)
            }else{
                throw IllegalArgumentException("Debe llamar al método newInstance")
            }
            super.initVM()
        }else{
            throw IllegalArgumentException("Debe llamar al método newInstance")
        }
    }

    /**
     * Back navigation closes the panel through closePanel, passing false.
     */
    override fun onBackPressed() {
        closePanel(false)
    }


    companion object {
        private const val K_OPTION = "k_option"

        /**
         * The option travels in the arguments Bundle rather than in constructor parameters, so the
         * framework can restore it when it recreates the fragment.
         */
        fun newInstance(parameters: PanelCreator.Parameters, option: String): Insistence3Fragment {
            val arguments = setArguments(parameters.panelId, parameters.reason, parameters.data)
            arguments.putString(K_OPTION, option)
            val fragment = Insistence3Fragment()
            fragment.arguments = arguments
            return fragment
        }
    }
}
