package com.sellevex.premium

/**
 * A completed purchase of the product with this id.
 */
data class Purchase(val productId: String)
