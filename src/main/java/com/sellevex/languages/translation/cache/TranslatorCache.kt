/*
 * Wraps another Translator so text is translated piece by piece, each piece served from a cache
 * store when possible. translate settles the source language, detecting it only when isAuto is
 * set. It then splits the text at periods outside double quotes and hands each non-trivial piece
 * to the deferred repository, whose lambda asks cacheStore before calling the wrapped translator.
 * Trivial pieces are echoed back untranslated, and all pieces are awaited and merged in order into
 * one Translation.
 */
package com.sellevex.languages.translation.cache

import com.sellevex.languages.translation.Translator
import com.sellevex.languages.translation.model.Translation
import kotlinx.coroutines.CompletableDeferred

class TranslatorCache(

    private val translator: Translator,

    private val cacheStore: TranslationCache,

    private val translationCacheDeferred: TranslationCacheDeferredRepository = TranslationCacheDeferredRepository()

) : Translator {

    override suspend fun translate(
        fromLanguageCode: String,
        toLanguageCode: String,
        isAuto: Boolean,
        text: String
    ): Translation {
        val detectedFromLanguageCode = if (!isAuto) {
            fromLanguageCode
        } else {
            detectLanguage(text)
        }
        // Example: "Hi. Bye." splits into "Hi." and " Bye.", each handled on its own; an empty
        // text gives no pieces, so the merged translation has empty text and usage 0.
        val translations = splitText(text).map { splitText ->
            if (!textIsEmpty(splitText)) {
                translationCacheDeferred.findTranslationOrCreateAsync(
                    fromLanguageCode,
                    toLanguageCode,
                    splitText
                ) {
                    // A cache hit is wrapped in an already completed deferred with created false;
                    // the wrapped translator is called only on a miss, and only that result is
                    // marked created.
                    cacheStore.findTranslation(detectedFromLanguageCode, toLanguageCode, splitText)?.let {
                        TranslationDeferredWrapper(false, CompletableDeferred(it))
                    } ?: TranslationDeferredWrapper(
                        true,
                        CompletableDeferred(translator.translate(detectedFromLanguageCode, toLanguageCode, isAuto, splitText))
                    )
                }
            } else {
                createDumpTranslation(splitText, fromLanguageCode, toLanguageCode)
            }
        }
        return translations.awaitAll().merge(detectedFromLanguageCode, toLanguageCode, text)
    }

    override suspend fun detectLanguage(text: String): String {
        return translator.detectLanguage(text)
    }

    private fun createDumpTranslation(string: String, fromLanguageCode: String, toLanguageCode: String): TranslationDeferredWrapper {
        return TranslationDeferredWrapper(false, CompletableDeferred(Translation(fromLanguageCode, toLanguageCode, string, string)))
    }

    private fun addTranslation(translation: String, added: String?): String {
        // Appends the next piece unless it is null, empty or blank, so pieces without a
        // transliteration add nothing.
        return translation + (added?.takeIf { it.isNotEmpty() && !it.isBlank() } ?: "")
    }

    private fun splitText(text: String): MutableList<String> {
        val pattern = getDelimiterRegex("\\.")
        val result = mutableListOf<String>()
        var start = 0
        for (match in pattern.findAll(text)) {
            if (text.length > start) {
                result.add(text.substring(start, match.range.last + 1))
            }
            // The next piece starts just after the matched period, so each period ends its own
            // piece and any following space opens the next one.
            start = match.range.last + 1
        }
        // Text after the last period, or the whole text when no period matches, becomes the final
        // piece.
        if (text.length > start) {
            result.add(text.substring(start))
        }
        return result
    }

    // Matches the delimiter only when it is outside double-quoted sections
    private fun getDelimiterRegex(delimiter: String): Regex {
        return Regex("$delimiter(?=(?:[^\"]*\"[^\"]*\")*[^\"]*\$)")
    }

    /**
     * Pieces that trim to nothing or to a lone period are echoed back instead of being translated.
     */
    private fun textIsEmpty(text: String) = text.trim().let {
        it.isBlank() || it.isEmpty() || it == "."
    }

    private fun List<TranslationDeferredWrapper>.merge(
        fromLanguageCode: String,
        toLanguageCode: String,
        originalText: String
    ): Translation {
        var translationText = ""
        var translationTransliteration = ""
        var translationUsage = 0
        for (translationNew in this) {
            val translation = translationNew.translation
            translationText = addTranslation(translationText, translation.toText)
            translationTransliteration = addTranslation(translationTransliteration, translation.transliteration)
            // Only pieces the wrapped translator produced add apiUsage, so cache hits and echoed
            // pieces add nothing to the total.
            if (translationNew.created) {
                translationUsage += translation.apiUsage
            }
        }
        return Translation(fromLanguageCode, toLanguageCode, originalText, translationText, translationTransliteration, translationUsage)
    }

}
