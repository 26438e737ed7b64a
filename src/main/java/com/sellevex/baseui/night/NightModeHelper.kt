/*
 * For example, a stored 2 maps to MODE_NIGHT_YES; any value outside 0 to 2 maps, like 0 itself, to
 * MODE_NIGHT_FOLLOW_SYSTEM.
 */
package com.sellevex.baseui.night

import androidx.appcompat.app.AppCompatDelegate

/**
 * The app stores its night mode as 0 (follow the system), 1 (light) or 2 (dark); convertToAndroid
 * gives the AppCompatDelegate constant for it.
 */
object NightModeHelper {
    const val SYSTEM = 0
    const val LIGHT = 1
    const val DARK = 2

    @JvmStatic
    fun convertToAndroid(nightMode: Int): Int = when (nightMode) {
        LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
        DARK -> AppCompatDelegate.MODE_NIGHT_YES
        else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
    }
}
