package com.sellevex.premium.model.products.db

/**
 * A stored product row that can't be read back.
 */
class ParseDboException(message: String) : Exception(message)
