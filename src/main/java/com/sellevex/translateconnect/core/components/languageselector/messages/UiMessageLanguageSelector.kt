/*
 * Message asking the UI to open a language picker for a section; from is 0 for the source side and
 * 1 for the target side.
 */
package com.sellevex.translateconnect.core.components.languageselector.messages

import com.sellevex.baseui.vm.UIMessageCustom

sealed class UiMessageLanguageSelector : UIMessageCustom {
    data class SelectLanguage(val from: Int, val section : String) : UiMessageLanguageSelector()
}
