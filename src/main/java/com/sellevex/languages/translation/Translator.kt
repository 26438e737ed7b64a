/*
 * Both calls suspend, so callers run them in a coroutine; detectLanguage returns the detected
 * language as a String.
 */
package com.sellevex.languages.translation

import com.sellevex.languages.translation.model.Translation

/**
 * Translates text between two language codes; with isAuto the source language is detected first.
 */
interface Translator {
    suspend fun translate(fromLanguageCode: String, toLanguageCode: String, isAuto: Boolean, text: String): Translation
    suspend fun detectLanguage(text: String): String
}
