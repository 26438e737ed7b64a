/*
 * A sealed set of custom UI messages for the documents section, so a handler can match every case
 * in a when.
 */
package com.zenvafen.cameratranslator.sections.documents.messages

import com.sellevex.baseui.vm.UIMessageCustom

sealed class UiMessagesDocuments : UIMessageCustom {
    class UiMessagesDocumentsRechargeRecents() : UiMessagesDocuments()
    class UiMessagesDocumentsRecharge() : UiMessagesDocuments()
    class OpenDocumentSelector() : UiMessagesDocuments()
    object AskWritePermission : UiMessagesDocuments()
    class ShowKeyboardSearch() : UiMessagesDocuments()
    class CleanRecents() : UiMessagesDocuments()
}
