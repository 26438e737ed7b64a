/*
 * Shows the opening premium panel. The fragment passes its view model a flag saying whether it
 * runs as a dialog and closes the panel when back is pressed.
 */
package com.zenvafen.cameratranslator.premium.panels

import androidx.fragment.app.Fragment
import com.sellevex.premium.launcher.PanelCreator
import com.sellevex.premium22.panels.base.PremiumPanelFragment
import com.zenvafen.cameratranslator.premium.BR
import com.zenvafen.cameratranslator.premium.R
import com.zenvafen.cameratranslator.premium.databinding.FragmentPremiumPanelOpeningBinding
import com.zenvafen.cameratranslator.premium.helper.DialogPremiumShower
import com.zenvafen.cameratranslator.premium.helper.PanelHelper

class OpeningFragment : PremiumPanelFragment<FragmentPremiumPanelOpeningBinding,
        OpeningPanelVM>(), DialogPremiumShower {

    /**
     * Read again from the fragment arguments through PanelHelper each time it is used; it is never
     * cached.
     */
    private val isDialog: Boolean
        get() = PanelHelper.isDialog(arguments)

    override val layout: Int get() = R.layout.fragment_premium_panel_opening
    override val classVM: Class<OpeningPanelVM> get() = OpeningPanelVM::class.java
    override val bindingVariable: Int get() = BR.vm
    override val fragment: Fragment get() = this

    companion object {

        fun newInstance(parameters: PanelCreator.Parameters) = OpeningFragment().apply {
            arguments = PremiumPanelFragment.setArguments(parameters.panelId, parameters.reason, parameters.data)
        }
    }

    /**
     * Runs the base initVM before touching viewModel, then gives it the dialog flag so the bound
     * layout can observe it.
     */
    override fun initVM() {
        super.initVM()

        viewModel.initVM(isDialog)
    }

    /**
     * Back closes the panel by calling closePanel(false) and does not fall back to the default
     * back handling.
     */
    override fun onBackPressed() {
        closePanel(false)
    }
}
