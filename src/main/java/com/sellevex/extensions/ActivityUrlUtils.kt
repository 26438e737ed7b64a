/*
 * Opens a URI in whatever activity handles ACTION_VIEW. openUrlOrCopy builds on openUrl and, when
 * nothing can open the URI, puts its text on the clipboard instead.
 */
package com.sellevex.extensions

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri

fun Activity.openUrl(uri: Uri): Boolean {
    var result = false
    val intent = Intent(Intent.ACTION_VIEW).apply { data = uri }
    try {
        // Only ActivityNotFoundException is caught, so result stays false when no app can view the
        // URI; other exceptions still propagate.
        startActivity(intent)
        result = true
    } catch (e: ActivityNotFoundException) {
    }
    return result
}

fun Activity.openUrlOrCopy(uri: Uri, copiedLabel: String): Boolean {
    val openUrl = openUrl(uri)
    if (!openUrl) {
        val clip = ClipData.newPlainText(copiedLabel, uri.toString())
        (getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.setPrimaryClip(clip)
    }
    // Returns false whenever the URI was copied instead of opened, including when the clipboard
    // service was not available.
    return openUrl
}
