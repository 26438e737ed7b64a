package com.sellevex.app.sections.ar.arcamera.common.model

/**
 * Size of the analysed picture, and whether it came mirrored (front camera).
 */
data class ImageInfo(
    val width: Int,
    val height: Int,
    val isFlipped: Boolean
)
