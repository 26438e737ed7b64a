package com.sellevex.app.common.premium.config

import com.sellevex.premium.launcher.PanelCreator
import com.sellevex.premium22.panels.html.config.model.PremiumPanelHtmlConfigs
import com.sellevex.premium22.panels.insistence.InsistenceFragmentConfig

/**
 * What the remote configuration says of the premium panels.
 */
interface PremiumPanelExtraConfig {

    /**
     * The HTML version of the panel; null or without page: the native panel.
     */
    fun getPremiumHtmlPanelConfig(panelId: String): PremiumPanelHtmlConfigs?

    /**
     * The panel with the insistence panels configured for it.
     */
    fun getInsistencePanelConfig(parameters: PanelCreator.Parameters): InsistenceFragmentConfig
}
