/*
 * Stateless helpers, static for Java callers, that check installed apps, open store listings, test
 * connectivity, hide the keyboard, hash the signing certificate and share files. Sharing chains
 * them: shareSoundFile turns the file into a provider URI, grants read access to every app that
 * can take the intent, then shows a chooser.
 */
package com.zenvafen.helper

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.view.inputmethod.InputMethodManager
import androidx.core.content.FileProvider
import java.io.File
import java.security.MessageDigest

/**
 * Small helpers the apps share: store pages, installed apps, network, keyboard and shared files.
 */
object Helper {

    private const val PRIRIDEX_PACKAGE = "com.priridex.professional.human.translation"
    private const val CAM_SCANNER_PACKAGE = "com.zenvafen.scannerdocument"

    @JvmStatic
    fun isAppInstalled(context: Context, packageName: String): Boolean = try {
        // getPackageInfo throws NameNotFoundException for an unknown package, which becomes false.
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    @JvmStatic
    fun showPlayStoreForApp(context: Context, packageName: String) {
        try {
            // The store app's scheme comes first; without an app to handle it the web listing
            // opens. NEW_TASK lets a non-activity context start it, and if neither intent has a
            // handler the second exception reaches the caller.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    @JvmStatic
    fun launchPriridexPlayStore(context: Context) = showPlayStoreForApp(context, PRIRIDEX_PACKAGE)

    @Suppress("DEPRECATION")
    @JvmStatic
    fun isNetWorkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // A missing service or no active network both give false.
        return manager?.activeNetworkInfo?.isConnected == true
    }

    @JvmStatic
    fun hideSoftKeyboard(activity: Activity?) {
        // Without an activity or a focused view there is no window token, so nothing happens.
        val view = activity?.currentFocus ?: return
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * The SHA-1 of the app's signing certificate in hex, as Google's keys restricted to the app
     * expect it in X-Android-Cert; empty when it can't be read.
     */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun getSignature(context: Context): String = try {
        val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
        // Only the first certificate is hashed; "%02X" writes each of the 20 digest bytes as two
        // upper-case hex digits, 40 characters in all.
        info.signatures?.firstOrNull()?.let { signature ->
            MessageDigest.getInstance("SHA-1").digest(signature.toByteArray()).joinToString("") { "%02X".format(it) }
        } ?: ""
    } catch (e: Exception) {
        ""
    }

    /**
     * A content URI other apps can read, through the app's FileProvider ("<package>.provider").
     */
    @JvmStatic
    fun prepareFileUri(context: Context, file: File): Uri =
        FileProvider.getUriForFile(context, "${context.packageName}.provider", file)

    @JvmStatic
    fun grantPermissionForIntent(context: Context, intent: Intent, uri: Uri) {
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // Besides the flag on the intent, every app that could resolve it gets the grant directly,
        // so access doesn't depend on which one is chosen.
        context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).forEach {
            context.grantUriPermission(it.activityInfo.packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
    }

    @JvmStatic
    fun shareSoundFile(activity: Activity, file: File) {
        val uri = prepareFileUri(activity, file)
        val share = Intent(Intent.ACTION_SEND).setType("audio/*").putExtra(Intent.EXTRA_STREAM, uri)
        grantPermissionForIntent(activity, share, uri)
        activity.startActivity(Intent.createChooser(share, null))
    }

    /**
     * Hands the text to the PDF scanner app.
     */
    @JvmStatic
    fun shareTextToCamScanner(activity: Activity, text: String) {
        // setPackage limits the intent to that one app; if it isn't installed, startActivity
        // throws ActivityNotFoundException.
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").setPackage(CAM_SCANNER_PACKAGE).putExtra(Intent.EXTRA_TEXT, text)
        activity.startActivity(intent)
    }
}
