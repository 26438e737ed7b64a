package com.sellevex.premium22.panels.insistence

import com.sellevex.premium.launcher.PanelCreator

/**
 * A panel with the panels shown when the user cancels or closes it (none: the panel alone).
 */
data class InsistenceFragmentConfig(
    val panelParameters: PanelCreator.Parameters,
    val insistenceCancel: InsistenceCancel?,
    val insistenceClose: InsistenceClose?
)
