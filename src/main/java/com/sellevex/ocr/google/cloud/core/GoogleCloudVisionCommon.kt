/*
 * Base class of the Cloud Vision clients. A subclass prepares its bitmap with prepareBitmap, then
 * wraps it with createRequest and batchAnnotateImagesRequest. It then gets an unsent call from
 * annotate, which it configures and executes itself. The key and the size limit are read through
 * functions on each use, so changes to them apply from the next call on.
 */
package com.sellevex.ocr.google.cloud.core

import android.content.Context
import android.graphics.Bitmap
import com.google.api.client.extensions.android.http.AndroidHttp
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.vision.v1.Vision
import com.google.api.services.vision.v1.model.AnnotateImageRequest
import com.google.api.services.vision.v1.model.BatchAnnotateImagesRequest
import com.google.api.services.vision.v1.model.Feature
import com.google.api.services.vision.v1.model.Image
import com.google.api.services.vision.v1.model.ImageContext
import com.sellevex.core.Size
import com.sellevex.extensions.maxSize
import com.sellevex.extensions.rotate
import com.sellevex.ocr.core.helper.yuv.YuvToRgbConverter
import com.sellevex.ocr.core.model.ImageInput
import com.sellevex.ocr.google.MyVisionRequestInitializer
import com.sellevex.ocr.google.cloud.exception.GoogleCloudOCRException
import java.io.ByteArrayOutputStream

/**
 * What the Cloud Vision clients share: the image prepared within the size limit and rotated, the
 * request with its language hint, and the annotate call signed with package and certificate.
 */
abstract class GoogleCloudVisionCommon(
    @Suppress("UNUSED_PARAMETER") context: Context,
    private val keyGetter: () -> String,
    private val packageName: String,
    private val signature: String,
    private val getMaxSize: () -> Size? = { null },
    private val yuvToRgbConverter: YuvToRgbConverter? = null,
) {

    companion object {
        const val LANGUAGE_CODE_AUTO = "auto"
        /**
         * JPEG quality of the uploaded image, trading upload size against detail.
         */
        private const val JPEG_QUALITY = 90

        /** The setting "ocr.server" names where the Vision REST API answers (the local replacement by default). */
        fun rootUrl(): String = System.getProperty("ocr.server", "http://127.0.0.1:18090/")
    }

    protected fun prepareBitmap(bitmap: Bitmap, rotationDegrees: Int): Bitmap {
        // When getMaxSize gives no size, the bitmap is used as given.
        val sized = getMaxSize()?.let { bitmap.maxSize(it.width, it.height) } ?: bitmap
        // Only multiples of 360 skip rotation: 0 and 360 do, while 90 and -90 rotate, since -90 %
        // 360 is -90.
        return if (rotationDegrees % 360 != 0) sized.rotate(rotationDegrees.toFloat()) else sized
    }

    protected fun ImageInput.prepareBitmap(): Bitmap {
        // A frame that is not YUV_420_888 makes the converter return null, so it ends in the same
        // exception as a missing converter.
        val bitmap = yuvToRgbConverter?.yuvToRgb(image)
            ?: throw GoogleCloudOCRException("No YuvToRgbConverter available")
        return prepareBitmap(bitmap, rotationDegrees)
    }

    protected fun createRequest(image: Bitmap, languageCode: String, feature: Feature): AnnotateImageRequest {
        // use closes the stream once the JPEG bytes have been taken; encodeContent then
        // base64-encodes them into the request.
        val bytes = ByteArrayOutputStream().use {
            image.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it)
            it.toByteArray()
        }
        return AnnotateImageRequest().apply {
            this.image = Image().encodeContent(bytes)
            features = listOf(feature)
            // "auto" lets the service detect the language, so no hint is sent
            if (languageCode != LANGUAGE_CODE_AUTO) {
                imageContext = ImageContext().setLanguageHints(listOf(languageCode))
            }
        }
    }

    // The batch always holds exactly one image, so the first response of the answer belongs to it.
    protected fun batchAnnotateImagesRequest(request: AnnotateImageRequest): BatchAnnotateImagesRequest =
        BatchAnnotateImagesRequest().setRequests(listOf(request))

    protected fun annotate(batchRequest: BatchAnnotateImagesRequest): Vision.Images.Annotate {
        // A new client is built for every call, so the current rootUrl and the current result of
        // keyGetter are used each time; the returned request has not been sent yet.
        val vision = Vision.Builder(AndroidHttp.newCompatibleTransport(), GsonFactory.getDefaultInstance(), null)
            .setRootUrl(rootUrl())
            .setVisionRequestInitializer(MyVisionRequestInitializer(packageName, signature, keyGetter()))
            .build()
        return vision.images().annotate(batchRequest)
    }
}
