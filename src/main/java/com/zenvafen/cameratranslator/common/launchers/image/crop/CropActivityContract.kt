/*
 * Launches the crop screen through the activity result API. createIntent builds an explicit intent
 * to a class in the caller's package and puts the input under K_DATA. parseResult reads the result
 * under K_RESULTS. getData and putExtraResult reuse those keys for the launched side.
 */
package com.zenvafen.cameratranslator.common.launchers.image.crop

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class CropActivityContract: ActivityResultContract<InputCropActivity, ResultCropActivity?>() {

    override fun createIntent(context: Context, input: InputCropActivity): Intent = Intent().also {
        val packageName = context.packageName
        initClass(it, packageName)
        it.putExtra(K_DATA, input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ResultCropActivity? {
        // A result code other than RESULT_OK, a null intent or a missing extra all give null.
        return if(resultCode == Activity.RESULT_OK) {
            intent?.getParcelableExtra(K_RESULTS)
        } else null
    }

    companion object {

        private const val CLASS = ".sections.image.crop.CropActivity"
        /**
         * Package x.y gives the target x.y.sections.image.crop.CropActivity.
         */
        private fun initClass(intent: Intent, packageName: String) = intent.setClassName(packageName, "$packageName$CLASS")
        private const val K_DATA = "DATA"
        private const val K_RESULTS = "results"


        fun getData(data: Intent): InputCropActivity {
            return data.getParcelableExtra(K_DATA) ?: throw IllegalArgumentException("Need specify the section")
        }

        fun putExtraResult(data: Intent, result: ResultCropActivity) {
            data.putExtra(K_RESULTS, result)
        }
    }
}
