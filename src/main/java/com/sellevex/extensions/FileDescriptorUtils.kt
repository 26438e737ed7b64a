package com.sellevex.extensions

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.FileDescriptor

/**
 * Devuelve un [Bitmap] desde el archivo [FileDescriptor].
 * Esta función puede no ser capaz de decodificar todos los tipos de imágenes.
 *
 * El tamaño devuelto es inferior o igual al tamaño solicitado (alto * ancho).
 *
 * @param maxPixels número máximo de píxeles objetivo. Por defecto, 2560*1440.
 * @param qualityConfig [Bitmap.Config] para decodificar el Bitmap. Por defecto, [Bitmap.Config.ARGB_8888].
 */
fun FileDescriptor.getBitmap(
        maxPixels: Long = (2560 * 1440).toLong(),
        qualityConfig: Bitmap.Config? = null
): Bitmap? {

    // Esto decodificará la imagen con el tamaño real
    val options = BitmapFactory.Options().apply {
        qualityConfig?.let { inPreferredConfig = it }
        // First pass reads only the image size into options and allocates no pixels.
        inJustDecodeBounds = true
    }

    BitmapFactory.decodeFileDescriptor(
            this,
            null,
            options
    )

    // Needs the bounds from the first pass; calculateInSampleSize picks the subsampling so width *
    // height stays within maxPixels.
    options.calculateInSampleSize(maxPixels)

    // Esto recodificará la imagen con un muestreo adecuado
    options.inJustDecodeBounds = false
    // Second pass reads the same descriptor again, so its position must still allow a full decode.
    return BitmapFactory.decodeFileDescriptor(
            this,
            null,
            options
    )
}
