package com.zenvafen.billing.googleaccountapi

/**
 * The OAuth client and refresh token the server check signs in with.
 */
data class GoogleCredentials(
    val clientId: String,
    val clientSecret: String,
    val refreshToken: String
)
