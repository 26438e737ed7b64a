/*
 * Declares how PDFs are opened, rendered page by page to bitmaps or image files, counted and
 * closed. Pages are addressed in one of two ways. One is an open PdfDocument plus a page index,
 * sized by a pixel cap. The other is a PdfDocumentWrapper, sized by width and height bounds that
 * default to 2560.
 */
package com.zenvafen.cameratranslator.repositories.pdf

import android.graphics.Bitmap
import android.net.Uri
import com.shockwave.pdfium.PdfDocument
import com.zenvafen.cameratranslator.common.helpers.glide.pdf.PdfDocumentWrapper
import java.io.File

interface PdfRepository {

    /**
     * Returns null when no document can be opened, and a returned document is released through
     * closeDocument.
     */
    fun openDocument(uri: Uri, password: String?) : PdfDocument?

    suspend fun pageToBitmap(pdfDocument: PdfDocument, page: Int, maxPixels: Int = Int.MAX_VALUE): Bitmap
    suspend fun pageToFile(
            pdfDocument: PdfDocument,
            page: Int,
            file: File,
            compressFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
            quality: Int = 100,
            maxPixels: Int = Int.MAX_VALUE)

    suspend fun pageToBitmap(pdfDocumentWrapper: PdfDocumentWrapper, maxWidth: Int = 2560, maxHeight: Int = 2560): Bitmap
    suspend fun pageToFile(
            pdfDocumentWrapper: PdfDocumentWrapper,
            file: File,
            compressFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
            quality: Int = 100,
            maxWidth: Int = 2560,
            maxHeight: Int = 2560)

    fun closeDocument(pdfDocument: PdfDocument)
    fun getPageCount(pdfDocument: PdfDocument) : Int

}
