/*
 * Checks how ColorCalculatorCache picks the text and background colours of a box. Pictures are 100
 * by 100 fills crossed by a dark bar. The last argument decides whether the colours are sampled
 * afresh or reused for a text seen before. Work runs in an Unconfined scope that tearDown cancels.
 */
package com.sellevex.app.sections.ar.text.textdetector

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.RectF
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ColorCalculatorCacheTest {

    /**
     * Unconfined runs launched work in the calling thread until its first suspension, and
     * SupervisorJob keeps one failing child from cancelling the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)

    @After
    fun tearDown() = scope.cancel()

    /** A box of the given background with a dark stroke of text across it. */
    private fun picture(background: Int): Bitmap {
        val bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(background)
        // The bar covers columns 10 to 89 and rows 45 to 54, so 800 of the 10000 pixels are dark.
        for (x in 10 until 90) for (y in 45 until 55) bitmap.setPixel(x, y, Color.rgb(20, 20, 20))
        return bitmap
    }

    @Test
    fun darkTextOnALightBoxGetsTheBoxAsBackgroundAndTheStrokeAsText() {
        // The relative box from 0 to 1 covers the whole picture.
        val colors = ColorCalculatorCache(scope).getTextColors("Hello", RectF(0f, 0f, 1f, 1f), picture(Color.WHITE), true)

        assertEquals(Color.rgb(20, 20, 20), colors.colorText)
        assertEquals(true, Color.red(colors.colorBackground) > 200)
    }

    @Test
    fun liveFramesKeepTheColoursOfTheSameTextWhileAStillSamplesAgain() {
        val cache = ColorCalculatorCache(scope)
        val box = RectF(0f, 0f, 1f, 1f)
        val first = cache.getTextColors("Hello", box, picture(Color.WHITE), false)

        // With the last argument false, the same text keeps the colours it got first, even though
        // the background is now yellow.
        val live = cache.getTextColors("Hello", box, picture(Color.YELLOW), false)
        val still = cache.getTextColors("Hello", box, picture(Color.YELLOW), true)

        assertEquals(first, live)
        // Yellow has no blue, unlike white, so only a fresh sample of the yellow box has less blue
        // in its background.
        assertEquals(true, Color.blue(still.colorBackground) < Color.blue(first.colorBackground))
    }
}
