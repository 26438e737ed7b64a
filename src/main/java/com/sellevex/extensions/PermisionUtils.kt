/*
 * True only on API 23 through 29, which have runtime permissions but come before R, and only while
 * WRITE_EXTERNAL_STORAGE is not yet granted.
 */
package com.sellevex.extensions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.app.ActivityCompat

fun Context.needsRequestPermission(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
            Build.VERSION.SDK_INT < Build.VERSION_CODES.R &&
            ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
}
