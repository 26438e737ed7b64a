/*
 * Base fragment of a panel whose content is a web page. The page's URL, timeout and product ids
 * come from panelData, and the products reach the view model before the base initVM configures it.
 * initUI sets up the WebView, then loads the page. pageLoaded and failed track the load, and a
 * timeout runnable waits on the main handler. The first failure, whether a missing URL, a
 * main-frame error or the timeout, calls the view model's onHtmlError once.
 */
package com.sellevex.premium22.panels.html

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.ViewDataBinding
import com.google.gson.Gson
import com.sellevex.premium22.panels.base.PremiumPanelFragment
import com.sellevex.premium22.panels.html.launcher.HtmlActivityLauncher
import com.sellevex.premium22.panels.html.vm.VMHtmlPremiumPanel
import javax.inject.Inject

/**
 * A premium panel drawn by the web page of its parameters (see [HtmlActivityLauncher]). The page
 * talks to the panel through the JavaScript object [JS_INTERFACE]; a page that fails to load, or
 * that has not loaded within its timeout, closes the panel with an HTML error so that the caller
 * shows the native panel.
 */
abstract class HtmlPremiumFragmentBaseParent<T : ViewDataBinding, V : VMHtmlPremiumPanel> : PremiumPanelFragment<T, V>() {

    @Inject
    lateinit var gson: Gson

    /** The view of the page. */
    abstract val webView: WebView

    private val handler = Handler(Looper.getMainLooper())
    private var pageLoaded = false
    private var failed = false
    /**
     * Fires only if onPageFinished has not marked the page loaded first.
     */
    private val timeoutRunnable = Runnable { if (!pageLoaded) onPageError() }

    val url: String?
        get() = panelData?.getString(HtmlActivityLauncher.K_URL)

    /**
     * Missing panel data or a missing key both give DEFAULT_TIMEOUT; the value is in milliseconds,
     * as postDelayed reads it.
     */
    val timeout: Long
        get() = panelData?.getLong(HtmlActivityLauncher.K_TIMEOUT, DEFAULT_TIMEOUT) ?: DEFAULT_TIMEOUT

    val products: List<String>
        get() = panelData?.getStringArrayList(HtmlActivityLauncher.K_PRODUCTS) ?: emptyList()

    override fun initVM() {
        // Products are set before super.initVM so the view model has them when configure runs.
        viewModel.setProducts(products)
        super.initVM()
    }

    override fun initUI() {
        super.initUI()
        configureWebView(webView)
        loadPage()
    }

    @SuppressLint("SetJavaScriptEnabled")
    protected open fun configureWebView(webView: WebView) {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.addJavascriptInterface(JsInterface(), JS_INTERFACE)
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // onPageFinished also comes after a failed load; the failed check keeps that page
                // from counting as loaded.
                if (!failed) {
                    pageLoaded = true
                    handler.removeCallbacks(timeoutRunnable)
                }
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                // Only main-frame errors fail the panel, so a failed image or script is ignored; a
                // null request counts as main frame, since null != false is true.
                if (request?.isForMainFrame != false) onPageError()
            }
        }
    }

    /**
     * Loads the page of the parameters; without one the panel fails at once.
     */
    protected open fun loadPage() {
        val url = url
        // A null or blank URL fails at once, and no timeout is posted.
        if (url.isNullOrBlank()) {
            onPageError()
            return
        }
        // The timeout counts from this call: at the default 1300 ms, a page not finished by then
        // fails.
        handler.postDelayed(timeoutRunnable, timeout)
        webView.loadUrl(url)
    }

    private fun onPageError() {
        // The timeout, a main-frame error and a missing URL may all reach here; the flag lets only
        // the first one through.
        if (failed) return
        failed = true
        handler.removeCallbacks(timeoutRunnable)
        viewModel.onHtmlError()
    }

    override fun onDestroyView() {
        // Removing the timeout keeps it from firing after the view is gone.
        handler.removeCallbacks(timeoutRunnable)
        super.onDestroyView()
    }

    /**
     * What the page may call; the calls come on the WebView's thread and run on the main one.
     */
    inner class JsInterface {
        /**
         * Answered on the calling thread without runOnMain, since the page needs the value
         * returned; getBucket and putBucket work the same way.
         */
        @JavascriptInterface
        fun getOptions(): String = viewModel.getOptionsJson()

        @JavascriptInterface
        fun purchase(optionId: String) = runOnMain { viewModel.purchase(optionId) }

        @JavascriptInterface
        fun close() = runOnMain { viewModel.closePanel() }

        @JavascriptInterface
        fun openTermsOfUse() = runOnMain { viewModel.openTermsOfUse() }

        @JavascriptInterface
        fun openPrivacyPolicy() = runOnMain { viewModel.openPrivacyPolicy() }

        @JavascriptInterface
        fun getBucket(key: String): String? = viewModel.getBucket(key)

        @JavascriptInterface
        fun putBucket(key: String, value: String?) = viewModel.putBucket(key, value)

        private fun runOnMain(block: () -> Unit) {
            // The block is dropped if the fragment is no longer added when the main thread runs
            // it.
            handler.post { if (isAdded) block() }
        }
    }

    companion object {
        const val JS_INTERFACE = "PremiumPanel"
        /**
         * Milliseconds.
         */
        const val DEFAULT_TIMEOUT = 1300L
    }
}
