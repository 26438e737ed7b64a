/*
 * Hosts the onboarding premium panel as a fragment. It overrides the layout, binding variable and
 * view-model class that its base class declares, so the onboard layout binds to a VMOnBoard under
 * the vm variable. After the base setup it links the worm dot indicator to the image pager. Back
 * presses are routed through the view model, which decides whether to close the panel or finish
 * the activity.
 */
package com.sellevex.app.common.premium.panels.onboard

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.sellevex.premium.launcher.PanelCreator
import com.sellevex.premium22.panels.base.PremiumPanelFragment
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator
import com.sellevex.app.common.premium.BR
import com.sellevex.app.common.premium.R
import com.sellevex.app.common.premium.databinding.FragmentPremiumPanelOnboardBinding
import com.sellevex.app.common.premium.helper.DialogPremiumShower
import com.sellevex.app.common.premium.panels.onboard.vm.VMOnBoard

class OnBoardFragment : PremiumPanelFragment<FragmentPremiumPanelOnboardBinding, VMOnBoard>(), DialogPremiumShower {

    /**
     * Lazy, so the binding is only looked up on first use and not at construction.
     */
    private val circlePageIndicatorSections: WormDotsIndicator by lazy { binding.bodyBinding.circlePageIndicatorSections }
    private val viewPagerImages : ViewPager2 by lazy { binding.bodyBinding.viewPagerImages }

    override val bindingVariable: Int
        get() = BR.vm

    override val classVM: Class<VMOnBoard>
        get() = VMOnBoard::class.java

    override val fragment: Fragment
        get() = this

    override val layout: Int
        get() = R.layout.fragment_premium_panel_onboard

    override fun initUI() {
        super.initUI()

        // This runs after super.initUI() so the base setup happens first. The indicator then
        // follows the pager's page count and scrolling.
        circlePageIndicatorSections.setViewPager2(viewPagerImages)
    }

    override fun onBackPressed() {
        // backPressed() is true only on the premium slide (index 4). There the panel closes with
        // false; on earlier slides the whole hosting activity finishes. If fragmentActivity is
        // null, nothing happens.
        if(viewModel.backPressed()){
            closePanel(false)
        }else{
            fragmentActivity?.finish()
        }
    }

    companion object {
        fun newInstance(parameters: PanelCreator.Parameters): OnBoardFragment {
            val fragment = OnBoardFragment()
            // Packs the panel id, reason and data into the fragment arguments through the base
            // setArguments helper.
            fragment.arguments = setArguments(parameters.panelId, parameters.reason, parameters.data)
            return fragment
        }
    }
}
