package com.sellevex.premium22.panels.base

/**
 * What every panel of the app shares: the legal links and the prefix of its analytics events.
 */
data class ConfigurationPanels(
    val termsLink: String,
    val privacyLink: String,
    val analyticsPrefixId: String
)
