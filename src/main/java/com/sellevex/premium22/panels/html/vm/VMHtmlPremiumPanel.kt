/*
 * Connects a web page to the premium purchase flow. setProducts fills premiumPanelDelegate's
 * options. getOptionsJson serializes those same options with Gson. purchase forwards an id to the
 * delegate only when one of those options matches it. The bucket reads and writes plain strings by
 * key, and onHtmlError posts an HtmlError message.
 */
package com.sellevex.premium22.panels.html.vm

import android.content.SharedPreferences
import com.google.gson.Gson
import com.sellevex.premium.PremiumHelper
import com.sellevex.premium.subscription.SubscriptionListener
import com.sellevex.premium.visual.PremiumOptionBinding
import com.sellevex.premium22.data.PremiumPanelsCounter
import com.sellevex.premium22.panels.base.PremiumPanelMessage
import com.sellevex.premium22.panels.base.PremiumPanelVM
import com.sellevex.premium22.panels.html.model.toPremiumOption
import javax.inject.Inject
import javax.inject.Named

/**
 * View model of a panel drawn by a web page: the page reads its options (with the store's
 * prices) as JSON, buys one by its id, closes the panel, and keeps its own values in the
 * [htmlBucket].
 */
open class VMHtmlPremiumPanel @Inject constructor(
    premiumHelper: PremiumHelper,
    subscriptionListener: SubscriptionListener,
    premiumPanelsCounter: PremiumPanelsCounter,
    private val gson: Gson,
    @Named("HTML_BUCKET") private val htmlBucket: SharedPreferences
) : PremiumPanelVM(premiumHelper, subscriptionListener, premiumPanelsCounter) {

    /**
     * The products the page offers; set before [configure], which asks the store for them.
     */
    fun setProducts(products: List<String>) {
        // Hands the delegate one option binding per product id, in list order.
        premiumPanelDelegate.setOptions(products.map { PremiumOptionBinding(it) })
    }

    /**
     * The options as the page reads them (id, enabled, price, period, trial).
     */
    fun getOptionsJson(): String =
        gson.toJson(premiumPanelDelegate.options.map { it.toPremiumOption().apply { mListener = null } })

    /**
     * Buys the option of the page; an id the panel doesn't offer buys nothing.
     */
    fun purchase(optionId: String) {
        // An id that matches no option is ignored without any signal to the page.
        if (premiumPanelDelegate.options.any { it.optionId == optionId }) {
            premiumPanelDelegate.purchase(optionId)
        }
    }

    /**
     * A missing key gives null.
     */
    fun getBucket(key: String): String? = htmlBucket.getString(key, null)

    fun putBucket(key: String, value: String?) {
        // apply writes asynchronously; a null value removes the key.
        htmlBucket.edit().putString(key, value).apply()
    }

    /**
     * The page could not be shown (load error or timeout): the caller shows a native panel.
     */
    fun onHtmlError() {
        putMessage(PremiumPanelMessage.HtmlError, true)
    }
}
