/*
 * A view model for that panel wraps the one option string in a PremiumOptionBinding and registers
 * it with the inherited panel delegate as a one-element list.
 */
package com.sellevex.app.common.premium.panels.onboardNeon

import com.sellevex.premium.PremiumHelper
import com.sellevex.premium.subscription.SubscriptionListener
import com.sellevex.premium.visual.PremiumOptionBinding
import com.sellevex.premium22.data.PremiumPanelsCounter
import com.sellevex.premium22.panels.base.PremiumPanelVM

import javax.inject.Inject

class OnBoardNeonVM @Inject constructor(
    premiumHelper: PremiumHelper,
    subscriptionListener: SubscriptionListener,
    premiumPanelsCounter: PremiumPanelsCounter
) : PremiumPanelVM(premiumHelper, subscriptionListener, premiumPanelsCounter) {

    /**
     * Reading this before setOptions throws UninitializedPropertyAccessException, and each
     * setOptions call replaces it.
     */
    lateinit var freeTrialOption: PremiumOptionBinding

    fun setOptions(option: String) {
        freeTrialOption = PremiumOptionBinding(option)

        premiumPanelDelegate.setOptions(listOf(freeTrialOption))
    }
}
