/*
 * Builds the report as four lines joined by single newlines, with no trailing newline.
 */
package com.zenvafen.helper

import android.content.Context
import android.os.Build
import java.util.Locale

/**
 * The lines appended to a contact e-mail: app version, Android version, device and language.
 */
fun getDeviceInfo(context: Context): String {
    // Any failure, including a package that cannot be found, yields null, and the version is then
    // left out.
    val version = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName
    } catch (e: Exception) {
        null
    }
    // trim removes the space left by a missing version, so a null version gives "App: " followed
    // by the package name with nothing after it.
    return listOf(
        "App: ${context.packageName} ${version ?: ""}".trim(),
        "Android: ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})",
        "Device: ${Build.MANUFACTURER} ${Build.MODEL}",
        "Language: ${Locale.getDefault()}"
    ).joinToString("\n")
}
