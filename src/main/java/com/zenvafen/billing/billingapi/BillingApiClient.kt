/*
 * Declares one lookup: given a purchase, return a Single that emits the purchase's server-side
 * details or fails.
 */
package com.zenvafen.billing.billingapi

import com.zenvafen.billing.model.Subscription
import com.zenvafen.billing.model.SubscriptionDetail
import io.reactivex.Single

/**
 * Asks the store's server for the state of a bought subscription (expiry, renewal, pause).
 */
interface BillingApiClient {
    fun getSubscriptionDetail(subscription: Subscription): Single<SubscriptionDetail>
}
