/*
 * Builds the subscription settings section with a monthly and a yearly premium option, and routes
 * both their clicks and product loading through a VMSubcription helper. Each option wraps a
 * PremiumOptionBinding keyed by a product id from PremiumHelper. A click opens the purchase flow
 * for that id, tagged with the "settings" source. The section's visibility is bound to
 * premiumField through its hide argument. After construction, initSubscription hands the bindings
 * to the helper for loading and then starts the purchase process.
 */
package com.zenvafen.cameratranslator.sections.settings.vm

import androidx.databinding.ObservableBoolean

import com.sellevex.premium.PremiumHelper
import com.sellevex.premium.subscription.SubscriptionListener
import com.sellevex.premium.visual.PremiumOptionBinding
import com.zenvafen.cameratranslator.common.base.vm.VMBaseApp
import com.zenvafen.cameratranslator.common.base.vm.VMChildBaseApp
import com.zenvafen.cameratranslator.common.base.vm.VMSubcription
import com.zenvafen.cameratranslator.sections.settings.R
import com.zenvafen.cameratranslator.sections.settings.vm.items.VMItemOptionPremium
import com.zenvafen.cameratranslator.sections.settings.vm.section.VMItemSection

class VMSettingsSubcription(parentVM: VMBaseApp,
                            private val premiumHelper: PremiumHelper,
                            subscriptionListener: SubscriptionListener,
                            premiumField:ObservableBoolean) : VMChildBaseApp(parentVM) {

    /**
     * The helper is created from the parent view model, so purchases run against the parent's
     * context rather than this child.
     */
    private var vmSubcription = VMSubcription(parentVM, subscriptionListener)

    val section = VMItemSection(R.string.subscription, hide = premiumField).apply {
        addOption(VMItemOptionPremium(R.string.one_month,
            PremiumOptionBinding(premiumHelper.subscriptionMonthly.productId).apply {
            listener = PremiumOptionBinding.Listener {
                clickPremiumMonthly()
            }
        }))

        addOption(VMItemOptionPremium(R.string.one_year,
            PremiumOptionBinding(premiumHelper.subscriptionYearly.productId).apply {
                listener = PremiumOptionBinding.Listener {
                    clickPremiumOneYear()
                }
            }))
    }

    private fun clickPremiumMonthly(){
        vmSubcription.openPurchase(premiumHelper.subscriptionMonthly.productId, "settings")
    }

    private fun clickPremiumOneYear(){
        vmSubcription.openPurchase(premiumHelper.subscriptionYearly.productId, "settings")
    }

    private fun loadProducts(){
        // The safe cast with mapNotNull keeps only the premium options, so any other option type
        // added to the section is skipped instead of failing.
        val optionsVisualBinding = section.options.mapNotNull {
            (it as? VMItemOptionPremium)?.premiumOptionBinding
        }

        vmSubcription.loadProducts(optionsVisualBinding)
    }

    /**
     * Products are loaded before the purchase process starts, and the section must already exist
     * because loadProducts reads its options.
     */
    fun initSubscription(){
        loadProducts()
        vmSubcription.initPurchaseProcess()
    }

}
