/*
 * Interface with a default handler that turns a SelectLanguage message into a
 * LanguageSelectionActivity.Builder and launches it through the implementer's launcher; results
 * return to the callback registered with that launcher.
 */
package com.sellevex.common.components.languageselector

import androidx.activity.result.ActivityResultLauncher
import com.sellevex.common.components.languageselector.messages.UiMessageLanguageSelector
import com.sellevex.helper.languages.selector.view.LanguageSelectionActivity

/**
 * A screen that shows the language bar: it opens the language selection for the side the bar
 * asks for, through its own launcher.
 */
interface LanguageSelectorController {

    /**
     * Must be registered before the screen starts, as ActivityResultLauncher requires.
     */
    val languageLauncher: ActivityResultLauncher<LanguageSelectionActivity.Builder>

    fun customMessageLanguageSelector(message: UiMessageLanguageSelector?) {
        // Null messages are dropped, so an optional message can be passed straight in.
        message ?: return
        when (message) {
            is UiMessageLanguageSelector.SelectLanguage -> {
                // from becomes the builder's index and section its section; the builder is the
                // launcher's input.
                val builder = LanguageSelectionActivity.Builder()
                    .setIndex(message.from)
                    .setSection(message.section)
                    .showSecondLanguage(true)
                    .overrideTransitions(false)
                languageLauncher.launch(builder)
            }
        }
    }
}
