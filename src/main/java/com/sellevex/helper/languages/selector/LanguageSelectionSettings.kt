/*
 * One counter sits behind all three calls: the getter reads it, inc raises it by one, and disable
 * sets -1.
 */
package com.sellevex.helper.languages.selector

/**
 * The language selector's own settings: how often the back-button tooltip has been skipped
 * (-1 once it is disabled).
 */
interface LanguageSelectionSettings {
    fun getLanguageSelectorComebackTooltip(): Int
    fun incLanguageSelectorComebackTooltip()
    fun disableBackButtonTooltip()
}
