/*
 * Launches the documents activity and returns its result. createIntent targets that activity by
 * class name and packs an InputDocumentsActivity under one extra key. The launched activity reads
 * it back with getData and stores its ResultDocumentsActivity with putExtraResult under a second
 * key. parseResult unpacks that result only on RESULT_OK, so both sides must go through these
 * helpers to keep the keys matching.
 */
package com.zenvafen.cameratranslator.common.launchers.documents

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class DocumentsActivityContract : ActivityResultContract<InputDocumentsActivity, ResultDocumentsActivity?>() {
    companion object {
        private const val CLASS = ".sections.documents.DocumentsActivity"
        private const val K_DATA = "DATA"
        private const val K_RESULTS = "results"

        private fun initClass(intent: Intent, packageName: String) {
            // Resolves the target inside the caller's own package; for package p the class becomes
            // p.sections.documents.DocumentsActivity.
            intent.setClassName(packageName, "$packageName$CLASS")
        }

        fun getData(data: Intent): InputDocumentsActivity {
            // Throws when the extra is missing, so the launched screen fails at once instead of
            // running without input.
            return data.getParcelableExtra(K_DATA) ?: throw IllegalArgumentException("Need specify input")
        }

        fun putExtraResult(data: Intent, result: ResultDocumentsActivity) {
            data.putExtra(K_RESULTS, result)
        }
    }

    override fun createIntent(context: Context, input: InputDocumentsActivity): Intent {
        val intent = Intent()
        initClass(intent, context.packageName)
        intent.putExtra(K_DATA, input)
        return intent
    }

    override fun parseResult(resultCode: Int, result: Intent?): ResultDocumentsActivity? {
        if (resultCode == Activity.RESULT_OK) {
            // A null intent or an absent extra also yields null, which callers cannot tell apart
            // from a cancelled launch.
            return result?.getParcelableExtra(K_RESULTS)
        }
        return null
    }

}
