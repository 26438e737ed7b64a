/*
 * Sends one bitmap to Cloud Vision's object localization and turns the answer into labeled boxes.
 * The bitmap, rotation and language code go through the inherited prepareBitmap, createRequest and
 * annotate helpers, with OBJECT_LOCALIZATION as the only feature. Only the localized objects of
 * the first response are read, and each becomes one label made of its trimmed name and score, plus
 * a box in image-relative coordinates from 0 to 1. A call that fails or returns no response throws
 * GoogleCloudOCRException, while an answer that lists no objects throws EmptyOCRException.
 */
package com.sellevex.ocr.google.cloud.objects

import android.content.Context
import android.graphics.Bitmap
import android.graphics.RectF
import com.google.api.services.vision.v1.model.Feature
import com.sellevex.core.Size
import com.sellevex.ocr.core.CloudVisionObject
import com.sellevex.ocr.core.exception.EmptyOCRException
import com.sellevex.ocr.core.helper.yuv.YuvToRgbConverter
import com.sellevex.ocr.core.model.CloudLabelAdvanced
import com.sellevex.ocr.core.model.CloudObjectAdvanced
import com.sellevex.ocr.core.model.CloudObjectAdvancedResult
import com.sellevex.ocr.google.cloud.core.GoogleCloudVisionCommon
import com.sellevex.ocr.google.cloud.exception.GoogleCloudOCRException

/**
 * Cloud Vision OBJECT_LOCALIZATION: each object found with its box (relative to the image) and name.
 */
class GoogleCloudVisionObject(
    context: Context,
    keyGetter: () -> String,
    packageName: String,
    signature: String,
    getMaxSize: () -> Size? = { null },
    yuvToRgbConverter: YuvToRgbConverter? = null,
) : GoogleCloudVisionCommon(context, keyGetter, packageName, signature, getMaxSize, yuvToRgbConverter),
    CloudVisionObject {

    companion object {
        /**
         * At most this many objects are requested, so a crowded image yields no more than 10
         * boxes.
         */
        private const val MAX_RESULTS = 10

        fun getFeatureType(maxResults: Int): Feature = Feature().also {
            it.type = "OBJECT_LOCALIZATION"
            it.maxResults = maxResults
        }
    }

    @Throws(GoogleCloudOCRException::class, EmptyOCRException::class)
    fun computeOcrProcess(bitmap: Bitmap, languageCode: String, rotationDegrees: Int): CloudObjectAdvancedResult {
        val image = prepareBitmap(bitmap, rotationDegrees)
        val request = createRequest(image, languageCode, getFeatureType(MAX_RESULTS))
        val annotate = annotate(batchAnnotateImagesRequest(request))
        // Turns off GZip compression of the content the API client sends with this request.
        annotate.disableGZipContent = true
        val response = annotate.execute() ?: throw GoogleCloudOCRException("Response body is null")
        val responses = response.responses
        // Only responses[0] is read, because the batch was built from a single request.
        if (responses.isNullOrEmpty()) throw GoogleCloudOCRException("Responses is empty")
        val objects = responses[0].localizedObjectAnnotations
        if (objects.isNullOrEmpty()) throw EmptyOCRException("Any object found in the image")
        return CloudObjectAdvancedResult(languageCode, objects.map { annotation ->
            val vertices = annotation.boundingPoly?.normalizedVertices.orEmpty()
            // Normalized vertices span 0 to 1, so the box is their minimum and maximum on each
            // axis: (0.2,0.1), (0.6,0.1), (0.6,0.5), (0.2,0.5) gives RectF(0.2, 0.1, 0.6, 0.5). A
            // missing coordinate counts as 0, and an object with no vertices gets the whole image,
            // 0,0 to 1,1.
            val box = RectF(
                vertices.minOfOrNull { it.x ?: 0f } ?: 0f,
                vertices.minOfOrNull { it.y ?: 0f } ?: 0f,
                vertices.maxOfOrNull { it.x ?: 0f } ?: 1f,
                vertices.maxOfOrNull { it.y ?: 0f } ?: 1f
            )
            // Each object carries exactly one label, and a missing score becomes 0.
            CloudObjectAdvanced(listOf(CloudLabelAdvanced(annotation.name.trim(), annotation.score ?: 0f)), box)
        })
    }

    override fun computeOcr(bitmap: Bitmap, languageCode: String, rotationDegrees: Int) =
        computeOcrProcess(bitmap, languageCode, rotationDegrees)
}
