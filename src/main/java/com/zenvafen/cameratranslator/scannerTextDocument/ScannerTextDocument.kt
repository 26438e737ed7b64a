/*
 * Checks a document's file extension against a fixed list of accepted formats and throws when the
 * extension is missing or not listed, then branches on the format.
 */
package com.zenvafen.cameratranslator.scannerTextDocument

import android.content.Context
import android.net.Uri
import com.zenvafen.cameratranslator.FileUtil

class ScannerTextDocument(private val context: Context) {

    fun isValidFormat(format: String) : Boolean {
       // Matching uses exact string equality, so "PDF" is rejected.
       return AVAILABLE_FORMATS.contains(format)
    }

    fun scanDocumentForText(documentUri: Uri) {
        val format = FileUtil.getFileExtension(context, documentUri)
        // A null extension also throws, and the message then reads 'null'.
        if(format == null || !isValidFormat(format)) throw FormatNotValidException(format)

        when(format) {
            "pdf" -> {

            }
            "txt" -> {

            }

            else -> {}
        }


    }

    class FormatNotValidException(format: String?) : Exception("Los archivos con formato '$format' no están soportados")

    companion object {
        val AVAILABLE_FORMATS = arrayOf("pdf", "doc", "docx", "ppt", "pptx", "xls", "xlsx", "txt", "odt", "rtf", "png")
    }
}
