/*
 * Messages from the speech view model to SttActivity, which handles them in controlUiSttMessage.
 */
package com.zenvafen.cameratranslator.sections.stt.messages

import com.sellevex.baseui.vm.UIMessageCustom

/**
 * The class is sealed, so a when over it, like SttActivity's, knows every case.
 */
sealed class UiMessageStt : UIMessageCustom {
    /**
     * With cancel true the caller gets no text; result is the best text recognised so far, null if
     * nothing was heard.
     */
    data class Close(val cancel: Boolean, val result: String?) : UiMessageStt()
}
