package com.sellevex.ocr.core.model

import android.media.Image

/**
 * A camera frame (YUV_420_888) with the rotation that makes it upright.
 */
data class ImageInput(
    val image: Image,
    val rotationDegrees: Int = 0
)
