/*
 * Glide model loader that turns a PdfDocumentWrapper into Bitmap load data. It pairs the wrapper's
 * key, used as the cache key, with a fetcher that renders the wrapper's page from its open
 * document at the requested width and height.
 */
package com.zenvafen.cameratranslator.common.helpers.glide.pdf

import android.graphics.Bitmap
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.signature.ObjectKey
import com.shockwave.pdfium.PdfiumCore

class PdfDocumentImageLoader constructor(private val pdfiumCore: PdfiumCore) :
    ModelLoader<PdfDocumentWrapper, Bitmap> {

    override fun buildLoadData(
        model: PdfDocumentWrapper,
        width: Int,
        height: Int,
        options: Options
    ): ModelLoader.LoadData<Bitmap> {
        return ModelLoader.LoadData(
            ObjectKey(model.key),
            PdfDocumentImageFetcher(
                pdfiumCore,
                model.document,
                model.page,
                width,
                height
            )
        )
    }

    /**
     * Every wrapper is accepted.
     */
    override fun handles(model: PdfDocumentWrapper) = true
}
