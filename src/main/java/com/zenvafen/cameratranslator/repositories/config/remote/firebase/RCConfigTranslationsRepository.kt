/*
 * Exposes the four translation counters for ads and rating prompts. Each one is read live from
 * Remote Config through the shared getter.
 */
package com.zenvafen.cameratranslator.repositories.config.remote.firebase

import com.zenvafen.cameratranslator.repositories.config.remote.ConfigTranslationsRepository

class RCConfigTranslationsRepository(private val core: FirebaseRemoteConfigGetter) :
    ConfigTranslationsRepository {

    /**
     * firstAd maps to translations_before_show_ads (default 3), and betweenAds maps to
     * translations_between_show_ads (default 5).
     */
    override val firstAd: Long
        get() = core.getLong(RemoteConfigDefaults.TRANSLATIONS_BEFORE_SHOW_ADS)

    override val firstRate: Long
        get() = core.getLong(RemoteConfigDefaults.TRANSLATIONS_BEFORE_RATE_APP)

    override val betweenAds: Long
        get() = core.getLong(RemoteConfigDefaults.TRANSLATIONS_BETWEEN_SHOW_ADS)

    override val betweenRate: Long
        get() = core.getLong(RemoteConfigDefaults.TRANSLATIONS_BETWEEN_RATE_APP)
}
