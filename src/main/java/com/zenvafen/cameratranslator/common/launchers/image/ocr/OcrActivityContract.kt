/*
 * Starts the OCR activity by class name with an InputOcrActivity under the DATA extra and turns
 * its reply into a ResultOcrActivity. getData and putExtraResult are the launched activity's side
 * of the same two keys.
 */
package com.zenvafen.cameratranslator.common.launchers.image.ocr

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class OcrActivityContract : ActivityResultContract<InputOcrActivity, ResultOcrActivity?>() {
    companion object {
        private const val CLASS = ".sections.image.ocr.OcrActivity"
        private const val K_DATA = "DATA"
        private const val K_RESULTS = "results"

        private fun initClass(intent: Intent, packageName: String) {
            // With package name a.b the target becomes a.b.sections.image.ocr.OcrActivity.
            intent.setClassName(packageName, "$packageName$CLASS")
        }

        fun getData(data: Intent): InputOcrActivity {
            // Throws IllegalArgumentException with this message when the DATA extra is absent.
            return requireNotNull(data.getParcelableExtra(K_DATA)) {
                "Need specify the section"
            }
        }

        fun putExtraResult(data: Intent, result: ResultOcrActivity) {
            data.putExtra(K_RESULTS, result)
        }
    }

    override fun createIntent(context: Context, input: InputOcrActivity): Intent {
        return Intent().apply {
            initClass(this, context.packageName)
            putExtra(K_DATA, input)
        }
    }

    override fun parseResult(resultCode: Int, result: Intent?): ResultOcrActivity? {
        // A result code other than RESULT_OK, a null Intent or a missing results extra each yield
        // null.
        return if (resultCode != Activity.RESULT_OK) null
        else result?.getParcelableExtra(K_RESULTS)
    }
}
