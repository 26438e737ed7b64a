/*
 * Declares how a premium panel's HTML configuration is looked up by panel id.
 */
package com.sellevex.app.common.premium.config

import com.sellevex.premium22.panels.html.config.model.PremiumPanelHtmlConfigs

interface PremiumPanelConfigHtmlGetter {
	fun getPremiumPanelConfig(panelId: String): PremiumPanelHtmlConfigs
}
