/*
 * Defines the closed set of custom UI messages for the translation screen, each carrying what its
 * receiver needs: a language slot, text, a file, a locale or limit details.
 */
package com.zenvafen.cameratranslator.sections.translation.messages

import com.sellevex.baseui.vm.UIMessageCustom
import com.zenvafen.cameratranslator.model.limit.TranslationLimit
import com.zenvafen.helper.translate.ExtendedLocale

import java.io.File

/**
 * Being sealed, a when over these messages can be exhaustive without an else branch.
 */
sealed class UiMessageTranslation: UIMessageCustom {
    data class SelectLanguage(val from: Int): UiMessageTranslation()
    data class ShareText(val text: String): UiMessageTranslation()
    data class ErrorTranslation(val text: String): UiMessageTranslation()
    data class ShareFile(val file: File): UiMessageTranslation()
    data class OpenStt(val locale: ExtendedLocale): UiMessageTranslation()
    data class OpenAddText(val text: String): UiMessageTranslation()
    /**
     * ShowFavGo and ExportTextToPdfScanner are plain classes, so they compare by identity; two
     * instances are never equal, unlike the data classes here.
     */
    class ShowFavGo: UiMessageTranslation()
    class ExportTextToPdfScanner(val text: String): UiMessageTranslation()
    /**
     * Equality covers both fields, so the same limit with a different reason counts as a different
     * message.
     */
    data class ShowTranslationLimit(val limit: TranslationLimit, val reason: String): UiMessageTranslation()
}
