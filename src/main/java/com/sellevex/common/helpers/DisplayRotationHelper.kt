/*
 * Reads a camera's sensor orientation from its characteristics and subtracts the display's current
 * rotation, returning degrees kept within 0 to 359.
 */
package com.sellevex.common.helpers

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.view.Surface
import android.view.WindowManager

/**
 * Rotation between a camera's sensor and the display as it is turned now, in degrees.
 */
class DisplayRotationHelper(context: Context) {

    private val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    @Suppress("DEPRECATION")
    private val display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay

    fun getCameraSensorToDisplayRotation(cameraId: String): Int {
        val characteristics = cameraManager.getCameraCharacteristics(cameraId)
        // A missing SENSOR_ORIENTATION is taken as 0.
        val sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 0
        // Rotation is read on every call, so the result follows the device as it turns.
        val displayDegrees = when (display.rotation) {
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
        // Adding 360 keeps the value non-negative: sensor 90 with the display at 270 gives (90 -
        // 270 + 360) % 360 = 180.
        return (sensorOrientation - displayDegrees + 360) % 360
    }
}
