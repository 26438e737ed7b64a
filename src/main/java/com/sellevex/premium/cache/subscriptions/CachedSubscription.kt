package com.sellevex.premium.cache.subscriptions

import com.sellevex.premium.visual.Period
import com.sellevex.premium.visual.Price

/**
 * What a loaded option showed, kept so it can be shown again without asking the store.
 */
data class CachedSubscription(
    val optionId: String,
    val enabled: Boolean,
    val price: Price?,
    val period: Period?,
    val haveTrial: Boolean
)
