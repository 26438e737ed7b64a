package com.sellevex.core.type

/**
 * A value given either as a resource id or as a string.
 */
open class IntString(
    val intValue: Int? = null,
    val stringValue: String? = null
)
