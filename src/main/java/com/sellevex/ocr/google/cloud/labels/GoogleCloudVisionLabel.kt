/*
 * Implements CloudVisionLabel on top of the shared Cloud Vision base and makes one blocking
 * request per call. Each failure stage has its own exception. A missing or empty response raises
 * GoogleCloudOCRException, and a response without labels raises EmptyOCRException.
 */
package com.sellevex.ocr.google.cloud.labels

import android.content.Context
import android.graphics.Bitmap
import com.google.api.services.vision.v1.model.Feature
import com.sellevex.core.Size
import com.sellevex.ocr.core.CloudVisionLabel
import com.sellevex.ocr.core.exception.EmptyOCRException
import com.sellevex.ocr.core.helper.yuv.YuvToRgbConverter
import com.sellevex.ocr.core.model.CloudLabelAdvanced
import com.sellevex.ocr.core.model.CloudLabelAdvancedResult
import com.sellevex.ocr.google.cloud.core.GoogleCloudVisionCommon
import com.sellevex.ocr.google.cloud.exception.GoogleCloudOCRException

/**
 * Cloud Vision LABEL_DETECTION: what the whole image shows, each label with its score.
 */
class GoogleCloudVisionLabel(
    context: Context,
    keyGetter: () -> String,
    packageName: String,
    signature: String,
    getMaxSize: () -> Size? = { null },
    yuvToRgbConverter: YuvToRgbConverter? = null,
) : GoogleCloudVisionCommon(context, keyGetter, packageName, signature, getMaxSize, yuvToRgbConverter),
    CloudVisionLabel {

    companion object {
        /**
         * At most ten labels are requested per image.
         */
        private const val MAX_RESULTS = 10

        fun getFeatureType(maxResults: Int): Feature = Feature().also {
            it.type = "LABEL_DETECTION"
            it.maxResults = maxResults
        }
    }

    @Throws(GoogleCloudOCRException::class, EmptyOCRException::class)
    override fun computeOcr(bitmap: Bitmap, languageCode: String, rotationDegrees: Int): CloudLabelAdvancedResult {
        val image = prepareBitmap(bitmap, rotationDegrees)
        val annotate = annotate(batchAnnotateImagesRequest(createRequest(image, languageCode, getFeatureType(MAX_RESULTS))))
        // The request body is sent without gzip compression.
        annotate.disableGZipContent = true
        val response = annotate.execute() ?: throw GoogleCloudOCRException("Response body is null")
        val responses = response.responses
        if (responses.isNullOrEmpty()) throw GoogleCloudOCRException("Responses is empty")
        // Only one request was sent, so only the first response is read.
        val labels = responses[0].labelAnnotations
        if (labels.isNullOrEmpty()) throw EmptyOCRException("Any label found in the image")
        // Descriptions are trimmed, a missing score becomes 0, and the language code is returned
        // as given, so "auto" comes back as "auto".
        return CloudLabelAdvancedResult(
            labels.map { CloudLabelAdvanced(it.description.trim(), it.score ?: 0f) },
            languageCode
        )
    }
}
