package com.sellevex.premium22.panels.base

import android.net.Uri

/**
 * What every panel of the app shares: the legal links and the prefix of its analytics events.
 */
data class ConfigurationPanels(
    val termsLink: Uri,
    val privacyLink: Uri,
    val analyticsPrefixId: String
)
