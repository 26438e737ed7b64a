/*
 * Runs TextDetector.computeImageLines on ML Kit input images made from QR pictures. It checks line
 * order, boxes relative to the picture, four corner points and the language code of each line, and
 * that a minimum confidence above any line's leaves the result empty.
 */
package com.sellevex.app.sections.ar.text.textdetector

import android.graphics.Bitmap
import android.graphics.Color
import com.google.mlkit.vision.common.InputImage
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TextDetectorTest {

    /** A white picture carrying the text as a QR code in its left half. */
    private fun picture(text: String): Bitmap {
        // The picture is 600 by 300 with the code in its left 300 columns, so every relative box
        // must end at or before 0.5.
        val bitmap = Bitmap.createBitmap(600, 300, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.WHITE)
        // The UTF-8 hint lets the code carry the "ó" of "Adiós" without loss.
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300,
            mapOf(EncodeHintType.CHARACTER_SET to "UTF-8"))
        for (x in 0 until 300) for (y in 0 until 300) if (matrix[x, y]) bitmap.setPixel(x, y, Color.BLACK)
        return bitmap
    }

    /** The detector waits for the recognizer, so like VMText it runs off the main thread. */
    private fun lines(text: String, languageCode: String, minConfidence: Float) = runBlocking {
        withContext(Dispatchers.IO) {
            TextDetector().computeImageLines(languageCode, InputImage.fromBitmap(picture(text), 0), minConfidence)
        }
    }

    @Test
    fun linesOfThePictureComeBackInOrderWithBoxesRelativeToIt() {
        // The newline makes two lines, which must come back as "Hola" and then "Adiós".
        val lines = lines("Hola\nAdiós", "es", 0.7f)

        assertEquals(listOf("Hola", "Adiós"), lines.map { it.text })
        lines.forEach {
            assertTrue(it.boundingBoxRelative.left >= 0f && it.boundingBoxRelative.right <= 0.5f)
            assertEquals(4, it.cornerPoints.size)
            // The recognizer cannot tell the language, so the asked one is kept.
            assertEquals("es", it.languageCode)
        }
        // The first line's box must lie above the second's.
        assertTrue(lines[0].boundingBoxRelative.top < lines[1].boundingBoxRelative.top)
    }

    @Test
    fun linesBelowTheMinimumConfidenceAreLeftOut() {
        // A minimum of 1.5 is above any confidence, so every line is dropped.
        val lines = lines("Hello", "en", 1.5f)

        assertTrue(lines.isEmpty())
    }
}
