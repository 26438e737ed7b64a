/*
 * Exposes four subscription choices for the conversation panel, each bound to a product id taken
 * from the premium helper. getPremiumOptions always returns the same list, ordered yearly trial,
 * weekly, monthly, yearly.
 */
package com.priridex.premium.view.freeAndOtherPlans

import com.sellevex.premium.PremiumHelper
import com.sellevex.premium.subscription.SubscriptionListener
import com.sellevex.premium.view.vm.PanelVM
import com.sellevex.premium.visual.PremiumDetails
import com.sellevex.premium.visual.PremiumOptionBinding

class ConversationPanelVM(
	premiumHelper: PremiumHelper,
	subscriptionListener: SubscriptionListener,
	premiumDetails: PremiumDetails
) :
	PanelVM(
		premiumHelper,
		subscriptionListener,
		premiumDetails
	) {

	/**
	 * Each binding is created once, when the view model is constructed, from the helper's current
	 * product id.
	 */
	val yearTrialOption =
		PremiumOptionBinding(mPremiumHelper.subscriptionYearlyTrial.productId)
	val weekOption =
		PremiumOptionBinding(mPremiumHelper.subscriptionWeekly.productId)
	val monthOption =
		PremiumOptionBinding(mPremiumHelper.subscriptionMonthly.productId)
	val yearOption =
		PremiumOptionBinding(mPremiumHelper.subscriptionYearly.productId)

	private val premiumOptions = listOf(
		yearTrialOption,
		weekOption,
		monthOption,
		yearOption
	)

	override fun getPremiumOptions() = premiumOptions
}
