package com.sellevex.premium

/**
 * A subscription plan: its store product id and how many days before expiry the user is
 * reminded (-1: never).
 */
data class SubscriptionInfo(val productId: String, val daysToRemind: Int)
