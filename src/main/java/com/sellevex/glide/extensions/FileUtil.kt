/*
 * Loads a file as a Bitmap through Glide, fitted, rotated and capped at maxWidth by maxHeight, and
 * suspends until it is decoded.
 */
package com.sellevex.glide.extensions

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.signature.ObjectKey
import com.sellevex.glide.transforms.MaxSizeTransformation
import com.sellevex.glide.transforms.RotateTransformation
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun File.getBitmapGlide(context: Context, rotateRotationAngle: Float = 0f, maxWidth: Int = 2560, maxHeight: Int = 2560): Bitmap {
    // One composed transformation: rotation runs before the max-size limit, so the limit applies
    // to the rotated image.
    val target = Glide.with(context)
        .asBitmap()
        .load(this)
        .transform(FitCenter(), RotateTransformation(rotateRotationAngle), MaxSizeTransformation(maxWidth, maxHeight))
        .signature(ObjectKey(lastModified()))
        .submit()
    // get() blocks until Glide finishes, so the wait runs on the IO dispatcher rather than the
    // caller's thread; a load failure is thrown from here.
    return withContext(Dispatchers.IO) {
        target.get()
    }
}
