/*
 * Decides whether object mode may be used. It keeps a use count in SharedPreferences under its own
 * key and checks it against two caps, which are read from remote config on every access. The free
 * check needs both caps to pass, but premium status replaces only the smaller cap. addUse raises
 * the single counter that both checks read.
 */
package com.zenvafen.cameratranslator.repositories.limit.arobject

import android.content.SharedPreferences
import com.sellevex.premium.PremiumHelper
import com.zenvafen.cameratranslator.model.limit.Limit
import com.zenvafen.cameratranslator.repositories.config.remote.ConfigRepository
import com.zenvafen.cameratranslator.repositories.limit.LimitUseRepository

class ObjectModeLimitRepository (
    prefs: SharedPreferences,
    private val configRepository: ConfigRepository,
    private val premiumHelper: PremiumHelper
) : LimitUseRepository {

    private val isPremium : Boolean
        get() {
            return premiumHelper.isUserPremium()
        }

    private val limitCounter : Limit by lazy {
        Limit("OBJECT_MODE_COUNT_KEY", prefs)
    }

    override val limit: Long
        get() = configRepository.objectModeUsesLimit

    override val limitTotal: Long
        get() = configRepository.objectModeUsesLimitTotal

    override val timeToUse: Long
        get() = limitCounter.timeToUse

    /**
     * A premium user passes if the counter fits under limitTotal, while any other user must pass
     * both caps.
     */
    override fun isFreeUseAvailable(): Boolean {
        return (isPremium || limitCounter.canUse(limit)) &&
                isUseAvailable()
    }

    override fun isUseAvailable(): Boolean {
        return limitCounter.canUse(limitTotal)
    }

    override fun addUse() {
        limitCounter.addUse()
    }

}
