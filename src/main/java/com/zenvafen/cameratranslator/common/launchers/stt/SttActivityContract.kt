/*
 * Launches the speech-to-text screen for a result. createIntent targets the screen by class name
 * and passes a language code plus an optional display name. The screen reads these with
 * getLanguage and getLanguageDisplay and answers through putExtraResult. parseResult then returns
 * the recognised string, or null.
 */
package com.zenvafen.cameratranslator.common.launchers.stt

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.zenvafen.helper.translate.ExtendedLocale
import java.util.Locale

class SttActivityContract : ActivityResultContract<ExtendedLocale, String?>() {
    override fun createIntent(context: Context, extendedLocale: ExtendedLocale): Intent = Intent().apply {
        initClass(this, context.packageName)
        // In auto mode the intent carries no display name and uses the device's default locale.
        // Otherwise it carries the chosen locale and its display language: French-France gives
        // "fr_FR" and, under an English default, "French".
        val locale = if (extendedLocale.isAuto) {
            null to Locale.getDefault()
        } else {
            extendedLocale.locale.let { it.displayLanguage to it }
        }
        putExtra(K_LANGUAGE_DISPLAY, locale.first)
        putExtra(K_LANGUAGE, locale.second.toString())
    }

    override fun parseResult(resultCode: Int, result: Intent?): String? {
        if (resultCode != Activity.RESULT_OK) {
            return null
        }

        return result?.getStringExtra(K_RESULTS)
    }

    companion object {
        //Class
        private const val CLASS = ".sections.stt.SttActivity"

        //Keys
        private const val K_LANGUAGE_DISPLAY = "display_language"
        private const val K_LANGUAGE = "language"

        private const val K_RESULTS = "results"

        private fun initClass(intent: Intent, packageName: String) =
            intent.setClassName(packageName, "$packageName${CLASS}")

        /**
         * Throws when the language extra is missing. The display name may be null, as it is in
         * auto mode.
         */
        fun getLanguage(intent: Intent): String =
            intent.getStringExtra(K_LANGUAGE) ?: throw IllegalArgumentException("You must specify the ExtendedLocale .startActivityForResult(Context, ExtendedLocale)")

        fun getLanguageDisplay(intent: Intent): String? = intent.getStringExtra(K_LANGUAGE_DISPLAY)

        fun putExtraResult(data: Intent, result: String) {
            data.putExtra(K_RESULTS, result)
        }

    }
}
