/*
 * Keeps a map from panel id strings to Factory objects, where each Factory lists subscription
 * product ids and builds a Fragment that is handed those same ids. configure must run with a
 * PremiumHelper before any lookup; until then containsFactory returns false and getFactory returns
 * null for every id. Several ids can share one Factory instance, and each Factory reads its
 * product ids once, when configure creates it.
 */
package com.sellevex.app.common.premium

import androidx.fragment.app.Fragment
import com.sellevex.app.common.premium.panels.CompleteAccessFragment
import com.sellevex.app.common.premium.panels.OpeningFragment
import com.sellevex.app.common.premium.panels.SliderFragment
import com.sellevex.app.common.premium.panels.insistence.Insistence3Fragment
import com.sellevex.app.common.premium.panels.insistence.Insistence4Fragment
import com.sellevex.app.common.premium.panels.onboard2.OnBoard2Fragment
import com.sellevex.premium.PremiumHelper
import com.sellevex.premium.launcher.PanelCreator

class PanelFactory {

    /**
     * Keys are panel ids; registering an id again replaces its earlier Factory, because map
     * assignment overwrites.
     */
    private val registry = mutableMapOf<String, Factory>()

    private fun addFactory(panelId: String, factory: Factory) {
        registry[panelId] = factory
    }

    /**
     * Stores the same Factory instance under every id in the list, so those ids share its product
     * ids.
     */
    private fun addFactory(panels: List<String>, factory: Factory) {
        panels.forEach { addFactory(it, factory) }
    }

    /**
     * Registers eleven ids in all; calling it again re-reads the product ids and replaces the
     * entries under the same keys.
     */
    fun configure(premiumHelper: PremiumHelper){
        addFactory("first", object : Factory {
            // This initializer runs when the anonymous object is created inside configure, so the
            // id is fixed then and the same value feeds both products and the fragment.
            val option = premiumHelper.subscriptionLimitedOffer.productId
            override val products: List<String> = listOf(option)
            override fun newInstance(parameters: PanelCreator.Parameters): Fragment {
                return OnBoard2Fragment.newInstance(parameters, option)
            }
        })

        addFactory(listOf("push_notification", "opening"), object : Factory {
            val option = premiumHelper.subscriptionLimitedOffer.productId
            override val products: List<String> = listOf(option)

            override fun newInstance(parameters: PanelCreator.Parameters): Fragment {
                return OpeningFragment.newInstance(parameters, option)
            }
        })
        addFactory(listOf("crown", "settings", "panel_exit"), object : Factory {
            val monthly = premiumHelper.subscriptionMonthly.productId
            val free = premiumHelper.subscriptionYearlyTrial.productId

            // The order here matches the fragment arguments: monthly first, then the yearly trial.
            override val products: List<String> = listOf(monthly, free)

            override fun newInstance(parameters: PanelCreator.Parameters): Fragment {
                return SliderFragment.newInstance(parameters, monthly, free)
            }
        })
        addFactory(listOf("panel_talk", "panel_connect", "limit_reached"), object : Factory {
            val monthly = premiumHelper.subscriptionMonthly.productId
            val free = premiumHelper.subscriptionYearlyTrial.productId

            override val products: List<String> = listOf(monthly, free)

            override fun newInstance(parameters: PanelCreator.Parameters): Fragment {
                return CompleteAccessFragment.newInstance(parameters, monthly, free)
            }
        })

        addFactory("insistence_3", object : Factory {
            // The product id comes from a lookup by this literal key in PremiumHelper.
            val option = premiumHelper.getSubscriptionInfo("premium_one_month_insistencia").productId
            override val products: List<String> = listOf(option)

            override fun newInstance(parameters: PanelCreator.Parameters): Fragment {
                return Insistence3Fragment.newInstance(parameters, option)
            }
        })
        addFactory("insistence_4", object : Factory {
            val option = premiumHelper.getSubscriptionInfo("premium_six_months_insistencia_29.99").productId
            override val products: List<String> = listOf(option)

            override fun newInstance(parameters: PanelCreator.Parameters): Fragment {
                return Insistence4Fragment.newInstance(parameters, option)
            }
        })
    }

    fun containsFactory(panelId: String): Boolean {
        return registry.containsKey(panelId)
    }

    /**
     * Returns null for an unregistered id, so callers can check with containsFactory first or
     * handle the null.
     */
    fun getFactory(panelId: String): Factory? {
        return registry[panelId]
    }

    /**
     * products holds the ids passed to the built fragment, in the same order; newInstance declares
     * CreationException for Java callers.
     */
    interface Factory {
        val products: List<String>

        @Throws(PanelCreator.CreationException::class)
        fun newInstance(parameters: PanelCreator.Parameters): Fragment
    }

}
