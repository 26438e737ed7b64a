/*
 * Launches the new-text screen for a result. createIntent targets the screen by class name inside
 * the app's package and attaches the input under one key. The screen reads that input with getData
 * and replies through putExtraResult, and parseResult turns the reply into a string.
 */
package com.zenvafen.cameratranslator.common.launchers.newtext

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class NewTextActivityContract : ActivityResultContract<InputNewTextActivity, String?> () {
    override fun createIntent(context: Context, newTextInput: InputNewTextActivity) = Intent().apply {
        initClass(this, context.packageName)
        putExtra(
            K_DATA,
            newTextInput
        )
    }

    /**
     * Returns null when the screen was cancelled or its reply has no text, so callers handle a
     * single null case.
     */
    override fun parseResult(resultCode: Int, result: Intent?): String? {
        if (resultCode != Activity.RESULT_OK) {
            return null
        }

        return result?.getStringExtra(K_RESULTS)
    }

    companion object {
        //Class
        private const val CLASS = ".sections.newtext.NewTextActivity"

        //Keys
        private const val K_DATA = "DATA"
        private const val K_RESULTS = "results"

        private fun initClass(intent: Intent, packageName: String) = intent.setClassName(packageName, "$packageName${CLASS}")

        /**
         * Throws IllegalArgumentException instead of returning null when the input extra is
         * absent.
         */
        fun getData(data: Intent): InputNewTextActivity = data.getParcelableExtra(K_DATA) as InputNewTextActivity? ?: throw IllegalArgumentException(
            "Need specify the section"
        )

        fun putExtraResult(data: Intent, result: String) {
            data.putExtra(K_RESULTS, result)
        }

    }
}
