/*
 * Holds one cached translation row between two language codes.
 */
package com.sellevex.languages.translation.cache.database.entities

/**
 * updated defaults to the epoch-millisecond time at construction, and id defaults to 0.
 */
data class TranslationDbo(
    val id: Int = 0,
    val fromLanguageCode: String,
    val toLanguageCode: String,
    val fromText: String,
    val toText: String,
    val transliteration: String?,
    val updated: Long = System.currentTimeMillis(),
)
