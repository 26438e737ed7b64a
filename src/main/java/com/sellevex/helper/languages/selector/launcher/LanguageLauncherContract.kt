/*
 * Pass it to registerForActivityResult and launch it with a configured Builder, whose createIntent
 * builds the intent.
 */
package com.sellevex.helper.languages.selector.launcher

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.sellevex.helper.languages.selector.view.LanguageSelectionActivity

/**
 * Opens the language selector; the result is true when the languages of the section changed.
 */
class LanguageLauncherContract : ActivityResultContract<LanguageSelectionActivity.Builder, Boolean>() {

    override fun createIntent(context: Context, input: LanguageSelectionActivity.Builder): Intent = input.createIntent(context)

    /**
     * Only RESULT_OK gives true; leaving with back after no pick or swap gives RESULT_CANCELED,
     * and so false, and the result intent is never read.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Boolean = resultCode == Activity.RESULT_OK
}
