/*
 * Sealed set of messages the page selector can send to its screen: open premium, crop a file, or
 * ask for a password.
 */
package com.zenvafen.cameratranslator.sections.documents.pageselector.messages

import com.sellevex.baseui.vm.UIMessageCustom
import java.io.File

sealed class UiMessagesSelectPages : UIMessageCustom {
    class OpenPremium : UiMessagesSelectPages()
    class OpenCrop(val file: File) : UiMessagesSelectPages()
    class ShowPasswordDialog(val retry: Boolean) : UiMessagesSelectPages()
}
