/*
 * Starts the preview activity by class name in the app's own package, passing the file's absolute
 * path as an extra that getFile turns back into a File.
 */
package com.sellevex.common.launchers.screenshotpreview

import android.content.Context
import android.content.Intent
import java.io.File

/**
 * Opens the screenshot preview (an AR capture to look at and share) for an image file.
 */
object ScreenShotPreviewLauncher {

    private const val CLASS = "com.sellevex.app.sections.screenshot.ScreenShotPreviewActivity"
    private const val K_FILE = "file"

    fun start(context: Context, file: File) {
        val intent = Intent().apply {
            setClassName(context.packageName, CLASS)
            putExtra(K_FILE, file.absolutePath)
            // From a non-Activity context, such as the application, startActivity requires
            // FLAG_ACTIVITY_NEW_TASK.
            if (context !is android.app.Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /**
     * The file the preview was opened for, or null when none was given.
     */
    fun getFile(intent: Intent): File? = intent.getStringExtra(K_FILE)?.let { File(it) }
}
