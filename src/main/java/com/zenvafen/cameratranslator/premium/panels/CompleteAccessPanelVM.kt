/*
 * Gives the complete-access panel two purchase options and a fixed list of seven feature rows. The
 * options wrap the monthly and yearly-trial product ids from PremiumHelper and go to the panel
 * delegate during construction. getFeatures returns the rows the panel lists, and each row is tied
 * to zero, one or several premium feature keys.
 */
package com.zenvafen.cameratranslator.premium.panels

import com.sellevex.premium.PremiumHelper
import com.sellevex.premium.subscription.SubscriptionListener
import com.sellevex.premium.visual.PremiumOptionBinding
import com.sellevex.premium22.data.Feature
import com.sellevex.premium22.data.PremiumPanelsCounter
import com.sellevex.premium22.panels.feature.FeaturePanelVm
import com.zenvafen.cameratranslator.premium.R
import javax.inject.Inject

class CompleteAccessPanelVM @Inject constructor(
        premiumHelper: PremiumHelper,
        subscriptionListener: SubscriptionListener,
        premiumPanelsCounter: PremiumPanelsCounter
) : FeaturePanelVm(premiumHelper, subscriptionListener, premiumPanelsCounter) {

    val monthlyOption = PremiumOptionBinding(premiumHelper.subscriptionMonthly.productId)
    /**
     * Despite its name, this option wraps the yearly trial subscription product.
     */
    val freeOption = PremiumOptionBinding(premiumHelper.subscriptionYearlyTrial.productId)

    init {
        // Kotlin runs property initializers and init blocks in declaration order, so this block
        // must stay below both option fields or it would pass nulls. The list order is the order
        // the delegate receives.
        premiumPanelDelegate.setOptions(listOf(monthlyOption, freeOption))
    }

    /**
     * The first row has no keys and is marked blocked. The documents row covers both
     * UNLIMITED_PAGES and UNLIMITED_DOCUMENTS, and the talk row covers two lowercase keys. Every
     * call builds a new list.
     */
    override fun getFeatures(): List<Feature> = listOf(
            Feature(
                    premiumFeatureKeys = emptyList(),
                    titleResId = R.string.premium_panel_complete_access_feature_num_languages,
                    blocked = true
            ),
            Feature(
                    premiumFeatureKey = "ADVANCED_LANGUAGES",
                    titleResId = R.string.premium_panel_complete_access_feature_advanced_languages
            ),
            Feature(
                    premiumFeatureKey = "UNLIMITED_PHOTOS",
                    titleResId = R.string.premium_panel_complete_access_feature_unlimited_photos
            ),
            Feature(
                    premiumFeatureKeys = listOf("UNLIMITED_PAGES", "UNLIMITED_DOCUMENTS"),
                    titleResId = R.string.premium_panel_complete_access_feature_documents_pages
            ),
            Feature(
                    premiumFeatureKey = "UNLIMITED_TRANSLATION_WORDS",
                    titleResId = R.string.premium_panel_complete_access_feature_translation_words
            ),
            Feature(
                    premiumFeatureKey = "UNLIMITED_OBJECT_RECOGNITION",
                    titleResId = R.string.premium_panel_complete_access_feature_object_recognition
            ),
            Feature(
                    premiumFeatureKeys = listOf("talk_limit", "talk_automic"),
                    titleResId = R.string.premium_panel_complete_access_feature_talk
            )
    )
}
