/*
 * Declares the suspend API that callers use both to translate text and to manage stored history.
 * History entries are addressed by a Long id and come back as TranslationWrapper; only one setFav
 * overload takes a FromResult directly. The translate overloads return two different Translation
 * types, so callers must pick the overload whose type they handle. The two default methods only
 * unpack ExtendedLocale into language codes and delegate, which leaves implementations to supply
 * the string-code forms.
 */
package com.zenvafen.cameratranslator.repositories.translate

import com.zenvafen.cameratranslator.database.FromResult
import com.zenvafen.cameratranslator.database.model.TranslationWrapper
import com.zenvafen.helper.translate.ExtendedLocale
import com.zenvafen.helper.translate.Translation

/**
 * Translation (Priridex first, then the other services) and the stored history, favourites and
 * synonyms.
 */
interface TranslateCoroutineRepository {

    suspend fun cleanDeleted()

    suspend fun clearFav()

    suspend fun clearHistory()

    suspend fun delete(id: Long)

    /**
     * The result is nullable, so callers must handle an id that has no entry.
     */
    suspend fun findById(id: Long): TranslationWrapper?

    suspend fun getSynonyms(languageCode: String, text: String): List<String>

    suspend fun getTranslations(): List<TranslationWrapper>

    suspend fun getTranslationsFav(): List<TranslationWrapper>

    suspend fun getTranslationsNotDeleted(): List<TranslationWrapper>

    suspend fun insertInBBDD(translation: Translation): TranslationWrapper

    /**
     * languageCode is nullable here, though getSynonyms requires one.
     */
    suspend fun insertInBBDDSynonyms(word: String, newSynonyms: List<String>, languageCode: String?)

    suspend fun isFav(id: Long): Boolean

    suspend fun setDeleted(id: Long, deleted: Boolean)

    suspend fun setFav(id: Long, fav: Boolean)

    suspend fun setFav(result: FromResult, fav: Boolean)

    suspend fun swapTranslation(id: Long)

    suspend fun translate(
        fromLanguageCode: String,
        toLanguageCode: String,
        isAuto: Boolean,
        text: String,
        retries: Int,
        delayRetry: Long
    ): com.sellevex.languages.translation.model.Translation

    suspend fun translate(
        fromLanguageCode: String,
        toLanguageCode: String,
        isAuto: Boolean,
        text: String
    ): Translation

    suspend fun translateNew(
        fromLanguageCode: String,
        toLanguageCode: String,
        isAuto: Boolean,
        text: String
    ): com.sellevex.languages.translation.model.Translation

    /**
     * The source locale decides whether the language is detected.
     */
    suspend fun translate(fromLocale: ExtendedLocale, toLocale: ExtendedLocale, text: String): Translation =
        translate(fromLocale.languageCode, toLocale.languageCode, fromLocale.isAuto, text)

    /**
     * Unlike the three-argument locale form, detection here comes from isAutoDetect rather than
     * fromLocale.isAuto, and the retry values pass through unchanged.
     */
    suspend fun translate(
        fromLocale: ExtendedLocale,
        toLocale: ExtendedLocale,
        isAutoDetect: Boolean,
        text: String,
        maxRetries: Int,
        retryDelay: Long
    ): com.sellevex.languages.translation.model.Translation =
        translate(fromLocale.languageCode, toLocale.languageCode, isAutoDetect, text, maxRetries, retryDelay)
}
