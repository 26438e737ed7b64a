/*
 * A view model for the slider premium panel, supplying four fixed slides and two purchase options.
 * Unlike CompleteAccessPanelVM's getter, the slide list is built once when the instance is
 * created. setOptions wraps the monthly and free strings and passes them to premiumPanelDelegate,
 * and the fragment calls it before base initialization.
 */
package com.sellevex.app.common.premium.panels

import com.sellevex.app.common.premium.R
import com.sellevex.premium.PremiumHelper
import com.sellevex.premium.subscription.SubscriptionListener
import com.sellevex.premium.visual.PremiumOptionBinding
import com.sellevex.premium22.data.PremiumPanelsCounter
import com.sellevex.premium22.panels.slider.SliderVM
import com.sellevex.premium22.panels.slider.data.PremiumPanelSliderSlide
import javax.inject.Inject

class SliderPanelVM @Inject constructor(
    premiumHelper: PremiumHelper,
    subscriptionListener: SubscriptionListener,
    premiumPanelsCounter: PremiumPanelsCounter
) : SliderVM(premiumHelper, subscriptionListener, premiumPanelsCounter) {

    /**
     * Slides appear in list order; slide n uses the title, image and background resources numbered
     * n, from 1 through 4.
     */
    override val items = listOf(
        PremiumPanelSliderSlide(
            title = R.string.premium_panel_slider_slide_1,
            image = R.drawable.premium_panel_slider_slide_1,
            imageBackground = R.drawable.premium_panel_slider_slide_1_background
        ),
        PremiumPanelSliderSlide(
            title = R.string.premium_panel_slider_slide_2,
            image = R.drawable.premium_panel_slider_slide_2,
            imageBackground = R.drawable.premium_panel_slider_slide_2_background
        ),
        PremiumPanelSliderSlide(
            title = R.string.premium_panel_slider_slide_3,
            image = R.drawable.premium_panel_slider_slide_3,
            imageBackground = R.drawable.premium_panel_slider_slide_3_background
        ),
        PremiumPanelSliderSlide(
            title = R.string.premium_panel_slider_slide_4,
            image = R.drawable.premium_panel_slider_slide_4,
            imageBackground = R.drawable.premium_panel_slider_slide_4_background
        )
    )

    /**
     * lateinit: set only by setOptions; reading before then throws.
     */
    lateinit var monthlyOption: PremiumOptionBinding

    lateinit var freeOption: PremiumOptionBinding

    /**
     * Same order as CompleteAccessPanelVM: monthly first, then free, in a two-item list for the
     * delegate.
     */
    fun setOptions(monthly: String, free: String) {
        monthlyOption = PremiumOptionBinding(monthly)
        freeOption = PremiumOptionBinding(free)
        premiumPanelDelegate.setOptions(listOf(monthlyOption, freeOption))
    }
}
