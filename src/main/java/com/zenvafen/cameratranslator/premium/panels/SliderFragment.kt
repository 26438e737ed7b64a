/*
 * Adapts the library slider panel to this module. It names the slider layout, the view model, the
 * section item layout and the carousel and page-indicator views, which come from the data binding.
 */
package com.zenvafen.cameratranslator.premium.panels

import androidx.fragment.app.Fragment
import com.sellevex.premium.launcher.PanelCreator
import com.sellevex.premium22.panels.base.PremiumPanelFragment
import com.synnapps.carouselview.CarouselView
import com.synnapps.carouselview.CirclePageIndicator
import com.zenvafen.cameratranslator.premium.BR
import com.zenvafen.cameratranslator.premium.R
import com.zenvafen.cameratranslator.premium.databinding.FragmentPremiumPanelSliderBinding
import com.zenvafen.cameratranslator.premium.helper.DialogPremiumShower

/**
 * This class has the same simple name as its base, so the base class is written with its full
 * package.
 */
class SliderFragment : com.sellevex.premium22.panels.slider.SliderFragment<FragmentPremiumPanelSliderBinding,
        SliderPanelVM>(), DialogPremiumShower {

    override val layout: Int = R.layout.fragment_premium_panel_slider
    override val classVM: Class<SliderPanelVM> = SliderPanelVM::class.java

    override val bindingVariable: Int get() = BR.vm
    /**
     * Lazy, so the binding is read only on first use, which must happen after the binding exists.
     */
    override val carouselViewSections: CarouselView by lazy {
        binding.carouselViewSections
    }
    override val circlePageIndicatorSections: CirclePageIndicator by lazy {
        binding.circlePageIndicatorSections
    }
    /**
     * Each carousel section is inflated from premium22_panel_slider_section and receives its item
     * through the BR.item binding variable.
     */
    override val panelSliderViewBR: Int = BR.item
    override val panelSliderViewLayout: Int = R.layout.premium22_panel_slider_section
    override val fragment: Fragment get() = this

    companion object {

        /**
         * Stores the creator's panel id, reason and data as arguments, the same way as the other
         * panels.
         */
        fun newInstance(parameters: PanelCreator.Parameters) = SliderFragment().apply {
            arguments = PremiumPanelFragment.setArguments(parameters.panelId, parameters.reason, parameters.data)
        }
    }
}
