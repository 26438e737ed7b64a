package com.sellevex.model.objects

import android.graphics.PointF

/**
 * A bookmarked object: the picture it was found in, its outline and tap, and the text pair.
 */
data class Favourite(
    val imagePath: String,
    val vertex: List<PointF>,
    val tap: PointF,
    val sourceLanguageCode: String,
    val sourceText: String,
    val toLanguageCode: String,
    val toText: String,
    val date: Long,
    val id: Long = 0
)
