/*
 * Runs text recognition through the Microsoft Computer Vision REST client and turns the returned
 * regions, lines and words into one plain string. Camera frames go through prepareBitmap, which
 * converts YUV to RGB, caps the size and rotates, and then continue down the bitmap path.
 * computeOcr sends the bitmap, with a key read at that moment, to the endpoint built from the
 * ocr.server setting. Only text recognition is offered: object detection and non-text requests are
 * refused. Supported languages are read once from a string-array resource at construction.
 */
package com.sellevex.ocr.microsoft

import android.content.Context
import android.graphics.Bitmap
import com.sellevex.core.Size
import com.sellevex.extensions.maxSize
import com.sellevex.extensions.rotate
import com.sellevex.extensions.toByteArray
import com.sellevex.ocr.core.CloudVision
import com.sellevex.ocr.core.exception.EmptyOCRException
import com.sellevex.ocr.core.exception.KeyOCRException
import com.sellevex.ocr.core.exception.NotSupportedOCRException
import com.sellevex.ocr.core.exception.OCRException
import com.sellevex.ocr.core.helper.yuv.YuvToRgbConverter
import com.sellevex.ocr.core.model.CloudResult
import com.sellevex.ocr.core.model.ImageInput
import com.sellevex.ocr.microsoft.exception.MicrosoftOCRException
import com.microsoft.projectoxford.vision.VisionServiceRestClient
import com.microsoft.projectoxford.vision.contract.Line
import com.microsoft.projectoxford.vision.contract.Region
import java.io.ByteArrayInputStream

class MicrosoftCloudVision(
    context: Context,
    private val keyGetter: () -> String?,
    private val yuvToRgbConverter: YuvToRgbConverter? = null,
    private val getMaxSize: () -> Size? = { null }
) : CloudVision {

    companion object {
        /**
         * Only the path of this URL is kept; endpoint() appends it to the configured host after
         * trimming that host's trailing slash.
         */
        private const val ENDPOINT = "https://westeurope.api.cognitive.microsoft.com/vision/v1.0"

        // The setting "ocr.server" names the host that answers (the local replacement by default)
        private fun endpoint() = System.getProperty("ocr.server", "http://127.0.0.1:18090/").trimEnd('/') +
            java.net.URL(ENDPOINT).path
    }

    override val ocrLanguages : List<String>

    init {
        val list = mutableListOf<String>()
        // Copied into a new list at construction; isLanguageSupportedByOCR checks codes against
        // it.
        val languages = context.resources.getStringArray(R.array.ocr_lib_microsoft_vision_languages)
        list.addAll(languages)
        ocrLanguages = list
    }

    private fun maxSizer(bitmap: Bitmap) : Bitmap {
        // When no limit is returned, the bitmap passes through unchanged.
        return getMaxSize()?.let {
            bitmap.maxSize(it.width, it.height)
        } ?: bitmap
    }

    private fun prepareBitmap(bitmap: Bitmap, rotationDegrees: Int): Bitmap {
        // The size cap applies before rotation, so the limits bound the unrotated width and
        // height.
        return maxSizer(bitmap).rotate(rotationDegrees.toFloat())
    }

    private fun prepareBitmap(imageInput: ImageInput): Bitmap {
        var bitmap: Bitmap? = null
        yuvToRgbConverter?.let { yuvToRgbConverter ->
            val bmp = yuvToRgbConverter.yuvToRgb(imageInput.image)
            if (bmp != null) {
                bitmap = prepareBitmap(bmp, imageInput.rotationDegrees)
            }
        }
        // Thrown both when no converter was given and when the converter returns null.
        return bitmap ?: throw OCRException("No YuvToRgbConverter available")
    }

    private fun process(line: Line): String {
        var re = ""
        // Each word is followed by a space and the line ends in a newline: the words "Hi" and
        // "there" give "Hi there \n".
        line.words?.forEach {
            re += "${it.text} "
        }
        return "$re\n"
    }

    private fun process(region: Region): String {
        var re = ""
        // Lines are appended in the order the service returns them.
        region.lines?.forEach {
            re += it?.let {
                process(it)
            }
        }
        return re
    }

    private fun processBitmap(bitmap: Bitmap, languageCode: String): String {
        // The key is read on every call, and a new client is built for it each time.
        val key = keyGetter() ?: throw KeyOCRException("Microsoft key not available")
        val client = VisionServiceRestClient(key, endpoint())
        var re = ""
        val bit = bitmap.toByteArray()
        ByteArrayInputStream(bit).use { inputStream ->
            val ocr = client.recognizeText(inputStream, languageCode, false)
            // A null response or null region list is treated as a service error rather than an
            // empty result.
            val regions = ocr?.regions ?: throw MicrosoftOCRException("Microsoft Computer Vision Client error")
            regions.forEach {
                re += it?.let {
                    process(it)
                }
            }
        }
        // Trimming removes the trailing space and newline that each line adds, so a single line
        // "Hi" ends as "Hi"; output with no words trims to empty and raises EmptyOCRException.
        re = re.trim()
        if (re.isEmpty()) throw EmptyOCRException("Any text found in the image")
        return re
    }

    override fun computeOcr(bitmap: Bitmap, languageCode: String, isText: Boolean, rotationDegrees: Int): CloudResult {
        // Non-text requests are refused before any key lookup or network use.
        if (!isText) {
            throw NotSupportedOCRException()
        }
        // The whole recognized text goes in as the single entry of the result list.
        return CloudResult(listOf(processBitmap(bitmap, languageCode)), isText, languageCode)
    }

    // The bitmap is already rotated here, so the default rotation is used
    override suspend fun computeOcrBackground(imageInput: ImageInput, languageCode: String, isText: Boolean): CloudResult {
        return computeOcrBackground(prepareBitmap(imageInput), languageCode, isText)
    }

    override fun isObjectDetectionSupported(): Boolean {
        return false
    }

    override fun isLanguageSupportedByOCR(languageCode: String?, isText: Boolean): Boolean {
        if (!isText) {
            return false
        }
        // A null code is never in the resource list, so it yields false.
        return ocrLanguages.contains(languageCode)
    }

}
