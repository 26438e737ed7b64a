/*
 * Serves the ConfigRepository values from Firebase Remote Config. Numeric limits go through a
 * lazily built FirebaseRemoteConfigGetter keyed by RemoteConfigDefaults entries. Premium panel
 * settings are looked up by a key prefix plus the panel id and parsed with Gson or the panel
 * library's own parser. Nothing is cached here, so each property read returns what Remote Config
 * currently holds. awaitInit, reloadFirebaseConfiguration and firebaseId simply delegate to the
 * initiator.
 */
package com.zenvafen.cameratranslator.repositories.config.remote.firebase

import com.sellevex.premium.SubscriptionInfo
import com.sellevex.premium.launcher.PanelCreator
import com.sellevex.premium22.panels.html.config.model.PremiumPanelHtmlConfigs
import com.sellevex.premium22.panels.insistence.InsistenceCancel
import com.sellevex.premium22.panels.insistence.InsistenceClose
import com.sellevex.premium22.panels.insistence.InsistenceFragmentConfig
import com.sellevex.repositories.firebase.FirebaseRemoteConfigInitiator
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.zenvafen.cameratranslator.repositories.config.remote.ConfigRepository
import com.zenvafen.cameratranslator.repositories.config.remote.ConfigTranslationsRepository
import com.zenvafen.cameratranslator.repositories.config.remote.model.ServersKeys
import timber.log.Timber

