package com.sellevex.premium.cache.subscriptions

/**
 * Options already loaded from the store, by option id.
 */
interface SubscriptionCache {

    /**
     * Null when there is no cache to read.
     */
    suspend fun getCacheSubscriptions(): Map<String, CachedSubscription>?

    suspend fun insertSubscription(subscription: CachedSubscription)
}
