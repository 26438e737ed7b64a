package com.sellevex.core

/**
 * A width and a height in pixels (for instance the largest image an OCR service is sent).
 */
data class Size(val width: Int, val height: Int)
