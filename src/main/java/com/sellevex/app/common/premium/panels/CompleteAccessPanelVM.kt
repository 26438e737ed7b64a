/*
 * A view model for a premium panel that pairs a fixed feature list with two purchase options. Each
 * feature entry links a string resource to one or more reason keys, and the first entry has no
 * reasons and is flagged regular. setOptions must run before either option field is read: it wraps
 * the two option strings and hands them, monthly first, to the shared premiumPanelDelegate.
 */
package com.sellevex.app.common.premium.panels

import com.sellevex.app.common.premium.R
import com.sellevex.premium.PremiumHelper
import com.sellevex.premium.subscription.SubscriptionListener
import com.sellevex.premium.visual.PremiumOptionBinding
import com.sellevex.premium22.data.Feature
import com.sellevex.premium22.data.PremiumPanelsCounter
import com.sellevex.premium22.panels.feature.FeaturePanelVm
import javax.inject.Inject

class CompleteAccessPanelVM @Inject constructor(
    premiumHelper: PremiumHelper,
    subscriptionListener: SubscriptionListener,
    premiumPanelsCounter: PremiumPanelsCounter
) : FeaturePanelVm(premiumHelper, subscriptionListener, premiumPanelsCounter) {

    /**
     * Because this is a getter, a new list of seven Feature objects is built on every read rather
     * than once per instance.
     */
    override val features: List<Feature>
        get() = listOf(
            Feature(
                reasons = listOf(),
                feature = R.string.premium_panel_complete_access_feature_num_languages,
                regular = true
            ),
            Feature(
                reason = "ADVANCED_LANGUAGES",
                feature = R.string.premium_panel_complete_access_feature_advanced_languages
            ),
            Feature(
                reason = "UNLIMITED_PHOTOS",
                feature = R.string.premium_panel_complete_access_feature_unlimited_photos
            ),
            Feature(
                reasons = listOf("UNLIMITED_PAGES", "UNLIMITED_DOCUMENTS"),
                feature = R.string.premium_panel_complete_access_feature_documents_pages
            ),
            Feature(
                reason = "UNLIMITED_TRANSLATION_WORDS",
                feature = R.string.premium_panel_complete_access_feature_translation_words
            ),
            Feature(
                reason = "UNLIMITED_OBJECT_RECOGNITION",
                feature = R.string.premium_panel_complete_access_feature_object_recognition
            ),
            Feature(
                reasons = listOf("talk_limit", "talk_automic"),
                feature = R.string.premium_panel_complete_access_feature_talk
            )
        )

    /**
     * lateinit: reading this before setOptions has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var monthlyOption: PremiumOptionBinding

    lateinit var freeOption: PremiumOptionBinding

    /**
     * Builds a binding for each string and passes them to the delegate as a two-item list, monthly
     * then free; calling it again replaces both fields and the delegate's list.
     */
    fun setOptions(monthly: String, free: String) {
        monthlyOption = PremiumOptionBinding(monthly)
        freeOption = PremiumOptionBinding(free)
        premiumPanelDelegate.setOptions(listOf(monthlyOption, freeOption))
    }

}
