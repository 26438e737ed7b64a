/*
 * Maps a compression format to a file extension with its dot, falling back to .jpg for anything
 * other than PNG or WEBP.
 */
package com.sellevex.extensions

import android.graphics.Bitmap

fun Bitmap.CompressFormat.getExtension(): String {
    return when (this) {
        Bitmap.CompressFormat.PNG -> ".png"
        Bitmap.CompressFormat.WEBP -> ".webp"
        else -> {
            ".jpg"
        }
    }
}
