package com.sellevex.app.sections.ar.text.model

import android.graphics.Color

/**
 * Colours sampled around a line of text, used to paint its translation over it.
 */
data class TextColors(
    val colorBackground: Int = Color.WHITE,
    val colorText: Int = Color.BLACK
)
