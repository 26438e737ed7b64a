/*
 * A panel-level HTML config plus overrides keyed by reason. getConfig returns an override whole,
 * so its null fields are not filled from the panel-level values. parseString uses Gson and never
 * returns null.
 */
package com.sellevex.premium22.panels.html.config.model

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import timber.log.Timber

/**
 * The HTML config of a panel, with the configs that replace it for some reasons.
 */
class PremiumPanelHtmlConfigs(
    url: String? = null,
    timeout: Long? = null,
    dialog: Boolean? = null,
    fullScreen: Boolean? = null,
    products: List<String>? = null,
    flags: List<String>? = null,
    val reasonsConfig: Map<String, PremiumPanelHtmlConfig>? = null
) : PremiumPanelHtmlConfig(url, timeout, dialog, fullScreen, products, flags) {

    /**
     * The config of [reason], else the panel's own.
     */
    fun getConfig(reason: String): PremiumPanelHtmlConfig = reasonsConfig?.get(reason) ?: this

    companion object {
        /**
         * An empty or unreadable value gives a config without page.
         */
        fun parseString(json: String?): PremiumPanelHtmlConfigs {
            if (json.isNullOrBlank()) return PremiumPanelHtmlConfigs()
            return try {
                // Gson gives null for JSON that holds only null, so that case also falls back to
                // an empty config.
                Gson().fromJson(json, PremiumPanelHtmlConfigs::class.java) ?: PremiumPanelHtmlConfigs()
            } catch (e: JsonSyntaxException) {
                // Malformed JSON is logged, and the caller gets the same empty config as when
                // there is no value.
                Timber.e(e, "HTML panel config not readable")
                PremiumPanelHtmlConfigs()
            }
        }
    }
}
