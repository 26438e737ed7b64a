/*
 * headers() returns one entry, headerName to apiKey, when a key is set, and an empty map
 * otherwise.
 */
package com.sellevex.thesaurus.priridex

/**
 * The credentials the Priridex dictionary service is called with: an application key sent as the
 * header named headerName.
 */
class PriridexAuthenticator(
    val apiKey: String = "",
    val headerName: String = "X-Priridex-Key"
) {
    fun headers(): Map<String, String> = if (apiKey.isEmpty()) emptyMap() else mapOf(headerName to apiKey)
}
