/*
 * Wraps the store's price strings and micro-unit amounts; formatPrice drops an empty introductory
 * price and, with it, the introductory amount.
 */
package com.sellevex.premium.visual

/**
 * A product's price as the store writes it, with the introductory one when there is one.
 * Amounts are in micro-units of the currency.
 */
data class Price(
    val regular: String,
    val promotional: String? = null,
    val amount: Long = 0L,
    val promotionalAmount: Long? = null
) {
    companion object {
        /**
         * An empty introductory price means there is none.
         */
        fun formatPrice(price: String, introductoryPrice: String?, amount: Long, introductoryAmount: Long?): Price {
            val promotional = introductoryPrice?.takeIf { it.isNotEmpty() }
            // E.g. ("4,99", "", 4990000, 990000) gives promotional and promotionalAmount both
            // null.
            return Price(price, promotional, amount, promotional?.let { introductoryAmount })
        }
    }
}
