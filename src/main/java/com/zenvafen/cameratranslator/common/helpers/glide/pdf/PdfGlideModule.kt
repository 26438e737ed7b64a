/*
 * Registers, when Glide is set up, the one loader the app adds for turning PDF page models into
 * bitmaps.
 */
package com.zenvafen.cameratranslator.common.helpers.glide.pdf

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

/**
 * The app's Glide module: a PdfDocumentWrapper (one page of a PDF) loads as a bitmap through
 * PdfDocumentImageLoaderFactory.
 */
@GlideModule
class PdfGlideModule : AppGlideModule() {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // prepend puts this factory ahead of any other loader for the same model and data classes,
        // so it is tried first.
        registry.prepend(PdfDocumentWrapper::class.java, Bitmap::class.java, PdfDocumentImageLoaderFactory(context))
    }
}
