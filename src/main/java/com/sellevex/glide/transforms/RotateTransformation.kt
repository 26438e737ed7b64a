/*
 * A Glide bitmap transformation that rotates by a fixed angle and ties its cache identity to that
 * angle.
 */
package com.sellevex.glide.transforms

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Rotates the image by rotateRotationAngle degrees (clockwise).
 */
class RotateTransformation(private val rotateRotationAngle: Float) : BitmapTransformation() {

    /**
     * The angle is truncated to whole degrees, so 90.7f rotates by 90. pool, outWidth and
     * outHeight are not used.
     */
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        TransformationUtils.rotateImage(toTransform, rotateRotationAngle.toInt())

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The disk key embeds the angle's text, for example "rotate90.0", so transformations with
        // different angles never share a cached result.
        messageDigest.update(("rotate$rotateRotationAngle").toByteArray())
    }

    /**
     * equals compares the same angle that the cache key and hashCode are built from.
     */
    override fun equals(other: Any?): Boolean =
        other is RotateTransformation && other.rotateRotationAngle == rotateRotationAngle

    override fun hashCode(): Int = ("rotate$rotateRotationAngle").hashCode()
}
