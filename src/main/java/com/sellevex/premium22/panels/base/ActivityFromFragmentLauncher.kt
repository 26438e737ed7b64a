/*
 * Writes the extras ActivityFromFragment reads; fill is shared with
 * DialogActivityFromFragmentLauncher so every host gets the same keys.
 */
package com.sellevex.premium22.panels.base

import android.content.Context
import android.content.Intent
import com.sellevex.premium.launcher.PanelCreator

/**
 * Intents of [ActivityFromFragment].
 */
object ActivityFromFragmentLauncher {
    const val K_PARAMETERS = "k_panel_parameters"
    const val K_FINISH_ON_CLOSE = "k_finish_on_close"
    const val K_WAIT_RESULT = "k_wait_result"
    /** A theme that replaces the one of the manifest entry (HTML panels). */
    const val K_THEME = "k_theme"

    /**
     * @param finishOnClose the activity finishes when the panel closes
     * @param waitResult the caller waits for the activity's result
     */
    fun createIntent(
        context: Context,
        parameters: PanelCreator.Parameters,
        finishOnClose: Boolean = true,
        waitResult: Boolean = true
    ): Intent = fill(Intent(context, ActivityFromFragment::class.java), parameters, finishOnClose, waitResult)

    /**
     * The parameters travel in their bundle form, which the host turns back with
     * Parameters.fromBundle; K_THEME is not set here, so a caller wanting another theme adds it to
     * the intent.
     */
    internal fun fill(intent: Intent, parameters: PanelCreator.Parameters, finishOnClose: Boolean, waitResult: Boolean): Intent =
        intent.putExtra(K_PARAMETERS, parameters.toBundle())
            .putExtra(K_FINISH_ON_CLOSE, finishOnClose)
            .putExtra(K_WAIT_RESULT, waitResult)
}
