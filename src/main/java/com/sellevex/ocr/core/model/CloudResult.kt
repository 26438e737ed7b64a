/*
 * A plain result holder; resultSimple joins the texts with newlines, so the list "cat", "pet"
 * reads as two lines.
 */
package com.sellevex.ocr.core.model

/**
 * Result of an OCR call: the recognised texts (one for text OCR, one per label for objects).
 */
data class CloudResult(
    val results: List<String>,
    val isText: Boolean,
    val languageCode: String
) {
    val resultSimple: String
        get() = results.joinToString("\n")
}
