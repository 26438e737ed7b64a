/*
 * Base view model of sliding premium panels; subclasses supply the slides.
 */
package com.sellevex.premium22.panels.slider

import com.sellevex.premium.PremiumHelper
import com.sellevex.premium.subscription.SubscriptionListener
import com.sellevex.premium22.data.PremiumPanelsCounter
import com.sellevex.premium22.panels.base.PremiumPanelVM
import com.sellevex.premium22.panels.slider.data.PremiumPanelSliderSlide

/**
 * View model of a panel whose pages slide, one per [items] entry.
 */
abstract class SliderVM(
    premiumHelper: PremiumHelper,
    subscriptionListener: SubscriptionListener,
    premiumPanelsCounter: PremiumPanelsCounter
) : PremiumPanelVM(premiumHelper, subscriptionListener, premiumPanelsCounter) {

    /**
     * SliderFragment reads this once in initUI: its size is the page count, and page i shows
     * items[i].
     */
    abstract val items: List<PremiumPanelSliderSlide>
}
