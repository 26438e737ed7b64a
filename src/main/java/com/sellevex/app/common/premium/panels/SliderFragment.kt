/*
 * A fragment hosting a premium slider panel with two option strings, a monthly one and a free one.
 * newInstance writes both into the base panel arguments. initVM requires both strings, passes them
 * to the view model, and only then runs the base initialization. The carousel views and slide
 * layout are supplied to the generic slider base class.
 */
package com.sellevex.app.common.premium.panels

import androidx.fragment.app.Fragment
import com.sellevex.app.common.premium.BR
import com.sellevex.app.common.premium.R
import com.sellevex.app.common.premium.databinding.FragmentPremiumPanelSliderBinding
import com.sellevex.app.common.premium.helper.DialogPremiumShower
import com.sellevex.premium.launcher.PanelCreator
import com.sellevex.premium22.panels.base.PremiumPanelFragment
import you.thiago.carouselview.CarouselView
import you.thiago.carouselview.CirclePageIndicator

class SliderFragment :
    com.sellevex.premium22.panels.slider.SliderFragment<FragmentPremiumPanelSliderBinding, SliderPanelVM>(),
    DialogPremiumShower {

    companion object {

        /**
         * Both keys are written in newInstance and read in initVM; a mismatch would make initVM
         * throw.
         */
        private const val K_OPTION_MONTHLY = "k_monthly"
        private const val K_OPTION_FREE = "k_free"

        fun newInstance(
            parameters: PanelCreator.Parameters,
            monthly: String,
            free: String
        ): SliderFragment {
            // Base panel arguments carry panel id, reason and data; the two option strings are
            // added on top.
            val bundle = PremiumPanelFragment.setArguments(
                parameters.panelId,
                parameters.reason,
                parameters.data
            )
            bundle.putString(K_OPTION_MONTHLY, monthly)
            bundle.putString(K_OPTION_FREE, free)
            val fragment = SliderFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override val layout: Int
        get() = R.layout.fragment_premium_panel_slider

    override val classVM: Class<SliderPanelVM>
        get() = SliderPanelVM::class.java

    override val bindingVariable: Int
        get() = BR.vm

    override val fragment: Fragment
        get() = this

    /**
     * BR.item and the section layout below are given to the base slider class to render each
     * slide.
     */
    override val panelSliderViewBR = BR.item

    /**
     * Looked up from the binding on first access, then cached for the fragment's lifetime.
     */
    override val carouselViewSections: CarouselView by lazy { binding.carouselViewSections }

    override val circlePageIndicatorSections: CirclePageIndicator by lazy {
        binding.circlePageIndicatorSections
    }

    override val panelSliderViewLayout = R.layout.premium22_panel_slider_section

    override fun initVM() {
        // The two lookups are nested, so a missing monthly or a missing free string each reaches
        // its own throw.
        arguments?.getString(K_OPTION_MONTHLY)?.let { monthly ->
            arguments?.getString(K_OPTION_FREE)?.let { free ->
                viewModel.setOptions(monthly, free)
                // Runs only once both options are set on the view model.
                super.initVM()
            } ?: throw IllegalArgumentException("Debe llamar al método newInstance")
        } ?: throw IllegalArgumentException("Debe llamar al método newInstance")
    }

}
