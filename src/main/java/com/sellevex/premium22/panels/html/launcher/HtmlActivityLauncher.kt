/*
 * Turns HTML panel configs into panel parameters and a host-activity intent. createIntent resolves
 * the config for the parameters' reason, refuses a config without a page, merges the config into
 * the data Bundle through checkParamsConfigsHtml, and picks the activity and theme.
 * checkParamsPreChargeConfigHtml instead collects every page URL into one list for the pre-charge
 * fragment. Both work on a copy of the incoming Bundle, so the caller's Bundle is not written.
 */
package com.sellevex.premium22.panels.html.launcher

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.sellevex.premium.launcher.PanelCreator
import com.sellevex.premium22.panels.base.ActivityFromFragment
import com.sellevex.premium22.panels.base.ActivityFromFragmentLauncher
import com.sellevex.premium22.panels.base.DialogActivityFromFragment
import com.sellevex.premium22.panels.base.TransparentActivityFromFragment
import com.sellevex.premium22.panels.html.config.model.PremiumPanelHtmlConfig
import com.sellevex.premium22.panels.html.config.model.PremiumPanelHtmlConfigs

/**
 * Puts the HTML config of a panel into its parameters, and builds the intent of the activity
 * that hosts an HTML panel.
 */
object HtmlActivityLauncher {
    /**
     * Keys in the panel data Bundle. K_URLS is the key that HtmlPremiumFragmentPreCharge reads.
     */
    const val K_URL = "k_html_url"
    const val K_URLS = "k_html_urls"
    const val K_TIMEOUT = "k_timeout"
    const val K_PRODUCTS = "k_html_products"
    const val K_DIALOG = "k_html_dialog"
    const val K_FULL_SCREEN = "k_html_full_screen"

    /**
     * The parameters with the page, products and window of the config of their reason. A
     * timeout already in the parameters is kept.
     */
    fun checkParamsConfigsHtml(
        parameters: PanelCreator.Parameters,
        configs: PremiumPanelHtmlConfigs
    ): PanelCreator.Parameters {
        val config = configs.getConfig(parameters.reason)
        // A null data Bundle starts out empty.
        val data = Bundle(parameters.data ?: Bundle())
        // Written even when null, so the config's URL always replaces a URL already in the data.
        data.putString(K_URL, config.url)
        // Example: data has K_TIMEOUT 5000 and the config says 8000, so 5000 stays. Without the
        // key, 8000 is put. A null config timeout puts nothing.
        if (!data.containsKey(K_TIMEOUT)) config.timeout?.let { data.putLong(K_TIMEOUT, it) }
        // Written only when set, so a product list already in the data survives a config without
        // products.
        config.products?.let { data.putStringArrayList(K_PRODUCTS, ArrayList(it)) }
        // Dialog and full screen become false when the config leaves them null.
        data.putBoolean(K_DIALOG, config.dialog ?: false)
        data.putBoolean(K_FULL_SCREEN, config.fullScreen ?: false)
        return parameters.copy(data = data)
    }

    /**
     * The parameters with every page of [configs] (each once) to load in advance.
     */
    fun checkParamsPreChargeConfigHtml(
        parameters: PanelCreator.Parameters,
        configs: List<PremiumPanelHtmlConfig>
    ): PanelCreator.Parameters {
        val data = Bundle(parameters.data ?: Bundle())
        // Null and blank URLs are dropped and duplicates removed, keeping the first order. Configs
        // with a, null, a, b give [a, b].
        data.putStringArrayList(K_URLS, ArrayList(configs.mapNotNull { it.url?.takeIf { url -> url.isNotBlank() } }.distinct()))
        return parameters.copy(data = data)
    }

    /**
     * The intent of the HTML panel, null when the panel has no page for its reason. A dialog page
     * opens in [DialogActivityFromFragment], a full-screen one in
     * [TransparentActivityFromFragment], any other in [ActivityFromFragment] with [htmlTheme].
     */
    fun createIntent(
        context: Context,
        configs: PremiumPanelHtmlConfigs?,
        dialogTheme: Int,
        htmlTheme: Int,
        @Suppress("UNUSED_PARAMETER") newTheme: Int,
        transparentTheme: Int,
        parameters: PanelCreator.Parameters
    ): Intent? {
        // No configs at all gives no intent.
        configs ?: return null
        val config = configs.getConfig(parameters.reason)
        // Checks the reason's config, the same one checkParamsConfigsHtml resolves.
        if (config.url.isNullOrBlank()) return null
        val htmlParameters = checkParamsConfigsHtml(parameters, configs)
        // dialog is tested first: with both dialog and fullScreen true, the dialog activity is
        // chosen.
        val (activity, theme) = when {
            config.dialog == true -> DialogActivityFromFragment::class.java to dialogTheme
            config.fullScreen == true -> TransparentActivityFromFragment::class.java to transparentTheme
            else -> ActivityFromFragment::class.java to htmlTheme
        }
        // The chosen theme travels as the K_THEME extra.
        return ActivityFromFragmentLauncher.fill(Intent(context, activity), htmlParameters, true, true)
            .putExtra(ActivityFromFragmentLauncher.K_THEME, theme)
    }
}
