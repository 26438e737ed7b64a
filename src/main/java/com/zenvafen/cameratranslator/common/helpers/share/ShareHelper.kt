/*
 * Builds Android share and store intents and launches them at once. Methods that take a nullable
 * Context return silently when it is null. Store links depend on isGoogleApp: a Play Store URL
 * built from the package name, or an AppGallery URL built from an application ID with a "C"
 * prefix. Only the two ID constants are kept at object level.
 */
package com.zenvafen.cameratranslator.common.helpers.share

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.zenvafen.cameratranslator.common.R
import com.zenvafen.helper.Helper
import java.io.File

object ShareHelper {

    /**
     * This is the default applicationID for shareApp, and RateUtils passes it to
     * showAppGalleryConnectForApp.
     */
    const val idAppHuawei = "102479823"
    const val CAM_SCANNER_APP_ID = "102465393"

    /**
     * Appends ".huawei" for non-Google builds, so "com.app" becomes "com.app.huawei"; otherwise
     * the name is returned unchanged.
     */
    private fun getPackage(packageName: String, googleApp : Boolean) = if (!googleApp) "$packageName.huawei" else packageName

    /**
     * packageName defaults to the context's package and is used only for the Play Store link.
     * Non-Google builds use applicationID instead. The text goes into the share_app_text resource
     * and is shown through a chooser.
     */
    fun shareApp(context: Context?, isGoogleApp: Boolean, packageName : String? = context?.packageName, applicationID : String = idAppHuawei) {
        if (context == null) return
        val share = Intent(Intent.ACTION_SEND)
        share.type = "text/plain"
        val shareLink = if(isGoogleApp) "https://play.google.com/store/apps/details?id=$packageName" else "https://appgallery.cloud.huawei.com/marketshare/app/C$applicationID"
        share.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_app_text, shareLink))
        context.startActivity(
                Intent.createChooser(
                        share,
                        context.resources.getString(R.string.Share)
                )
        )
    }

    /**
     * Returns true only when the scanner package is installed and the text was handed to it. On
     * false, nothing is launched, so the caller must fall back.
     */
    fun createShareWithPdfScanner(activity: Activity, text : String) : Boolean{
        return if(Helper.isAppInstalled(activity, "com.zenvafen.scannerdocument")){
            Helper.shareTextToCamScanner(activity  = activity, text = text)
            true
        } else false
     }


    fun shareSoundFile(context: Context?, soundFile: File) {
        if (context == null) return
        // The file is turned into a shareable URI, and read access is granted for this intent
        // before launch. Without that grant, the receiving app could not open the file.
        val path = Helper.prepareFileUri(context, soundFile)
        val share = Intent(Intent.ACTION_SEND)
        share.type = "audio/mp3"
        // NEW_TASK lets this start from a non-Activity context.
        share.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        share.putExtra(Intent.EXTRA_STREAM, path)
        Helper.grantPermissionForIntent(context, share, path)
        context.startActivity(
                Intent.createChooser(
                        share,
                        context.getString(R.string.share_sound)
                )
        )
    }

    fun shareText(text : String, context: Context?, title : String) {
        context?.let {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_TEXT, text)
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            it.startActivity(Intent.createChooser(shareIntent, title))
        }
    }

    fun shareUri(context: Context?, uri : Uri, description : String) {
        if (context == null) return
        val share = Intent(Intent.ACTION_SEND)
        // The MIME type comes from the content resolver, which can return null for an unknown URI.
        // The intent is started directly, without a chooser.
        share.type = context.getContentResolver().getType(uri)
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        share.putExtra(Intent.EXTRA_TEXT, description)
        share.putExtra(Intent.EXTRA_STREAM, uri)
        context.startActivity(share)
    }

     fun showAppGalleryConnectForApp(activity : Activity, packageName: String, applicationID: String) {
        // The appmarket: scheme is tried first. If no app handles it, the web AppGallery page for
        // applicationID opens instead.
        try {
            val uri = Uri.parse("appmarket://details?id=$packageName")
            activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (anfe: ActivityNotFoundException) {
            activity.startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://appgallery.cloud.huawei.com/marketshare/app/C$applicationID")))
        }
    }

}
