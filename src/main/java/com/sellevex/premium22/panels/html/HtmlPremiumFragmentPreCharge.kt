/*
 * Loads a list of page URLs into one WebView, one after another. The list comes from panelData
 * under K_URLS. Each onPageFinished calls loadPage, and loadPage loads the URL at index next and
 * then advances it. The chain therefore depends on configureWebView's client being installed
 * before the first loadPage.
 */
package com.sellevex.premium22.panels.html

import android.webkit.WebView
import com.sellevex.premium.launcher.PanelCreator
import com.sellevex.premium22.panels.base.PremiumPanelFragment
import com.sellevex.premium22.panels.html.databinding.Premium22FragmentHtmlPreChargeBinding
import com.sellevex.premium22.panels.html.launcher.HtmlActivityLauncher
import com.sellevex.premium22.panels.html.vm.VMHtmlPremiumPanelPreCharge

/**
 * Loads the pages of the HTML panels one after another, so that they come from the cache when a
 * panel opens. It sells nothing and shows no page of its own.
 */
class HtmlPremiumFragmentPreCharge :
    HtmlPremiumFragmentBaseParent<Premium22FragmentHtmlPreChargeBinding, VMHtmlPremiumPanelPreCharge>() {

    override val layout: Int
        get() = R.layout.premium22_fragment_html_pre_charge

    override val classVM: Class<VMHtmlPremiumPanelPreCharge>
        get() = VMHtmlPremiumPanelPreCharge::class.java

    override val bindingVariable: Int
        get() = BR.vm

    override val webView: WebView
        get() = binding.premium22HtmlPreChargeWebView

    /**
     * Read from the panel data on every access. A missing list gives an empty list, and then
     * loadPage loads nothing.
     */
    private val urls: List<String>
        get() = panelData?.getStringArrayList(HtmlActivityLauncher.K_URLS) ?: emptyList()

    /**
     * Index of the next URL. It grows by one on every loadPage call, even after the list is used
     * up.
     */
    private var next = 0

    override fun configureWebView(webView: WebView) {
        webView.webViewClient = object : android.webkit.WebViewClient() {
            // Each finished page starts the next load, so pages load one at a time in list order.
            override fun onPageFinished(view: WebView?, url: String?) = loadPage()
        }
    }

    override fun loadPage() {
        // Post-increment. For urls [a, b]: calls load a (next 0→1), then b (1→2), then
        // getOrNull(2) is null and the chain stops.
        urls.getOrNull(next++)?.let { webView.loadUrl(it) }
    }

    companion object {
        fun newInstance(parameters: PanelCreator.Parameters): HtmlPremiumFragmentPreCharge =
            HtmlPremiumFragmentPreCharge().apply {
                // The K_URLS list that urls reads is expected inside parameters.data, in the form
                // checkParamsPreChargeConfigHtml builds it.
                arguments = PremiumPanelFragment.setArguments(parameters.panelId, parameters.reason, parameters.data)
            }
    }
}
