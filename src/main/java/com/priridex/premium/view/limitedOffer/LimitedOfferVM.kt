/*
 * Gives the limited offer panel its only subscription choice, bound to the helper's limited offer
 * product id. getPremiumOptions always returns this single-item list.
 */
package com.priridex.premium.view.limitedOffer

import com.sellevex.premium.PremiumHelper
import com.sellevex.premium.subscription.SubscriptionListener
import com.sellevex.premium.view.vm.PanelVM
import com.sellevex.premium.visual.PremiumDetails
import com.sellevex.premium.visual.PremiumOptionBinding

class LimitedOfferVM(
	premiumHelper: PremiumHelper,
	subscriptionListener: SubscriptionListener,
	premiumDetails: PremiumDetails
) :
	PanelVM(
		premiumHelper,
		subscriptionListener,
		premiumDetails
	) {

	val option =
		PremiumOptionBinding(mPremiumHelper.subscriptionLimitedOffer.productId)

	/**
	 * Created once per view model, so every call sees the same list and the same binding.
	 */
	private val premiumOptions = listOf(option)

	override fun getPremiumOptions() = premiumOptions
}
