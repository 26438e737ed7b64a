/*
 * Enforces usage limits for OCR and text translation. Limit values come from the remote config,
 * and counters persist through SharedPreferences-backed Limit and UsesCounter objects. Premium
 * status from PremiumHelper lifts only the free limits, while the total limits apply to every
 * user. Object translations bypass every character check and are never counted. Ad and rating
 * prompts are timed from the stored translation-use count.
 */
package com.zenvafen.cameratranslator.repositories.limit

import android.content.SharedPreferences

import com.sellevex.premium.PremiumHelper
import com.zenvafen.cameratranslator.model.limit.Limit
import com.zenvafen.cameratranslator.model.limit.TranslationLimit
import com.zenvafen.cameratranslator.model.uses.UsesCounter
import com.zenvafen.cameratranslator.repositories.config.remote.ConfigRepository

class LimitRepositoryImpl(
    prefs: SharedPreferences,
    private val configRepository: ConfigRepository,
    private val premiumHelper: PremiumHelper
) : LimitRepository {
    /**
     * Created lazily, so the preferences are first read when a limit method is called.
     */
    private val ocrLimit by lazy { Limit("OCR_COUNT_KEY", prefs) }
    private val characterTranslationLimit by lazy { Limit("CHARACTER_TRANSLATION_LIMIT_KEY", prefs) }
    private val translationUsesCounter by lazy {
        UsesCounter("TRANSLATION_COUNT_KEY", prefs)
    }

    // True on the first-th use and then on every every-th use after it
    private fun isFirstOrSubsequently(first: Long, every: Long, counter: Long): Boolean {
        // Example: with first=3 and every=5, counters 3, 8 and 13 give true and 5 gives false. If
        // first is 0 or less, the result is always false; if every is 0 or less, only the counter
        // equal to first gives true.
        if (first > 0) {
            if (first == counter) {
                return true
            } else if (counter > first && every > 0) {
                return (counter - first) % every == 0L
            }
        }
        return false
    }

    private fun isPremium(): Boolean {
        return premiumHelper.isUserPremium()
    }

    override fun addCharacterTranslation(numCharacters: Long, isObject: Boolean) {
        // Object translations are not charged, which matches every isObject check below returning
        // true.
        if (isObject) {
            return
        }
        characterTranslationLimit.addUse(numCharacters)
    }

    override fun addOCRUse() {
        ocrLimit.addUse()
    }

    override fun addTranslationUse() {
        translationUsesCounter.addUse()
    }

    override fun getCharacterTranslationDailyLimit(): Long {
        return configRepository.characterTranslationDailyLimit
    }

    override fun getCharacterTranslationDailyLimitTotal(): Long {
        return configRepository.characterTranslationDailyLimitTotal
    }

    override fun getCharacterTranslationLimit(): Long {
        return configRepository.characterTranslationLimit
    }

    override fun getCharacterTranslationLimitTotal(): Long {
        return configRepository.characterTranslationLimitTotal
    }

    override fun getCharacterTranslationTimeToUse(): Long {
        return characterTranslationLimit.timeToUse
    }

    override fun getOCRLimit(): Long {
        return configRepository.newOCRLimit
    }

    override fun getOCRLimitTotal(): Long {
        return configRepository.newOCRLimitTotal
    }

    override fun getOCRTimeToUse(): Long {
        return ocrLimit.timeToUse
    }

    override fun getOCRUses(): Long {
        return ocrLimit.totalUses
    }

    override fun getSelectorPageLimit(): Long {
        return configRepository.selectorPageLimit
    }

    override fun getTranslationLimit(numCharacters: Long, isObject: Boolean): TranslationLimit? {
        if (
            isFreeTranslationAvailable(numCharacters, isObject) &&
            isFreeTranslationDailyAvailable(numCharacters, isObject) &&
            isTranslationAvailable(numCharacters, isObject) &&
            isTranslationDailyAvailable(numCharacters, isObject)
        ) {
            return null
        }
        // The checks go in order of precedence: first the total per-request limit, then the total
        // daily limit, then the free daily limit. If only the free per-request check failed, no
        // branch changes anything, giving TranslationLimit(getCharacterTranslationLimit(),
        // timeToUse, false, false).
        var maxValue: Long = getCharacterTranslationTimeToUse()
        var limit: Long = getCharacterTranslationLimit()
        var dailyWrong = false
        var wrong: Boolean

        if (!isTranslationAvailable(numCharacters, isObject)) {
            limit = getCharacterTranslationLimitTotal()
            wrong = true
        } else {
            if (!isTranslationDailyAvailable(numCharacters, isObject)) {
                limit = getCharacterTranslationDailyLimitTotal()
                // Both daily branches replace the time-to-use value with -1.
                maxValue = -1
                dailyWrong = true
                wrong = true
            } else {
                if (!isFreeTranslationDailyAvailable(numCharacters, isObject)) {
                    limit = getCharacterTranslationDailyLimit()
                    maxValue = -1
                    dailyWrong = true
                    wrong = false
                } else
                    wrong = false
            }
        }

        return TranslationLimit(limit, maxValue, wrong, dailyWrong)
    }

    override fun isFreeOCRAvailable(): Boolean {
        // Premium skips only the free OCR limit; isOCRAvailable still applies the total limit to
        // everyone.
        return (isPremium() || ocrLimit.canUse(getOCRLimit())) && isOCRAvailable()
    }

    override fun isFreeTranslationAvailable(numCharacters: Long, isObject: Boolean): Boolean {
        if (isObject) {
            return true
        }
        // Equivalent to premium or numCharacters <= free limit; with a limit of 500, a
        // 500-character request passes and 501 fails.
        return !(!isPremium() && getCharacterTranslationLimit() < numCharacters)
    }

    override fun isFreeTranslationDailyAvailable(numCharacters: Long, isObject: Boolean): Boolean {
        if (isObject) {
            return true
        }
        // The request size is subtracted from the daily limit before Limit checks it; 300
        // characters against a daily limit of 1000 passes 700 to canUse.
        return (isPremium() || characterTranslationLimit.canUse(
            getCharacterTranslationDailyLimit() - numCharacters
        ))
    }

    override fun isOCRAvailable(): Boolean {
        return ocrLimit.canUse(getOCRLimitTotal())
    }

    override fun isTranslationAvailable(numCharacters: Long, isObject: Boolean): Boolean {
        if (isObject) {
            return true
        }
        // Passes when numCharacters is at most the total per-request limit, whatever the premium
        // status.
        return !(getCharacterTranslationLimitTotal() < numCharacters)
    }

    override fun isTranslationDailyAvailable(numCharacters: Long, isObject: Boolean): Boolean {
        if (isObject) {
            return true
        }
        return characterTranslationLimit.canUse(
            getCharacterTranslationDailyLimitTotal() - numCharacters
        )
    }

    override fun showOcrAd(): Boolean {
        // Non-premium users get an ad when the OCR limit's daily value is even, including 0.
        return (ocrLimit.dailyValue % 2L == 0L) && !isPremium()
    }

    override fun showTranslationAd(): Boolean {
        return !isPremium() && isFirstOrSubsequently(
            configRepository.translations.firstAd,
            configRepository.translations.betweenAds,
            translationUsesCounter.totalUses
        )
    }

    override fun showTranslationRate(): Boolean {
        // Unlike showTranslationAd, this has no premium check, so premium users are also asked to
        // rate.
        return isFirstOrSubsequently(
            configRepository.translations.firstRate,
            configRepository.translations.betweenRate,
            translationUsesCounter.totalUses
        )
    }
}
