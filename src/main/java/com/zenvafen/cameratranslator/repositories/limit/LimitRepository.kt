/*
 * Declares the usage-limit operations: recording OCR runs, translated characters and translation
 * uses, and reading the configured per-request and daily limits in free and total variants. It
 * also checks whether a request fits those limits and decides when to show ads or a rating prompt.
 * Callers record a use with the add methods and query availability before acting.
 */
package com.zenvafen.cameratranslator.repositories.limit

import com.zenvafen.cameratranslator.model.limit.TranslationLimit

interface LimitRepository {
    fun addCharacterTranslation(numCharacters: Long, isObject: Boolean)
    fun addOCRUse()
    fun addTranslationUse()
    fun getCharacterTranslationDailyLimit(): Long
    fun getCharacterTranslationDailyLimitTotal(): Long
    fun getCharacterTranslationLimit(): Long
    fun getCharacterTranslationLimitTotal(): Long
    fun getCharacterTranslationTimeToUse(): Long
    fun getOCRLimit(): Long
    fun getOCRLimitTotal(): Long
    fun getOCRTimeToUse(): Long
    fun getOCRUses(): Long

    fun getSelectorPageLimit(): Long

    /**
     * Returns null when the request fits every limit; otherwise it describes the first limit the
     * request breaks.
     */
    fun getTranslationLimit(
        numCharacters: Long,
        isObject: Boolean
    ): TranslationLimit?

    fun isFreeOCRAvailable(): Boolean
    /**
     * isObject defaults to false, so callers that pass only a character count are checked as plain
     * text.
     */
    fun isFreeTranslationAvailable(numCharacters: Long, isObject: Boolean = false): Boolean
    fun isFreeTranslationDailyAvailable(numCharacters: Long, isObject: Boolean = false): Boolean
    fun isOCRAvailable(): Boolean
    fun isTranslationAvailable(numCharacters: Long, isObject: Boolean = false): Boolean
    fun isTranslationDailyAvailable(numCharacters: Long, isObject: Boolean = false): Boolean
    fun showOcrAd(): Boolean
    fun showTranslationAd(): Boolean
    fun showTranslationRate(): Boolean
}
