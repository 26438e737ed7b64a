/*
 * Glide factory that creates one PdfiumCore when the factory is constructed and hands that same
 * instance to every loader it builds.
 */
package com.zenvafen.cameratranslator.common.helpers.glide.pdf

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.shockwave.pdfium.PdfiumCore

class PdfDocumentImageLoaderFactory(context: Context) : ModelLoaderFactory<PdfDocumentWrapper, Bitmap> {
    private val pdfiumCore: PdfiumCore = PdfiumCore(context)

    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<PdfDocumentWrapper, Bitmap> =
        PdfDocumentImageLoader(pdfiumCore)

    /**
     * Nothing is released on teardown.
     */
    override fun teardown() {}
}
