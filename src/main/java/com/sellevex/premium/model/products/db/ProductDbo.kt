/*
 * The stored form of a ProductInfo, read and written by Gson in ProductsDB. The two conversions
 * pass the same fields across and turn the periods through their own toModel and toDbo, which are
 * declared to throw ParseDboException.
 */
package com.sellevex.premium.model.products.db

import com.sellevex.premium.model.products.ProductInfo

/**
 * A stored product.
 */
data class ProductDbo(
    val productId: String,
    val price: String,
    val priceAmountMicros: Long,
    val period: PeriodDbo?,
    val freeTrial: PeriodDbo?
) {
    @Throws(ParseDboException::class)
    internal fun toModel() = ProductInfo(productId, price, priceAmountMicros, period?.toModel(), freeTrial?.toModel())

    companion object {
        @Throws(ParseDboException::class)
        internal fun fromModel(info: ProductInfo) = ProductDbo(
            info.productId, info.price, info.priceAmountMicros, info.period?.toDbo(), info.freeTrial?.toDbo()
        )
    }
}
