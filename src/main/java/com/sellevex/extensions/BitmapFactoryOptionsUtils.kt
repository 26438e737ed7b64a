package com.sellevex.extensions

import android.graphics.BitmapFactory
import kotlin.math.roundToInt

/**
 * Sets inSampleSize from the bounds already read into outWidth and outHeight. Example: 4000x3000 =
 * 12,000,000 pixels against the default 3,686,400 gives 12,000,000 / 3,686,400 = 3 by integer
 * division.
 */
fun BitmapFactory.Options.calculateInSampleSize(maxPixels: Long = 1280 * 720 * 4) {
    inSampleSize = 1
    if (outHeight * outWidth > maxPixels) {
        // Sample size is the ratio between the image pixel count and the allowed pixel count
        inSampleSize = ((outHeight * outWidth / maxPixels * 1f).roundToInt())
    }
}
