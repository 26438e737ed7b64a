package com.sellevex.premium22.panels.html.config.model

/**
 * How an HTML panel is shown: the page, how long to wait for it, and whether it is a dialog.
 * Null fields take the panel's defaults; [flags] name options of the page's window.
 */
open class PremiumPanelHtmlConfig(
    val url: String? = null,
    val timeout: Long? = null,
    val dialog: Boolean? = null,
    val fullScreen: Boolean? = null,
    val products: List<String>? = null,
    val flags: List<String>? = null
) {
    /**
     * Whether the config names [flag] (such as "hide_notification_bar").
     */
    fun haveFlag(flag: String): Boolean = flags?.contains(flag) == true
}
