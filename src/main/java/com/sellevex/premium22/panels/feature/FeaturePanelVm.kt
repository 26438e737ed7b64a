/*
 * View model of a feature panel. configure runs the base set-up, then publishes features to
 * featuresLive. Each feature whose reasons contain the panel's reason is copied with strong set.
 */
package com.sellevex.premium22.panels.feature

import com.sellevex.baseui.livedata.list.ListLiveData
import com.sellevex.baseui.livedata.list.MutableListLiveData
import com.sellevex.premium.PremiumHelper
import com.sellevex.premium.subscription.SubscriptionListener
import com.sellevex.premium22.data.Feature
import com.sellevex.premium22.data.PremiumPanelsCounter
import com.sellevex.premium22.panels.base.PremiumPanelVM

/**
 * View model of a panel that lists what premium unlocks; the feature that brought the user to
 * the panel (the panel's reason) is shown strong.
 */
abstract class FeaturePanelVm(
    premiumHelper: PremiumHelper,
    subscriptionListener: SubscriptionListener,
    premiumPanelsCounter: PremiumPanelsCounter
) : PremiumPanelVM(premiumHelper, subscriptionListener, premiumPanelsCounter) {

    abstract val features: List<Feature>

    private val _featuresLive = MutableListLiveData<Feature>()
    val featuresLive: ListLiveData<Feature> = _featuresLive

    override fun configure(panelId: String, reason: String) {
        super.configure(panelId, reason)
        // For reason x, a feature whose reasons contain x is replaced by a copy with strong =
        // true; the others pass through unchanged into a new list.
        _featuresLive.replaceValues(features.map { if (reason in it.reasons) it.copy(strong = true) else it })
    }
}
