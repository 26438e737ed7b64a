/*
 * A mutex guards the product id list, which updateProductsList replaces and getProductInfo
 * extends. load snapshots that list and has the subscription listener fill one
 * PremiumOptionBinding per id. It then stores each option that came back enabled with a price in
 * the ProductsDB, where getProductInfo reads.
 */
package com.sellevex.premium.model.products

import com.sellevex.premium.model.products.db.ProductsDB
import com.sellevex.premium.subscription.SubscriptionListener
import com.sellevex.premium.visual.DetailedConstants
import com.sellevex.premium.visual.PeriodTime
import com.sellevex.premium.visual.PremiumOptionBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

/**
 * Keeps the store's details of the app's products: [updateProductsList] says which ones,
 * [synchronize] asks the store for them, and [getProductInfo] answers from what was stored.
 *
 * @param delayMillis wait before each request to the store, so it is not asked at every change
 */
class ProductsManager(
    private val db: ProductsDB,
    private val subscriptionListener: SubscriptionListener,
    @Suppress("unused") private val detailedConstants: DetailedConstants,
    private val delayMillis: Long = 0L
) {
    private val mutex = Mutex()
    private var productIds: List<String> = emptyList()

    suspend fun updateProductsList(productIds: List<String>) {
        // distinct drops duplicates, so ["a", "a", "b"] asks the store for two products.
        mutex.withLock { this.productIds = productIds.distinct() }
        synchronize()
    }

    /**
     * Stores what the store lists of each product. A failure keeps what was stored before.
     */
    suspend fun synchronize() {
        delay(delayMillis)
        load()
    }

    private suspend fun load() {
        val ids = mutex.withLock { productIds }
        // An empty list makes no store call and leaves the stored rows untouched.
        if (ids.isEmpty()) return
        val options = ids.map { PremiumOptionBinding(it) }
        try {
            subscriptionListener.loadProducts(options).toList().await()
        } catch (e: Exception) {
            Timber.e(e, "Products not loaded")
        }
        // This runs after a failure too, keeping whatever options were filled. Disabled options
        // and those without a price leave their old rows in place.
        options.filter { it.enabled.get() }.forEach { option ->
            val price = option.detailedPrice.get() ?: return@forEach
            val period = option.detailedPeriod.get()
            db.put(
                ProductInfo(
                    option.optionId,
                    price.regular,
                    price.amount,
                    period?.regularPeriodTime?.toModel(),
                    period?.promotionalPeriodTime?.toModel()
                )
            )
        }
    }

    /**
     * Null when the store did not list the product. A product not yet stored is asked for once.
     */
    suspend fun getProductInfo(productId: String): ProductInfo? =
        db.get(productId) ?: run {
            // The id joins the list at most once, so later synchronizations fetch it too.
            mutex.withLock { if (productId !in productIds) productIds = productIds + productId }
            // This load skips delayMillis.
            load()
            db.get(productId)
        }

    /**
     * valueOf needs PeriodTime's unit names to match PeriodUnit's, such as MONTH; any other name
     * throws IllegalArgumentException.
     */
    private fun PeriodTime.toModel() = Period(value, PeriodUnit.valueOf(unit.name))
}
