/*
 * getTextColors returns the colours cached under a line's text, or samples them with calculate and
 * caches them. Every store cancels that text's earlier expiry job and launches a new one in the
 * given scope, so an entry lives EXPIRE_TIME after its latest calculation. Both maps are read and
 * written only inside synchronized(cache), including from the expiry coroutine.
 */
package com.sellevex.app.sections.ar.text.textdetector

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.RectF

import com.sellevex.app.sections.ar.text.model.TextColors

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Samples the colours of a line of text from the picture. Live frames reuse the colours found for
 * the same text a moment ago, so a line keeps its colours while the camera moves; an entry is
 * forgotten EXPIRE_TIME after it was made.
 */
class ColorCalculatorCache(private val scope: CoroutineScope) {

    companion object {
        private const val EXPIRE_TIME = 5000L
        private const val MAX_SAMPLES_SIDE = 20
    }

    private val cache = mutableMapOf<String, TextColors>()
    private val expirations = mutableMapOf<String, Job>()

    fun getTextColors(text: String, boundingBox: RectF, bitmap: Bitmap, fromStatic: Boolean): TextColors {
        // A still picture always recalculates, and its result then replaces the cached colours for
        // that text.
        if (!fromStatic) {
            synchronized(cache) { cache[text] }?.let { return it }
        }
        val colors = calculate(boundingBox, bitmap)
        synchronized(cache) {
            cache[text] = colors
            // Cancelling the old job stops an earlier timer from deleting the fresh entry too
            // soon.
            expirations.remove(text)?.cancel()
            expirations[text] = scope.launch {
                delay(EXPIRE_TIME)
                synchronized(cache) {
                    cache.remove(text)
                    expirations.remove(text)
                }
            }
        }
        return colors
    }

    /**
     * The background is the mean colour of the box; the text is the sampled colour farthest from
     * it in brightness, or black/white when the box is flat.
     */
    private fun calculate(box: RectF, bitmap: Bitmap): TextColors {
        val left = (box.left.coerceIn(0f, 1f) * bitmap.width).toInt()
        val top = (box.top.coerceIn(0f, 1f) * bitmap.height).toInt()
        // Keeps at least one column and stays within the bitmap. For example, left 0.2 and right
        // 0.2 on a 100 px wide bitmap give the single column 20 until 21.
        val right = (box.right.coerceIn(0f, 1f) * bitmap.width).toInt().coerceAtLeast(left + 1)
            .coerceAtMost(bitmap.width)
        val bottom = (box.bottom.coerceIn(0f, 1f) * bitmap.height).toInt().coerceAtLeast(top + 1)
            .coerceAtMost(bitmap.height)
        // A box that starts at the right or bottom edge has no pixels inside it, so the default
        // colours are returned.
        if (left >= bitmap.width || top >= bitmap.height) {
            return TextColors()
        }
        // Takes about 20 samples per side at most. A 200 px wide box is stepped every 10 px, and a
        // 15 px wide box every pixel.
        val stepX = ((right - left) / MAX_SAMPLES_SIDE).coerceAtLeast(1)
        val stepY = ((bottom - top) / MAX_SAMPLES_SIDE).coerceAtLeast(1)
        val samples = mutableListOf<Int>()
        for (y in top until bottom step stepY) {
            for (x in left until right step stepX) {
                samples.add(bitmap.getPixel(x, y))
            }
        }
        val red = samples.sumOf { Color.red(it) } / samples.size
        val green = samples.sumOf { Color.green(it) } / samples.size
        val blue = samples.sumOf { Color.blue(it) } / samples.size
        val background = Color.rgb(red, green, blue)
        val backgroundLuminance = luminance(background)
        val farthest = samples.maxByOrNull { kotlin.math.abs(luminance(it) - backgroundLuminance) } ?: background
        // If no sample differs from the mean by at least 0.25 in brightness, the text is black on
        // a light background or white on a dark one.
        val text = if (kotlin.math.abs(luminance(farthest) - backgroundLuminance) < 0.25f) {
            if (backgroundLuminance > 0.5f) Color.BLACK else Color.WHITE
        } else {
            farthest or 0xFF000000.toInt()
        }
        return TextColors(background, text)
    }

    /**
     * Weighted brightness in 0..1; for example, white gives 1 and pure red about 0.3.
     */
    private fun luminance(color: Int) =
        (0.299f * Color.red(color) + 0.587f * Color.green(color) + 0.114f * Color.blue(color)) / 255f
}
