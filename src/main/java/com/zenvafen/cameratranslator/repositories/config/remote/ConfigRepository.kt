/*
 * Declares the read-only remote configuration contract. It covers usage limits, ad and rating
 * counters grouped under translations, server keys, an optional extra subscription list and the
 * Firebase id. It also has suspend calls to wait for initialization or to reload the
 * configuration.
 */
package com.zenvafen.cameratranslator.repositories.config.remote

import com.sellevex.app.common.premium.config.PremiumPanelExtraConfig
import com.sellevex.premium.SubscriptionInfo
import com.zenvafen.cameratranslator.repositories.config.remote.model.ServersKeys

interface ConfigRepository : PremiumPanelExtraConfig {

    val characterTranslationLimit: Long
    val characterTranslationLimitTotal : Long
    val characterTranslationDailyLimit: Long
    val characterTranslationDailyLimitTotal: Long
    val limitTextModeOpenTimes: Long

    val newOCRLimit: Long
    val newOCRLimitTotal: Long
    val maxOCRResolution: Long

    val objectModeUsesLimit: Long
    val objectModeUsesLimitTotal: Long

    val selectorPageLimit: Long

    val expireTimeStampSynonyms: Long

    val cacheDictionaryThreshold: Long

    val translations: ConfigTranslationsRepository

    val keys: ServersKeys

    val countObjectModeShowInterstitial: Long
    val countTextModeShowInterstitial: Long

    val firebaseId: String

    /**
     * A null value means no list could be obtained, either because none is configured or because
     * it failed to parse.
     */
    val extraSubscriptionPlanes: List<SubscriptionInfo>?

    suspend fun awaitInit(): Boolean

    suspend fun reloadFirebaseConfiguration(): Boolean
}
