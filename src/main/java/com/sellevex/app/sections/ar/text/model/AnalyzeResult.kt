package com.sellevex.app.sections.ar.text.model

import com.sellevex.app.sections.ar.arcamera.common.model.ImageInfo

/**
 * The lines found in one analysed picture, with the picture's size.
 */
data class AnalyzeResult(
    val texts: List<TextTranslationDetected>,
    val imageInfo: ImageInfo
)
