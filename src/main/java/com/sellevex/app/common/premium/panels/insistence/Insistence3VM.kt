/*
 * Turns the option string into a PremiumOptionBinding and registers it as the panel's only option
 * with the inherited delegate. The three injected dependencies go to PremiumPanelVM unchanged.
 */
package com.sellevex.app.common.premium.panels.insistence

import com.sellevex.premium.PremiumHelper
import com.sellevex.premium.subscription.SubscriptionListener
import com.sellevex.premium.visual.PremiumOptionBinding
import com.sellevex.premium22.data.PremiumPanelsCounter
import com.sellevex.premium22.panels.base.PremiumPanelVM
import javax.inject.Inject

class Insistence3VM @Inject constructor(
    premiumHelper : PremiumHelper,
    subscriptionListener: SubscriptionListener,
    premiumPanelsCounter: PremiumPanelsCounter
) : PremiumPanelVM(premiumHelper,subscriptionListener, premiumPanelsCounter) {

    /**
     * Reading this before setOption runs throws UninitializedPropertyAccessException.
     */
    lateinit var option: PremiumOptionBinding

    fun setOption(option: String) {
        this.option = PremiumOptionBinding(option)
        premiumPanelDelegate.setOptions(listOf(this.option))
    }

}
