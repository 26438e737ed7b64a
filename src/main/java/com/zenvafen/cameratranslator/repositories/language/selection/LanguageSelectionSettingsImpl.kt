/*
 * Keeps one tooltip counter in SharedPreferences under a single key. A missing value reads as 0,
 * each increment adds one while the value is non-negative, and disabling stores -1. Because
 * increments are skipped for negative values, disabling is permanent until the key is rewritten
 * elsewhere.
 */
package com.zenvafen.cameratranslator.repositories.language.selection

import android.content.SharedPreferences
import androidx.core.content.edit

import com.sellevex.helper.languages.selector.LanguageSelectionSettings

class LanguageSelectionSettingsImpl(private val sharedPreferences: SharedPreferences) :
    LanguageSelectionSettings {

    companion object {
        private const val FIRST_LANGUAGE_SELECTOR_COMEBACK_TOOLTIP = "FIRST_LANGUAGE_SELECTOR_COMEBACK_TOOLTIP"
    }

    override fun disableBackButtonTooltip() {
        sharedPreferences.edit {
            putInt(FIRST_LANGUAGE_SELECTOR_COMEBACK_TOOLTIP, -1)
        }
    }

    override fun getLanguageSelectorComebackTooltip(): Int {
        return sharedPreferences.getInt(FIRST_LANGUAGE_SELECTOR_COMEBACK_TOOLTIP, 0)
    }

    override fun incLanguageSelectorComebackTooltip() {
        // The stored value is read here and again inside the edit block, so each call costs two
        // preference reads; a value of -1 from disableBackButtonTooltip stops all further
        // counting.
        if (getLanguageSelectorComebackTooltip() >= 0) {
            sharedPreferences.edit {
                putInt(
                    FIRST_LANGUAGE_SELECTOR_COMEBACK_TOOLTIP,
                    getLanguageSelectorComebackTooltip() + 1
                )
            }
        }
    }
}
