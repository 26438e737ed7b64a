/*
 * Decides whether text mode may be used, keeping its count in SharedPreferences under a key
 * separate from object mode. The free cap comes from remote config, and the total cap is fixed at
 * Long.MAX_VALUE. Premium status skips only the free cap.
 */
package com.zenvafen.cameratranslator.repositories.limit.text

import android.content.SharedPreferences
import com.sellevex.premium.PremiumHelper
import com.zenvafen.cameratranslator.model.limit.Limit
import com.zenvafen.cameratranslator.repositories.config.remote.ConfigRepository
import com.zenvafen.cameratranslator.repositories.limit.LimitUseRepository

class TextModeLimitRepository(
        prefs: SharedPreferences,
        private val configRepository: ConfigRepository,
        private val premiumHelper: PremiumHelper
) : LimitUseRepository {

    private val textModeLimitCounter : Limit by lazy {
        Limit("TEXT_MODE_COUNT_KEY", prefs)
    }

    private val isPremium : Boolean
        get() {
            return premiumHelper.isUserPremium()
        }

    override val limit: Long
        get() = configRepository.limitTextModeOpenTimes

    /**
     * This cap is fixed rather than configured, so isUseAvailable and the second half of
     * isFreeUseAvailable depend only on how Limit.canUse treats the largest Long.
     */
    override val limitTotal: Long
        get() = Long.MAX_VALUE

    override val timeToUse: Long
        get() = textModeLimitCounter.timeToUse

    override fun isFreeUseAvailable(): Boolean {
        return (isPremium || textModeLimitCounter.canUse(limit)) &&
                isUseAvailable()
    }

    override fun isUseAvailable(): Boolean {
        return textModeLimitCounter.canUse(limitTotal)
    }

    override fun addUse() {
        textModeLimitCounter.addUse()
    }

}
