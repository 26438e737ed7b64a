/*
 * Launches the camera screen through the activity result API. createIntent builds an explicit
 * intent to a class in the caller's own package and puts the input under K_DATA. parseResult reads
 * the result under K_RESULTS. getData and putExtraResult use the same keys, so both sides stay in
 * step.
 */
package com.zenvafen.cameratranslator.common.launchers.image.camera

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class CameraActivityContract: ActivityResultContract<InputCameraActivity, ResultCameraActivity?>() {

    override fun createIntent(context: Context, input: InputCameraActivity): Intent = Intent().also {
        val packageName = context.packageName
        initClass(it, packageName)
        it.putExtra(K_DATA, input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ResultCameraActivity? {
        // A result code other than RESULT_OK, a null intent or a missing extra all give null.
        return if(resultCode == Activity.RESULT_OK) {
            intent?.getParcelableExtra(K_RESULTS)
        } else null
    }

    companion object {

        private const val CLASS = ".sections.image.camera.CustomCameraActivity"
        /**
         * Appends the suffix to the package name, so package x.y targets
         * x.y.sections.image.camera.CustomCameraActivity.
         */
        private fun initClass(intent: Intent, packageName: String) = intent.setClassName(packageName, "$packageName$CLASS")
        private const val K_DATA = "DATA"
        private const val K_RESULTS = "results"

        fun getData(data: Intent): InputCameraActivity {
            return data.getParcelableExtra(K_DATA) ?: throw IllegalArgumentException("Need specify the section")
        }

        fun putExtraResult(data: Intent, result: ResultCameraActivity) {
            data.putExtra(K_RESULTS, result)
        }
    }
}
