/*
 * Glide model for one page of an open PDF document, identified by path, modification stamp and
 * page number.
 */
package com.zenvafen.cameratranslator.common.helpers.glide.pdf

import com.shockwave.pdfium.PdfDocument

class PdfDocumentWrapper constructor(
    val document: PdfDocument,
    private val path: String,
    private val modification: Long,
    val page: Int
) {

    /**
     * For example, path "/a.pdf", modification 10 and page 3 give "/a.pdf mod:10 page:3".
     */
    val key: String
        get() = "$path mod:$modification page:$page"

    override fun equals(other: Any?): Boolean {
        return if (other is PdfDocumentWrapper) {
            // Two wrappers are equal when their keys match, even if their document objects differ.
            key == other.key
        } else {
            super.equals(other)
        }
    }

    override fun hashCode(): Int {
        return 0
    }
}
