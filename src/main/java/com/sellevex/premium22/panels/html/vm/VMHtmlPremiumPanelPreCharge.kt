/*
 * Subclass of VMHtmlPremiumPanel with the same injected dependencies. It replaces configure with
 * an empty body, so none of the base configure work runs.
 */
package com.sellevex.premium22.panels.html.vm

import android.content.SharedPreferences
import com.google.gson.Gson
import com.sellevex.premium.PremiumHelper
import com.sellevex.premium.subscription.SubscriptionListener
import com.sellevex.premium22.data.PremiumPanelsCounter
import javax.inject.Inject
import javax.inject.Named

/**
 * View model of the fragment that loads the HTML panels' pages in advance: it sells nothing, so
 * it does not count a showing nor ask the store for prices.
 */
class VMHtmlPremiumPanelPreCharge @Inject constructor(
    premiumHelper: PremiumHelper,
    subscriptionListener: SubscriptionListener,
    premiumPanelsCounter: PremiumPanelsCounter,
    gson: Gson,
    @Named("HTML_BUCKET") htmlBucket: SharedPreferences
) : VMHtmlPremiumPanel(premiumHelper, subscriptionListener, premiumPanelsCounter, gson, htmlBucket) {

    /**
     * Empty and without a super call, so the base configure is skipped entirely.
     */
    override fun configure(panelId: String, reason: String) {}
}
