/*
 * UI messages from the language selector. Its only case asks for a language selection, carrying an
 * Int and a section string.
 */
package com.zenvafen.cameratranslator.common.components.languageselector.messages

import com.sellevex.baseui.vm.UIMessageCustom

sealed class UiMessageLanguageSelector : UIMessageCustom {

    data class SelectLanguage(val from: Int, val section: String): UiMessageLanguageSelector()
}
