/*
 * Launches TutorialActivity through the Activity Result API with a plain explicit intent that
 * carries no extras; parseResult looks only at the result code.
 */
package com.zenvafen.cameratranslator.features.tutorial

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/**
 * Opens TutorialActivity; the result is true when the tutorial was gone through to its end.
 */
class TutorialActivityContract : ActivityResultContract<Unit, Boolean>() {

    override fun createIntent(context: Context, input: Unit): Intent =
        Intent(context, TutorialActivity::class.java)

    /**
     * Cancel, back press or any code other than RESULT_OK gives false.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Boolean = resultCode == Activity.RESULT_OK
}
