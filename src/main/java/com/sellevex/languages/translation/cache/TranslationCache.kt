/*
 * The lookup suspends and must run in a coroutine; a miss comes back as null.
 */
package com.sellevex.languages.translation.cache

import com.sellevex.languages.translation.model.Translation

/**
 * Stored translations, looked up by language pair and source text; null when none is stored.
 */
interface TranslationCache {
    suspend fun findTranslation(fromLanguageCode: String, toLanguageCode: String, text: String): Translation?
}
