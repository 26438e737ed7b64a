/*
 * Reads the EXIF orientation tag from encoded image bytes and turns it into clockwise degrees for
 * rotating a bitmap.
 */
package com.sellevex.extensions

import androidx.exifinterface.media.ExifInterface
import java.io.ByteArrayInputStream
import java.io.IOException

fun ByteArray.getOrientationImage(): Int {
    return try {
        ByteArrayInputStream(this).use {
            ExifInterface(it).getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_UNDEFINED
            )
        }
    } catch (_: IOException) {
        // Unreadable EXIF data falls back to undefined, which getRotationBitmap maps to 0 degrees.
        ExifInterface.ORIENTATION_UNDEFINED
    }
}

/**
 * Only the three pure rotations are matched, so mirrored or transposed orientations also give 0.
 */
fun ByteArray.getRotationBitmap(): Float = when (getOrientationImage()) {
    ExifInterface.ORIENTATION_ROTATE_270 -> 270f
    ExifInterface.ORIENTATION_ROTATE_180 -> 180f
    ExifInterface.ORIENTATION_ROTATE_90 -> 90f
    else -> 0f
}
