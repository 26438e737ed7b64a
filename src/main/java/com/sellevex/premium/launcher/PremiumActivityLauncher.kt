/*
 * Building and starting are split: nothing opens until launch is called.
 */
package com.sellevex.premium.launcher

/**
 * Opens one premium activity, built by a [PremiumActivityLauncherBuilder].
 */
interface PremiumActivityLauncher {
    fun launch()
}