class ConfigRepositoryFirebaseImpl constructor(
    private val gson: Gson,
    private val initiator: FirebaseRemoteConfigInitiator
) : ConfigRepository {

    companion object {
        /**
         * Each prefix is joined with a panel id to form a per-panel key; for example,
         * premium_panel_insistence_ plus "main" gives premium_panel_insistence_main. These keys
         * are not RemoteConfigDefaults entries.
         */
        private const val HTML_CONFIG_PREFIX = "premium_panel_html_"
        private const val INSISTENCE_CONFIG_PREFIX = "premium_panel_insistence_"
    }

    /**
     * Built on first use, so initiator.config is read once and this wrapper keeps that instance
     * from then on.
     */
    private val config: FirebaseRemoteConfigGetter by lazy {
        FirebaseRemoteConfigGetter(initiator.config)
    }

    /**
     * Shares the same getter, so the translation counters read the same config instance as the
     * limits below.
     */
    override val translations: ConfigTranslationsRepository by lazy {
        RCConfigTranslationsRepository(config)
    }

    private inline fun <reified T> fromJson(gson: Gson, json: String): T {
        return gson.fromJson(json, object : TypeToken<T>() {}.type)
    }

    /**
     * Firebase returns 0 when a key has neither a fetched value nor a default.
     */
    private fun getLongValue(limit: RemoteConfigDefaults): Long {
        return config.getLong(limit)
    }

    private fun getStringValue(remoteConfigDefaults: RemoteConfigDefaults): String {
        return getStringValue(remoteConfigDefaults.key)
    }

    /**
     * Reads initiator.config directly rather than the typed getter, so keys built from a prefix
     * can be looked up. Firebase returns an empty string for a key it does not know.
     */
    private fun getStringValue(key: String): String {
        return initiator.config.getString(key)
    }

    override suspend fun awaitInit(): Boolean {
        return initiator.awaitInit()
    }

    /**
     * Each getter below reads Remote Config on every access, so values that are fetched or
     * activated later show up without rebuilding this object.
     */
    override val cacheDictionaryThreshold: Long
        get() = getLongValue(RemoteConfigDefaults.CACHE_DICTIONARIES_THRESHOLD)

    override val characterTranslationDailyLimit: Long
        get() = getLongValue(RemoteConfigDefaults.CHARACTER_DAILY_TRANSLATION_LIMIT)

    override val characterTranslationDailyLimitTotal: Long
        get() = getLongValue(RemoteConfigDefaults.CHARACTER_DAILY_TRANSLATION_LIMIT_TOTAL)

    override val characterTranslationLimit: Long
        get() = getLongValue(RemoteConfigDefaults.CHARACTER_PER_TRANSLATION_LIMIT)

    override val characterTranslationLimitTotal: Long
        get() = getLongValue(RemoteConfigDefaults.CHARACTER_PER_TRANSLATION_LIMIT_TOTAL)

    override val countObjectModeShowInterstitial: Long
        get() = getLongValue(RemoteConfigDefaults.COUNT_OBJECT_MODE_SHOW_INTERSTITIAL)

    override val countTextModeShowInterstitial: Long
        get() = getLongValue(RemoteConfigDefaults.COUNT_TEXT_MODE_SHOW_INTERSTITIAL)

    override val expireTimeStampSynonyms: Long
        get() = getLongValue(RemoteConfigDefaults.EXPIRE_TIMESTAMP_SYNONYMS)

    /**
     * Returns null when the stored string is empty or when any exception is thrown while parsing.
     * Otherwise it returns whatever Gson builds from the JSON array.
     */
    override val extraSubscriptionPlanes: List<SubscriptionInfo>?
        get() {
            try {
                val json = getStringValue(RemoteConfigDefaults.EXTRA_SUBSCRIPTIONS_PLANES)
                if (json.isNotEmpty()) {
                    val type = object : TypeToken<List<SubscriptionInfo>>() {}.type
                    return gson.fromJson(json, type)
                }
            } catch (e: Exception) {
                // avoid crash if parsing fails
            }
            return null
        }

    override val firebaseId: String
        get() = initiator.firebaseId

    /**
     * Reads the JSON at premium_panel_insistence_<panelId>. If its reasonsConfig has an entry for
     * parameters.reason, that entry replaces the whole panel config, so its unset fields are not
     * inherited. For example, reasonsConfig {"limit": {"cancelPanel": "x"}} with reason "limit"
     * gives cancel panel x and no close panel, even when the outer config sets one. An empty
     * string parses to null, which leaves both cancel and close null. A JsonSyntaxException is
     * logged and gives the same result.
     */
    override fun getInsistencePanelConfig(parameters: PanelCreator.Parameters): InsistenceFragmentConfig {

        var cancel: InsistenceCancel? = null
        var close: InsistenceClose? = null

        try {
            var cfg: InsistenceConfig? = gson.fromJson(
                getStringValue(INSISTENCE_CONFIG_PREFIX + parameters.panelId),
                object : TypeToken<InsistenceConfig>() {}.type
            )
            // A reason-specific configuration overrides the panel one
            val map: Map<String, InsistenceConfig>? = cfg?.reasonsConfig
            // containsKey is checked first, so a reason that is not listed keeps the panel-level
            // config instead of becoming null.
            if (cfg != null && map != null && map.containsKey(parameters.reason)) {
                cfg = map[parameters.reason]
            }
            cancel = cfg?.cancelPanel?.let { cancelPanel ->
                InsistenceCancel(cancelPanel)
            }

            close = cfg?.closePanel?.let {
                InsistenceClose(it.panel, it.start, it.repeat)
            }
        } catch (e: JsonSyntaxException) {
            Timber.e(e, "Error al parsear la configuración de insistencia para ${parameters.panelId}")
        }

        return InsistenceFragmentConfig(
            parameters,
            cancel,
            close,
        )
    }

    /**
     * The cm_keys string is parsed again on every read.
     */
    override val keys: ServersKeys
        get() = config.getString(RemoteConfigDefaults.CM_KEYS).let { ServersKeys.parseString(it) }

    override val limitTextModeOpenTimes: Long
        get() = getLongValue(RemoteConfigDefaults.LIMIT_TEXT_MODE_OPEN_TIMES)

    override val maxOCRResolution: Long
        get() = getLongValue(RemoteConfigDefaults.MAX_OCR_RESOLUTION)

    override val newOCRLimit: Long
        get() = getLongValue(RemoteConfigDefaults.NEW_OCR_LIMIT)

    override val newOCRLimitTotal: Long
        get() = getLongValue(RemoteConfigDefaults.NEW_OCR_LIMIT_TOTAL)

    override val objectModeUsesLimit: Long
        get() = getLongValue(RemoteConfigDefaults.LIMIT_USES_OBJECT_MODE_FREE)

    override val objectModeUsesLimitTotal: Long
        get() = getLongValue(RemoteConfigDefaults.LIMIT_USES_OBJECT_MODE_TOTAL)

    /**
     * The raw string at premium_panel_html_<panelId> is passed to
     * PremiumPanelHtmlConfigs.parseString. An unset key hands it an empty string.
     */
    override fun getPremiumHtmlPanelConfig(panelId: String): PremiumPanelHtmlConfigs {
        return PremiumPanelHtmlConfigs.parseString(getStringValue(HTML_CONFIG_PREFIX + panelId))
    }


    override val selectorPageLimit: Long
        get() = getLongValue(RemoteConfigDefaults.SELECTOR_PAGE_LIMIT)

    override suspend fun reloadFirebaseConfiguration(): Boolean {
        return initiator.reloadFirebaseConfiguration()
    }

    /**
     * Gson target for closePanel; its fields are passed to InsistenceClose as panel, start and
     * repeat, in that order.
     */
    private data class InsistenceCloseConfig(
        val panel: String,
        val start: Int,
        val repeat: Int,
    )

    /**
     * The shape is recursive, since each reasonsConfig value has the same shape, but
     * getInsistencePanelConfig follows only one level.
     */
    private data class InsistenceConfig(
        val cancelPanel: String?,
        val closePanel: InsistenceCloseConfig?,
        val reasonsConfig: Map<String, InsistenceConfig>?,
    )
}
