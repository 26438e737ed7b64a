/*
 * Declares the Rx building blocks for premium checks: a Single that reads purchased subscriptions
 * through Checkout, and list transformers that chain with compose. Their input and output types
 * let one chain turn Subscription lists into SubscriptionDetail lists and then update the premium
 * status and reminder state while passing the detail list along.
 */
package com.sellevex.premium

import com.sellevex.premium.data.reminder.SubscriptionReminderRepository
import com.zenvafen.billing.billingapi.BillingApiClient
import com.zenvafen.billing.model.Subscription
import com.zenvafen.billing.model.SubscriptionDetail

import io.reactivex.Single
import io.reactivex.SingleTransformer

import org.solovyev.android.checkout.Checkout

interface PremiumUtils {

    fun checkIfUserIsPremium(premiumHelper: PremiumHelper): SingleTransformer<List<SubscriptionDetail>, List<SubscriptionDetail>>

    fun getNonExpiredPurchases(premiumHelper: PremiumHelper, checkout: Checkout): Single<List<Subscription>>

    fun scheduleExpirationReminders(
        premiumHelper: PremiumHelper,
        subscriptionReminderRepository: SubscriptionReminderRepository
    ): SingleTransformer<List<SubscriptionDetail>, List<SubscriptionDetail>>

    fun subscriptionDetailsTransformer(billingApiClient: BillingApiClient): SingleTransformer<List<Subscription>, List<SubscriptionDetail>>

    /**
     * pausedAsExpired chooses whether paused subscriptions are dropped before the active one is
     * recorded.
     */
    fun writeDownSubscriptionsToExpiredReminder(
        subscriptionReminderRepository: SubscriptionReminderRepository,
        pausedAsExpired: Boolean
    ): SingleTransformer<List<SubscriptionDetail>, List<SubscriptionDetail>>
}
