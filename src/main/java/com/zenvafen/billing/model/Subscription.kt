package com.zenvafen.billing.model

/**
 * A subscription bought in the store: the app's package, the product id and the purchase token.
 */
data class Subscription(val packageName: String, val id: String, val token: String)
