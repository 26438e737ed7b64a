/*
 * Runs file-to-PDF conversions against a local image-services server and reads the text of the
 * resulting PDF with PDFBox. setUp publishes the server's address in the convert.server system
 * property, and tearDown stops the server and clears the property so it does not leak into other
 * tests. The convert helper turns the converter's callbacks into a blocking result.
 */
package com.sellevex.converters.general

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.sellevex.converters.cloud.CloudConverter
import com.sellevex.converters.model.ConversionData
import java.io.File
import localservers.ImageServicesServer
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.text.PDFTextStripper
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GeneralConverterTest {

    private lateinit var server: ImageServicesServer
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        server = ImageServicesServer.start(0)
        System.setProperty("convert.server", server.baseUrl())
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("convert.server")
    }

    /**
     * Unless a converter is passed in, each call builds a fresh one with a single cloud converter
     * whose key supplier returns key and whose cache is off.
     */
    private fun convert(
        key: String,
        source: File,
        format: String,
        converter: GeneralConverter = GeneralConverter(context, listOf(CloudConverter(context, { key }, useDebug = false, allowCache = false)))
    ): Pair<File?, Exception?> {
        var result: File? = null
        var error: Exception? = null
        // Every call writes to the same out.pdf in the cache directory.
        val destination = File(context.cacheDir, "out.pdf")
        converter
            .startConversion(ConversionData(format, "pdf", destination, source), { _, _ -> }, { result = it }, { error = it })
        // Waits at most 20,000 ms, idling the main looper so that callbacks posted to it run, and
        // sleeping 20 ms between rounds. On timeout both halves of the returned pair are null.
        val end = System.currentTimeMillis() + 20_000
        while (result == null && error == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return result to error
    }

    @Test
    fun convertsATextFileToPdf() {
        val source = File(context.cacheDir, "note.txt").apply { writeText("Hello document") }
        val (pdf, error) = convert("key", source, "txt")
        assertNull(error)
        val text = PDDocument.load(pdf!!).use { PDFTextStripper().getText(it) }
        assertTrue(text.contains("Hello document"))
    }

    @Test
    fun aRefusedKeyEndsInAnError() {
        val source = File(context.cacheDir, "note.txt").apply { writeText("Hello") }
        val (_, error) = convert("", source, "txt")
        assertNotNull(error)
    }

    @Test
    fun aFormatCheckThatFailedIsMadeAgainOnceTheKeyArrives() {
        var key = ""
        // The supplier reads the var key on every call, so changing key later changes what this
        // same converter sends; the cache setting is left at its default here.
        val converter = GeneralConverter(context, listOf(CloudConverter(context, { key }, useDebug = false)))
        val source = File(context.cacheDir, "note.txt").apply { writeText("Hello later") }
        // The first attempt fails. The second attempt, on the same converter, must check the
        // format again instead of reusing the failed check.
        assertNotNull(convert(key, source, "txt", converter).second)

        key = "key"
        val (pdf, error) = convert(key, source, "txt", converter)
        assertNull(error)
        val text = PDDocument.load(pdf!!).use { PDFTextStripper().getText(it) }
        assertTrue(text.contains("Hello later"))
    }
}
