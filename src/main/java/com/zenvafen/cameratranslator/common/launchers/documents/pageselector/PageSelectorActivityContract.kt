/*
 * Launches the page selector activity and returns its result. createIntent targets that activity
 * by class name and stores an InputPageSelectorActivity under one extra key. The launched activity
 * reads it back with getData and hands back a ResultPageSelectorActivity through putExtraResult
 * under a second key. parseResult returns that result only on RESULT_OK and null otherwise, so
 * callers receive null for a cancelled selection.
 */
package com.zenvafen.cameratranslator.common.launchers.documents.pageselector

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class PageSelectorActivityContract : ActivityResultContract<InputPageSelectorActivity, ResultPageSelectorActivity?>() {
    companion object {
        private const val CLASS = ".sections.documents.pageselector.PageSelectorActivity"
        private const val K_DATA = "DATA"
        private const val K_RESULTS = "results"

        private fun initClass(intent: Intent, packageName: String) {
            // For package p the class becomes
            // p.sections.documents.pageselector.PageSelectorActivity, so it resolves only inside
            // the calling app.
            intent.setClassName(packageName, "$packageName$CLASS")
        }

        fun getData(data: Intent): InputPageSelectorActivity {
            // Fails fast when the activity is started without going through createIntent.
            return data.getParcelableExtra(K_DATA)
                ?: throw IllegalArgumentException("You must specify the input")
        }

        fun putExtraResult(data: Intent, result: ResultPageSelectorActivity) {
            data.putExtra(K_RESULTS, result)
        }
    }

    override fun createIntent(context: Context, input: InputPageSelectorActivity): Intent {
        val intent = Intent()
        initClass(intent, context.packageName)
        intent.putExtra(K_DATA, input)
        return intent
    }

    override fun parseResult(resultCode: Int, result: Intent?): ResultPageSelectorActivity? {
        if (resultCode == Activity.RESULT_OK) {
            // A null intent or a missing result extra also yields null.
            return result?.getParcelableExtra(K_RESULTS)
        }
        return null
    }

}
