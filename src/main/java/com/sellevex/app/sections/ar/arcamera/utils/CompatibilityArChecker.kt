/*
 * Decides whether the device can host the AR scene. It requires OpenGL ES 3.0 or newer, an
 * inflatable scene layout and an SDK above N.
 */
package com.sellevex.app.sections.ar.arcamera.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.view.LayoutInflater

import com.sellevex.app.sections.ar.arcamera.R

object CompatibilityArChecker {

    private fun checkInflate(activity: Activity): Boolean {
        var result = false
        try {
            // Any exception thrown while inflating counts as unsupported.
            LayoutInflater.from(activity).inflate(R.layout.sceneform_ux_fragment_layout, null)
            result = true
        } catch (e: Exception) {
            // The AR layout can't be inflated on this device
        }
        return result
    }

    @Suppress("DEPRECATION")
    private fun checkOpenGl(activity: Activity): Boolean {
        val manager = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val configurationInfo = manager.deviceConfigurationInfo
        // reqGlEsVersion keeps the major version in the high 16 bits, so 0x30000 means 3.0, and a
        // 0x20000 (2.0) device returns false.
        return configurationInfo.reqGlEsVersion >= 0x30000
    }

    /**
     * && short-circuits, so the layout is inflated only when the GL check passes.
     */
    fun checkDevice(activity: Activity) =
        checkOpenGl(activity) && checkInflate(activity) && Build.VERSION.SDK_INT > Build.VERSION_CODES.N

}
