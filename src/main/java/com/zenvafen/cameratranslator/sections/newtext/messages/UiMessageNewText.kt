/*
 * Close message for the new-text screen, carrying a cancel flag and text.
 */
package com.zenvafen.cameratranslator.sections.newtext.messages

import com.sellevex.baseui.vm.UIMessageCustom

sealed class UiMessageNewText : UIMessageCustom {
    data class Close(val cancel: Boolean, val result: String?): UiMessageNewText()
}
