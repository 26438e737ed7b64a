/*
 * Hosts the complete-access premium panel as a FeatureFragment bound to CompleteAccessPanelVM. It
 * gives the base class the layout, the view-model class and the data-binding variable used to
 * inflate and bind the screen.
 */
package com.zenvafen.cameratranslator.premium.panels

import androidx.fragment.app.Fragment
import com.sellevex.premium.launcher.PanelCreator
import com.sellevex.premium22.panels.base.PremiumPanelFragment
import com.sellevex.premium22.panels.feature.FeatureFragment
import com.zenvafen.cameratranslator.premium.BR
import com.zenvafen.cameratranslator.premium.R
import com.zenvafen.cameratranslator.premium.databinding.FragmentPremiumPanelCompleteAccessBinding
import com.zenvafen.cameratranslator.premium.helper.DialogPremiumShower

class CompleteAccessFragment : FeatureFragment<FragmentPremiumPanelCompleteAccessBinding,
        CompleteAccessPanelVM>(), DialogPremiumShower {

    override val layout: Int = R.layout.fragment_premium_panel_complete_access
    override val classVM: Class<CompleteAccessPanelVM> = CompleteAccessPanelVM::class.java
    override val bindingVariable: Int get() = BR.vm
    /**
     * Exposes this instance as the Fragment that the inherited members ask for.
     */
    override val fragment: Fragment get() = this

    companion object {

        /**
         * Puts the panel id, reason and data into the fragment arguments through the base helper,
         * so they are kept if Android recreates the fragment.
         */
        fun newInstance(parameters: PanelCreator.Parameters) = CompleteAccessFragment().apply {
            arguments = PremiumPanelFragment.setArguments(parameters.panelId, parameters.reason, parameters.data)
        }
    }
}
