/*
 * Builds the dialog host's intent with the shared extras, always finishing on close and waiting
 * for a result; neither can be changed here.
 */
package com.sellevex.premium22.panels.base

import android.content.Context
import android.content.Intent
import com.sellevex.premium.launcher.PanelCreator

/**
 * Intents of [DialogActivityFromFragment].
 */
object DialogActivityFromFragmentLauncher {
    fun createIntent(context: Context, parameters: PanelCreator.Parameters): Intent =
        ActivityFromFragmentLauncher.fill(Intent(context, DialogActivityFromFragment::class.java), parameters, true, true)
}
