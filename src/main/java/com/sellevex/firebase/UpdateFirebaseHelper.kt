/*
 * The key names are const vals, so their text is inlined wherever they are used.
 */
package com.sellevex.firebase

import android.content.Context

/**
 * Remote Config keys of the update check, with the defaults that hold until a fetch brings other
 * values: no minimum version and no forced update.
 */
object UpdateFirebaseHelper {
    const val KEY_UPDATE_MIN_VERSION_CODE = "update_min_version_code"
    const val KEY_UPDATE_FORCE = "update_force"

    /**
     * context is never read, and every call builds the same two-entry map.
     */
    @Suppress("UNUSED_PARAMETER")
    fun getDefaults(context: Context): Map<String, Any> = mapOf(
        KEY_UPDATE_MIN_VERSION_CODE to 0L,
        KEY_UPDATE_FORCE to false
    )
}
