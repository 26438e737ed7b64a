package com.sellevex.premium.model.products

/**
 * What the store lists of a product: its price and its periods.
 *
 * @param price the price as the store writes it
 * @param priceAmountMicros the price in micro-units of the currency
 * @param period the subscription period, null when the store gave none
 * @param freeTrial the free trial, null without one
 */
data class ProductInfo(
    val productId: String,
    val price: String,
    val priceAmountMicros: Long,
    val period: Period?,
    val freeTrial: Period?
)
