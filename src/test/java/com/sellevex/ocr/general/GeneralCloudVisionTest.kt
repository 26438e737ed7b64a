/*
 * Runs OCR against a local image-services server whose address is published in the ocr.server
 * system property and cleared after each test. Each picture is a white 400 by 400 bitmap with its
 * text drawn as a QR code. GeneralCloudVision gets an ordered list of services and tries the next
 * one when one fails. The tests cover plain text, fallback, object labels, a size limit and a
 * picture with nothing in it.
 */
package com.sellevex.ocr.general

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import androidx.test.core.app.ApplicationProvider
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.sellevex.core.Size
import com.sellevex.ocr.core.exception.EmptyOCRException
import com.sellevex.ocr.google.GoogleCloudVision
import com.sellevex.ocr.microsoft.MicrosoftCloudVision
import localservers.ImageServicesServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Native graphics give bitmaps real pixel storage, so the drawn code survives into the picture
 * that is sent.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GeneralCloudVisionTest {

    private lateinit var server: ImageServicesServer
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        server = ImageServicesServer.start(0)
        System.setProperty("ocr.server", server.baseUrl())
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("ocr.server")
    }

    private fun picture(text: String?): Bitmap {
        val bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.WHITE)
        if (text != null) {
            // The BitMatrix marks dark modules true, and each one becomes a black pixel; 400 × 400
            // = 160,000 cells are checked in all.
            val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400)
            for (x in 0 until 400) for (y in 0 until 400) if (matrix[x, y]) bitmap.setPixel(x, y, Color.BLACK)
        }
        return bitmap
    }

    /**
     * Google is tried first with the given key, and Microsoft second with a fixed key.
     */
    private fun vision(googleKey: String) = GeneralCloudVision(
        context, listOf(
            GoogleCloudVision(context, { googleKey }, context.packageName, "signature"),
            MicrosoftCloudVision(context, { "microsoft-key" })
        )
    )

    @Test
    fun recognisesTheTextOfThePicture() {
        val result = vision("google-key").computeOcr(picture("Hola mundo"), "es")
        assertEquals(listOf("Hola mundo"), result.results)
    }

    @Test
    fun fallsBackToTheNextServiceWhenOneFails() {
        // Google answers 403 without a key; Microsoft reads the same picture
        val result = vision("").computeOcr(picture("Bonjour"), "fr")
        assertEquals("Bonjour", result.resultSimple)
    }

    @Test
    fun objectModeGivesTheLabelOfEachObject() {
        // only Google detects objects, so Microsoft is never asked
        val result = vision("google-key").computeOcr(picture("Dog\nCat"), "en", isText = false)
        // The two lines of the code come back as two labels, in order.
        assertEquals(listOf("Dog", "Cat"), result.results)
    }

    @Test
    fun recognisesAPictureLargerThanAPortraitMaxSize() {
        // the 400x400 picture is scaled into a 300x600 limit before it is sent
        val vision = GeneralCloudVision(
            context, listOf(GoogleCloudVision(context, { "google-key" }, context.packageName, "signature", { Size(300, 600) }))
        )
        val result = vision.computeOcr(picture("Hola mundo"), "es")
        assertEquals(listOf("Hola mundo"), result.results)
    }

    @Test(expected = EmptyOCRException::class)
    fun aPictureWithoutTextIsEmpty() {
        // A blank picture has no code to read, so computeOcr throws EmptyOCRException instead of
        // returning an empty result.
        vision("google-key").computeOcr(picture(null), "en")
    }
}
