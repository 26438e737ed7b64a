/*
 * Suspending helper that decodes a PDF page wrapper into a Bitmap through Glide. The page is
 * scaled to fit within a maximum size, 2560 by 2560 by default, is keyed by the wrapper's key and
 * is cached in memory and on disk.
 */
package com.zenvafen.cameratranslator.common.helpers.glide.pdf

import android.content.Context
import android.graphics.Bitmap
import com.sellevex.glide.extensions.applyTransformationsMaxSize
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object GlideUtils {
    suspend fun chargePdfDocumentWrapper(
        context: Context, image: PdfDocumentWrapper,
        maxWidth: Int = 2560,
        maxHeight: Int = 2560
    ): Bitmap {
        // submit starts the request and returns a future; nothing waits until get is called.
        val target = Glide.with(context)
            .asBitmap()
            .load(image)
            .fitCenter()
            .applyTransformationsMaxSize(maxWidth, maxHeight)
            .signature(ObjectKey(image.key))
            .apply(RequestOptions.skipMemoryCacheOf(false))
            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
            .submit()
        // The blocking get runs off the calling thread
        return withContext(Dispatchers.IO) {
            // get waits until the bitmap is ready and throws if the load fails, so the failure
            // reaches the caller.
            target.get()
        }
    }
}
