/*
 * Opens other apps, store pages and links through intents. When no activity can take an intent,
 * each function falls back to a more generic one. launchAppOrPlayStore either launches an
 * installed package or sends the user to its store listing. showPlayStoreForApp and openInstagram
 * fall back to openInViewer, which shows a toast if nothing can open the URL.
 */
package com.sellevex.extensions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.Toast

fun Context.isAppInstalled(packageName: String): Boolean {
    return try {
        // Flags 0 is enough for this check, since only whether the lookup succeeds matters;
        // NameNotFoundException means the package is absent.
        packageManager.getApplicationInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

/**
 * Does nothing when packageName is null or the package has no launch intent.
 */
fun Context.launchApp(packageName: String?) {
    packageName?.let {
        packageManager.getLaunchIntentForPackage(it)?.let { intent -> startActivity(intent) }
    }
}

fun Context.launchAppOrPlayStore(packageNameToOpen: String) {
    if (isAppInstalled(packageNameToOpen)) {
        launchApp(packageNameToOpen)
    } else {
        showPlayStoreForApp(packageNameToOpen)
    }
}

fun Context.openInViewer(url: String, flags: Int? = null) {
    try {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
            // Flags are added only when given, so the default call starts the view intent
            // unchanged.
            flags?.let {
                addFlags(it)
            }
        }
        startActivity(intent)
    } catch (exception: ActivityNotFoundException) {
        Toast.makeText(
            this, R.string.base_library_extensions_app_not_available_for_this_action,
            Toast.LENGTH_LONG
        ).show()
    }
}

fun Context.openInstagram(user: String) {
    val uri = Uri.parse("http://instagram.com/_u/${user}")
    val igIntent = Intent(Intent.ACTION_VIEW, uri).apply {
        // Pinning the package makes the intent fail with ActivityNotFoundException when the
        // Instagram app is absent, which triggers the web fallback.
        setPackage("com.instagram.android")
    }
    try {
        startActivity(igIntent)
    } catch (exception: ActivityNotFoundException) {
        openInViewer("http://instagram.com/${user}")
    }
}

fun Context.showPlayStoreForApp(packageName: String) {
    try {
        // NEW_TASK lets this start from a Context that is not an Activity.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${packageName}")).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(intent)
    } catch (exception: ActivityNotFoundException) {
        // Web listing used when no activity handles the market scheme; NEW_TASK is passed on for
        // the same reason.
        openInViewer("https://play.google.com/store/apps/details?id=${packageName}", Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
