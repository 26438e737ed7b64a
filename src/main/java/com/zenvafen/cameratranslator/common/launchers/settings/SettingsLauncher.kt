/*
 * Opens the settings screen by class name within the app's package, and also acts as the app's
 * IAppSettingsHelper.
 */
package com.zenvafen.cameratranslator.common.launchers.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.zenvafen.helper.settings.IAppSettingsHelper

object SettingsLauncher : IAppSettingsHelper {

    private const val CLASS = ".sections.settings.SettingsActivity"

    private fun initClass(intent: Intent, packageName: String) = intent.setClassName(packageName, "$packageName${CLASS}")

    fun launch(context: Context?, launcher: ActivityResultLauncher<Intent>? = null) {
        if (context!=null) {
            val intent = Intent().apply {
                initClass(this, context.packageName)
            }

            // Uses the result launcher when one is given. Otherwise it falls back to plain
            // startActivity, which returns no result.
            launcher?.launch(intent) ?: context.startActivity(intent)
        }
    }

    /**
     * Calls launch without a launcher, so this path always uses startActivity.
     */
    override fun showSettings(activity: Activity) {
        launch(activity)
    }
}
