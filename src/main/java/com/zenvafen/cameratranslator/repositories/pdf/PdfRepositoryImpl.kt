/*
 * Renders PDF pages through a single PdfiumCore created per instance, for documents opened from a
 * content Uri. Page-index calls pass the core and the document to PdfUtils. Wrapper calls go
 * through GlideUtils with the Context instead, so the two overload families share no rendering
 * code. A document from openDocument is used with the index calls and getPageCount, then released
 * with closeDocument.
 */
package com.zenvafen.cameratranslator.repositories.pdf

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.sellevex.extensions.saveBitmap
import com.shockwave.pdfium.PdfDocument
import com.shockwave.pdfium.PdfiumCore
import com.zenvafen.cameratranslator.common.helpers.glide.pdf.GlideUtils
import com.zenvafen.cameratranslator.common.helpers.glide.pdf.PdfDocumentWrapper
import com.zenvafen.cameratranslator.common.helpers.pdf.PdfUtils
import com.zenvafen.cameratranslator.repositories.file.FileRepository
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PdfRepositoryImpl(
    val context: Context,
    val fileRepository: FileRepository
) : PdfRepository {

    private val pdfiumCore: PdfiumCore = PdfiumCore(context)

    override fun openDocument(uri: Uri, password: String?): PdfDocument? {
        // The file is opened read-only, and a null descriptor makes the whole result null without
        // calling pdfium.
        val parcelFileDescriptor = context.contentResolver.openFileDescriptor(uri, "r")
        return parcelFileDescriptor?.let { pdfiumCore.newDocument(it, password) }
    }

    /**
     * There is no dispatcher switch here, so rendering runs in the caller's coroutine context.
     */
    override suspend fun pageToBitmap(
        pdfDocument: PdfDocument,
        page: Int,
        maxPixels: Int
    ): Bitmap {
        return PdfUtils.pageToBitmapMaxSize(pdfiumCore, pdfDocument, page, maxPixels)
    }

    /**
     * Switches to Dispatchers.IO so that both rendering and writing the file run off the calling
     * thread.
     */
    override suspend fun pageToFile(
        pdfDocument: PdfDocument,
        page: Int,
        file: File,
        compressFormat: Bitmap.CompressFormat,
        quality: Int,
        maxPixels: Int
    ) = withContext(Dispatchers.IO) {

        PdfUtils.pageToFile(
            pdfiumCore, pdfDocument, page, file, compressFormat, quality, maxPixels
        )

    }

    override suspend fun pageToFile(
        pdfDocumentWrapper: PdfDocumentWrapper,
        file: File,
        compressFormat: Bitmap.CompressFormat,
        quality: Int,
        maxWidth: Int,
        maxHeight: Int
    ) {

        // The bounds go to the wrapper render first. The bitmap is then written with the given
        // format and quality, on the caller's context.
        val bitmap =
            pageToBitmap(pdfDocumentWrapper, maxWidth, maxHeight)
        bitmap.saveBitmap(
            file, compressFormat, quality
        )

    }

    override suspend fun pageToBitmap(
        pdfDocumentWrapper: PdfDocumentWrapper,
        maxWidth: Int,
        maxHeight: Int
    ): Bitmap {
        return GlideUtils.chargePdfDocumentWrapper(
            context,
            pdfDocumentWrapper,
            maxWidth,
            maxHeight
        )
    }

    override fun closeDocument(pdfDocument: PdfDocument) {
        pdfiumCore.closeDocument(pdfDocument)
    }

    override fun getPageCount(pdfDocument: PdfDocument): Int {
        return pdfiumCore.getPageCount(pdfDocument)
    }

}
