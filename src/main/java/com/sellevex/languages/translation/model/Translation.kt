/*
 * Carries a translated text with its language pair and an optional transliteration.
 */
package com.sellevex.languages.translation.model

/**
 * apiUsage defaults to 0 when not given.
 */
data class Translation(
    val fromLanguageCode: String,
    val toLanguageCode: String,
    val fromText: String,
    val toText: String,
    val transliteration: String? = null,
    val apiUsage: Int = 0,
)
