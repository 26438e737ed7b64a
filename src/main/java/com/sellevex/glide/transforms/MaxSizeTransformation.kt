/*
 * Glide bitmap transformation that caps a bitmap's size: a bitmap wider than maxWidth or taller
 * than maxHeight is scaled down with centerInside to fit both caps, keeping its aspect ratio and
 * ignoring the requested output size.
 */
package com.sellevex.glide.transforms

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

class MaxSizeTransformation(private val maxWidth: Int, private val maxHeight: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // A bitmap within the caps on both sides is left untouched.
        if (toTransform.width <= maxWidth && toTransform.height <= maxHeight)
            return toTransform
        return TransformationUtils.centerInside(pool, toTransform, maxWidth, maxHeight)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Both caps go into the disk cache key, so results made with different limits are cached
        // separately.
        messageDigest.update(("maxSize" + maxWidth + "-" + maxHeight).toByteArray())
    }

}
