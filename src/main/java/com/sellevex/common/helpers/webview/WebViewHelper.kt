/*
 * Probes WebView availability by requesting the CookieManager singleton and reporting whether that
 * threw.
 */
package com.sellevex.common.helpers.webview

import android.webkit.CookieManager

object WebViewHelper {

    /**
     * False where the system WebView is missing or disabled (creating its cookie manager throws).
     */
    fun hasWebViewEnabled(): Boolean = try {
        CookieManager.getInstance()
        true
    } catch (e: Exception) {
        false
    }
}
