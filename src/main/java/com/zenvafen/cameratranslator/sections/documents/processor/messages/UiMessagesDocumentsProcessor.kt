/*
 * Defines the two UI messages a document processor emits: a URI of a ready document, or extracted
 * plain text.
 */
package com.zenvafen.cameratranslator.sections.documents.processor.messages

import android.net.Uri
import com.sellevex.baseui.vm.UIMessageCustom

sealed class UiMessagesDocumentsProcessor : UIMessageCustom {
    class DocumentProcessed(val uri: Uri) : UiMessagesDocumentsProcessor()
    class DocumentProcessedTxt(val text: String) : UiMessagesDocumentsProcessor()
}
