/*
 * Each product's id is its preference key, and its value is the Gson JSON of a ProductDbo, so get
 * and put convert through ProductDbo.
 */
package com.sellevex.premium.model.products.db

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.sellevex.premium.model.products.ProductInfo
import timber.log.Timber

/**
 * The products last listed by the store, kept between starts (one JSON row per product).
 */
class ProductsDB private constructor(private val preferences: SharedPreferences) {

    private val gson = Gson()

    /**
     * Null when the product is not stored or its row can't be read.
     */
    fun get(productId: String): ProductInfo? = preferences.getString(productId, null)?.let {
        try {
            gson.fromJson(it, ProductDbo::class.java).toModel()
        } catch (e: ParseDboException) {
            Timber.e(e, "Stored product %s can't be read", productId)
            null
        } catch (e: RuntimeException) {
            Timber.e(e, "Stored product %s can't be read", productId)
            null
        }
    }

    fun put(product: ProductInfo) {
        // apply writes to disk in the background, and the in-memory value is visible to get at
        // once.
        preferences.edit().putString(product.productId, gson.toJson(ProductDbo.fromModel(product))).apply()
    }

    /**
     * Keeps only the products of [productIds].
     */
    fun retain(productIds: Collection<String>) {
        val editor = preferences.edit()
        // Every key of the preferences file is taken as a product, so the file must hold nothing
        // but product rows.
        preferences.all.keys.filter { it !in productIds }.forEach { editor.remove(it) }
        editor.apply()
    }

    companion object {
        fun create(context: Context, name: String) =
            ProductsDB(context.getSharedPreferences(name, Context.MODE_PRIVATE))
    }
}
