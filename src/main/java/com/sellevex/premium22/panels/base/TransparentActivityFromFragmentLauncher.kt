package com.sellevex.premium22.panels.base

import android.content.Context
import android.content.Intent
import com.sellevex.premium.launcher.PanelCreator

/**
 * Intents of [TransparentActivityFromFragment].
 */
object TransparentActivityFromFragmentLauncher {
    /**
     * @param flags intent flags added to the intent
     */
    fun createIntent(context: Context, parameters: PanelCreator.Parameters, flags: Int): Intent =
        ActivityFromFragmentLauncher.fill(Intent(context, TransparentActivityFromFragment::class.java), parameters, true, true)
            .addFlags(flags)
}
