/*
 * Only ImageText exists, so every stored image uses JPEG, which is lossy and keeps no alpha
 * channel.
 */
package com.zenvafen.cameratranslator.repositories.file

import android.graphics.Bitmap

/**
 * What a stored image holds; it decides the format the image is written in.
 */
enum class FileType(val format: Bitmap.CompressFormat) {
    ImageText(Bitmap.CompressFormat.JPEG)
}
