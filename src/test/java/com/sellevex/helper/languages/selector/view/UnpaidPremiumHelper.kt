/*
 * Answers every premium query with "not premium" and makes every other member throw. A view model
 * built with it behaves as it would for an unpaid user, and any use of purchase or subscription
 * data fails the test at once.
 */
package com.sellevex.helper.languages.selector.view

import com.sellevex.premium.PremiumHelper
import com.sellevex.premium.SubscriptionInfo
import io.reactivex.Observable

/** A user who has not paid, for tests that build a view model by hand. */
class UnpaidPremiumHelper : PremiumHelper() {
    override fun isUserPremium() = false
    /**
     * Emits false once and completes.
     */
    override fun isUserPremiumRx(): Observable<Boolean> = Observable.just(false)
    /**
     * error() throws IllegalStateException and returns Nothing, which fits every overridden return
     * type.
     */
    override fun setUserPremium(isPremium: Boolean) = error("unused")
    override fun getPanelCreator() = error("unused")
    override fun getProductsManager() = error("unused")
    override fun getSubscriptionLimitedOffer(): SubscriptionInfo = error("unused")
    override fun getSubscriptionYearly(): SubscriptionInfo = error("unused")
    override fun getSubscriptionYearlyTrial(): SubscriptionInfo = error("unused")
    override fun getSubscriptionMonthly(): SubscriptionInfo = error("unused")
    override fun getSubscriptionWeekly(): SubscriptionInfo = error("unused")
    override fun getAllSubscriptions(): List<SubscriptionInfo> = error("unused")
    override fun getExtraSubscriptions(): List<SubscriptionInfo> = error("unused")
    override fun addExtraSubscriptions(subscriptionsInfo: List<SubscriptionInfo>) = error("unused")
    override fun getSubscriptionInfo(subscription: String): SubscriptionInfo = error("unused")
}
