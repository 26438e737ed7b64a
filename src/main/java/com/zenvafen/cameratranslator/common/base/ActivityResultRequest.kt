/*
 * Holds shared request codes and static helpers that ask for or check the camera and storage
 * runtime permissions through ActivityCompat and ContextCompat. The base activity calls them with
 * itself as the activity. Each request passes its code to ActivityCompat.requestPermissions, and
 * the answer comes back to the caller's permission result callback with that same code.
 */
package com.zenvafen.cameratranslator.common.base

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import timber.log.Timber

object ActivityResultRequest {
    /**
     * Default code for the combined camera and storage request made from the base activity.
     */
    const val REQUEST_DEFAULT = 6000
    const val PREMIUM_OCR_LIMIT_REQUEST =401
    const val PREMIUM_TRANSLATION_LIMIT_REQUEST =402
    const val PREMIUM_OBJECT_DETECTION_LIMIT_REQUEST =405
    const val PREMIUM_LIMIT_MODE_OPEN_TIMES =406
    const val UPDATE_REQ_CODE=301
    const val CHECKOUT_REQUEST =302
    const val REQUEST_SELECT_PAGES=2001
    const val REQUEST_OTHER=2002
    const val LAUNCH_LIMIT = 3

    fun requestWriteExternalPermission(activity: Activity, requestCode:Int) {
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), requestCode)
    }

    fun requestWriteExternalPermission(fragment: Fragment, requestCode:Int) {
        // A fragment that is not attached has no activity, and in that case the request is skipped
        // without any signal.
        val activity = fragment.activity
        if (activity != null)
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), requestCode)
    }

    fun requestCameraPermission(activity:Activity, requestCode:Int) {
        Timber.d( "PERMISSION: %s", "REQUEST CAMERA")
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), requestCode)
    }

    fun requestCameraWithWriteExternalPermission(activity:Activity, requestCode:Int) {
        Timber.d( "PERMISSION: %s", "REQUEST CAMERA")
        // Asks for storage and camera in one system request, so the result reports both
        // permissions under a single code.
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA), requestCode)
    }

    fun getGrantedCameraPermission(activity:Activity):Boolean{
        // True only when the camera permission is granted at the moment of the call.
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    }
}
