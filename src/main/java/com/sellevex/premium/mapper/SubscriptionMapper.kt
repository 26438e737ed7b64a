/*
 * Moves the four option fields between a cached subscription and its binding. fillBinding sets
 * them, and toModel reads them back with the binding's optionId as the first argument.
 */
package com.sellevex.premium.mapper

import com.sellevex.premium.cache.subscriptions.CachedSubscription
import com.sellevex.premium.visual.PremiumOptionBinding

/**
 * Shows the cached values in [binding].
 */
fun CachedSubscription.fillBinding(binding: PremiumOptionBinding) {
    binding.enabled.set(enabled)
    binding.detailedPrice.set(price)
    binding.detailedPeriod.set(period)
    binding.haveTrial.set(haveTrial)
}

fun PremiumOptionBinding.toModel() = CachedSubscription(
    optionId,
    enabled.get(),
    detailedPrice.get(),
    detailedPeriod.get(),
    haveTrial.get()
)
