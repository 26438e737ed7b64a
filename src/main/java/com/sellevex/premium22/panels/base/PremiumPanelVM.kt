/*
 * Base view model of a premium panel. It owns a PremiumPanelDelegate whose outcomes come back here
 * through Callback and leave as PremiumPanelMessages for the fragment. configure must run first:
 * it sets panelId and reason, counts the showing and loads the products. onCleared disposes the
 * delegate's work.
 */
package com.sellevex.premium22.panels.base

import androidx.lifecycle.LiveData
import com.sellevex.baseui.vm.VMBase
import com.sellevex.premium.PremiumHelper
import com.sellevex.premium.subscription.SubscriptionListener
import com.sellevex.premium22.data.PremiumPanelsCounter

/**
 * View model of a premium panel: its options are bought through [premiumPanelDelegate]; what
 * the screen has to do comes as [PremiumPanelMessage]s.
 */
abstract class PremiumPanelVM(
    val premiumHelper: PremiumHelper,
    val subscriptionListener: SubscriptionListener,
    val premiumPanelsCounter: PremiumPanelsCounter
) : VMBase(), PremiumPanelDelegate.Callback {

    val premiumPanelDelegate = PremiumPanelDelegate(premiumHelper, subscriptionListener).also {
        it.callback = this
    }

    /**
     * lateinit: reading panelId or reason before configure throws.
     */
    lateinit var panelId: String
        private set
    lateinit var reason: String
        private set

    val isPurchasing: LiveData<Boolean>
        get() = premiumPanelDelegate.isPurchasing

    /**
     * Counts the panel's showing and asks the store for its prices.
     */
    open fun configure(panelId: String, reason: String) {
        this.panelId = panelId
        this.reason = reason
        // For panelId a and reason b the purchase is tagged "a b".
        premiumPanelDelegate.from = "$panelId $reason"
        val shownKey = "$panelId:shown"
        // The count under "<panelId>:shown" starts from 0 when the bucket holds no int, so a first
        // showing stores 1.
        premiumPanelsCounter.putBucket(shownKey, (premiumPanelsCounter.getBucketInt(shownKey) ?: 0) + 1)
        premiumPanelDelegate.loadProducts()
    }

    /**
     * Buys the first option.
     */
    open fun onPurchaseClick() {
        // With no options set nothing happens.
        premiumPanelDelegate.options.firstOrNull()?.let { premiumPanelDelegate.purchase(it.optionId) }
    }

    open fun onClickButton() = onPurchaseClick()

    fun closePanel() = putMessage(PremiumPanelMessage.Close(false))

    fun openTermsOfUse() = putMessage(PremiumPanelMessage.OpenTermsOfUse)

    fun openPrivacyPolicy() = putMessage(PremiumPanelMessage.OpenPrivacyPolicy)

    override fun onPurchased(optionId: String) {
        putMessage(PremiumPanelMessage.PurchaseThanks, true)
    }

    override fun onPurchaseError() {
        putMessage(PremiumPanelMessage.PurchaseError, true)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes the delegate's products load and purchase flow along with the view model.
        premiumPanelDelegate.clear()
    }
}
