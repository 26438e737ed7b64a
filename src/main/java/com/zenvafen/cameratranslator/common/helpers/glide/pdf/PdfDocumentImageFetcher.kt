/*
 * Lets Glide load a PDF page as a bitmap: loadData waits for the page render to finish and then
 * hands Glide either the bitmap or the exception.
 */
package com.zenvafen.cameratranslator.common.helpers.glide.pdf

import android.graphics.Bitmap
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.data.DataFetcher
import com.shockwave.pdfium.PdfDocument
import com.shockwave.pdfium.PdfiumCore
import com.zenvafen.cameratranslator.common.helpers.pdf.PdfUtils
import kotlinx.coroutines.runBlocking

/**
 * Renders one page of an open PDF document into a bitmap that fits width x height, keeping the
 * page's ratio; Glide calls loadData on its own worker thread.
 */
class PdfDocumentImageFetcher(
    private val pdfiumCore: PdfiumCore,
    private val document: PdfDocument,
    private val page: Int,
    private val width: Int,
    private val height: Int
) : DataFetcher<Bitmap> {

    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in Bitmap>) {
        try {
            // runBlocking holds this worker thread until pageToBitmapInside returns, so the
            // callback always fires before loadData returns.
            callback.onDataReady(runBlocking {
                PdfUtils.pageToBitmapInside(pdfiumCore, document, page, width, height)
            })
        } catch (e: Exception) {
            // Only Exception subclasses reach this branch; an Error propagates to Glide.
            callback.onLoadFailed(e)
        }
    }

    /**
     * Does not close the document, so whoever opened it stays responsible for closing it.
     */
    override fun cleanup() {}

    override fun cancel() {}

    override fun getDataClass(): Class<Bitmap> = Bitmap::class.java

    override fun getDataSource(): DataSource = DataSource.LOCAL
}
