/*
 * Opens the policy screen by explicit class name within the app's own package, through a result
 * launcher that the caller supplies.
 */
package com.zenvafen.cameratranslator.common.launchers.policy

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

object PolicyActivityLauncher {

    private const val CLASS = ".sections.policy.PolicyActivity"

    private fun initClass(intent: Intent, packageName: String) = intent.setClassName(packageName, "$packageName${CLASS}")

    fun startActivity(context: Context?, launcher: ActivityResultLauncher<Intent>) {
        // A null context makes the call do nothing, because the package name needed to build the
        // target comes from it.
        if (context!=null) {
            val intent = Intent().apply {
                initClass(this, context.packageName)
            }
            launcher.launch(intent)
        }
    }
}
