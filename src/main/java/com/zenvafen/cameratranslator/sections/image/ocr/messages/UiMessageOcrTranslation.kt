/*
 * Defines the closed set of custom UI messages for the OCR translation screen, so a receiver can
 * handle every case with an exhaustive when.
 */
package com.zenvafen.cameratranslator.sections.image.ocr.messages

import com.sellevex.baseui.vm.UIMessageCustom
import com.zenvafen.cameratranslator.model.limit.TranslationLimit
import java.io.File

sealed class UiMessageOcrTranslation : UIMessageCustom {
    data class ShareText(
        val text: String
    ) : UiMessageOcrTranslation()

    data class ShareFile(
        val file: File
    ) : UiMessageOcrTranslation()

    /**
     * idTranslation defaults to null, so the screen can finish without passing a translation id.
     */
    data class FinishOk(
        val idTranslation: Long? = null
    ) : UiMessageOcrTranslation()

    data class OpenEditText(
        val text: String
    ) : UiMessageOcrTranslation()

    data class ExportTextToPdfScanner(
        val text: String
    ) : UiMessageOcrTranslation()

    /**
     * Carries two Long limit values, a reason text and an isTotal flag for the receiver to
     * present.
     */
    data class ShowOCRLimit(
        val ocrLimit: Long,
        val ocrTimeToUse: Long,
        val reason: String,
        val isTotal: Boolean
    ) : UiMessageOcrTranslation()

    data class ShowTranslationLimit(
        val limit: TranslationLimit,
        val reason: String
    ) : UiMessageOcrTranslation()
}
