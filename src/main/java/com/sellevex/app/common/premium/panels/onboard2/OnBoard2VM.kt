/*
 * Wraps the option string in a PremiumOptionBinding and registers it as the only option with the
 * inherited delegate. The purchase button is routed to that option's own click handler, so the
 * base purchase logic is skipped.
 */
package com.sellevex.app.common.premium.panels.onboard2

import com.sellevex.premium.PremiumHelper
import com.sellevex.premium.subscription.SubscriptionListener
import com.sellevex.premium.visual.PremiumOptionBinding
import com.sellevex.premium22.data.PremiumPanelsCounter
import com.sellevex.premium22.panels.base.PremiumPanelVM
import javax.inject.Inject

class OnBoard2VM @Inject constructor(
    premiumHelper: PremiumHelper,
    subscriptionListener: SubscriptionListener,
    premiumPanelsCounter: PremiumPanelsCounter
) : PremiumPanelVM(premiumHelper, subscriptionListener, premiumPanelsCounter) {

    /**
     * Calling onPurchaseClick before setOptions has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var freeOption: PremiumOptionBinding

    override fun onPurchaseClick() {
        freeOption.onClick()
    }

    /**
     * Returns true on every call without consulting the base implementation.
     */
    override fun backPressed(): Boolean {
        return true
    }

    fun setOptions(option: String) {
        freeOption = PremiumOptionBinding(option)
        premiumPanelDelegate.setOptions(listOf(freeOption))
    }
}
