/*
 * Configures the shared slider panel for this app. It provides four slides, each built from a
 * string and two drawables, and hands two purchase options to the panel delegate. monthlyOption
 * comes from the monthly subscription and freeOption from the yearly trial subscription. The base
 * SliderVM holds the common panel behaviour; this class only supplies content.
 */
package com.zenvafen.cameratranslator.premium.panels

import com.sellevex.premium.PremiumHelper
import com.sellevex.premium.subscription.SubscriptionListener
import com.sellevex.premium.visual.PremiumOptionBinding
import com.sellevex.premium22.data.PremiumPanelsCounter
import com.sellevex.premium22.panels.slider.SliderVM
import com.sellevex.premium22.panels.slider.data.PremiumPanelSliderSlide
import com.zenvafen.cameratranslator.premium.R

import javax.inject.Inject

class SliderPanelVM
@Inject constructor(
    premiumHelper: PremiumHelper,
    subscriptionListener: SubscriptionListener,
    premiumPanelsCounter: PremiumPanelsCounter
) : SliderVM(
    premiumHelper,
    subscriptionListener,
    premiumPanelsCounter
) {
    val monthlyOption = PremiumOptionBinding(
        premiumHelper.subscriptionMonthly.productId
    )
    // Despite its name, this option is backed by the yearly trial product id.
    val freeOption = PremiumOptionBinding(
        premiumHelper.subscriptionYearlyTrial.productId
    )

    // The property is declared without an initializer. Kotlin requires the init block below to
    // assign it before construction finishes.
    override val items: List<PremiumPanelSliderSlide>

    init {
        items = listOf(
            PremiumPanelSliderSlide(
                R.string.premium_panel_slider_slide_1,
                R.drawable.premium_panel_slider_slide_1,
                R.drawable.premium_panel_slider_slide_1_background
            ),
            PremiumPanelSliderSlide(
                R.string.premium_panel_slider_slide_2,
                R.drawable.premium_panel_slider_slide_2,
                R.drawable.premium_panel_slider_slide_2_background,
            ),
            PremiumPanelSliderSlide(
                R.string.premium_panel_slider_slide_3,
                R.drawable.premium_panel_slider_slide_3,
                R.drawable.premium_panel_slider_slide_3_background,
            ),
            PremiumPanelSliderSlide(
                R.string.premium_panel_slider_slide_4,
                R.drawable.premium_panel_slider_slide_4,
                R.drawable.premium_panel_slider_slide_4_background
            )
        )

        // Runs after both options and items exist. The delegate receives the options in this
        // order: monthly first, then yearly trial.
        premiumPanelDelegate.setOptions(
            listOf(monthlyOption, freeOption)
        )
    }
}
