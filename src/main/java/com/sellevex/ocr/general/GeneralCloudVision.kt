/*
 * Capability checks answer true when any listed service does, and ocrLanguages is the deduplicated
 * union of all services' languages. Each OCR call walks the candidate services in list order and
 * logs each failure with the service's class name.
 */
package com.sellevex.ocr.general

import android.content.Context
import android.graphics.Bitmap
import com.sellevex.ocr.core.CloudVision
import com.sellevex.ocr.core.exception.NotSupportedOCRException
import com.sellevex.ocr.core.model.CloudResult
import com.sellevex.ocr.core.model.ImageInput
import timber.log.Timber

/**
 * Several OCR services as one: each call goes to the first service that supports the language and
 * the mode, and on an error to the next one; the last error reaches the caller.
 */
class GeneralCloudVision(
    @Suppress("UNUSED_PARAMETER") context: Context,
    private val cloudVisionList: List<CloudVision>
) : CloudVision {

    override val ocrLanguages: List<String>
        get() = cloudVisionList.flatMap { it.ocrLanguages.orEmpty() }.distinct()

    override fun isLanguageSupportedByOCR(languageCode: String?, isText: Boolean): Boolean =
        cloudVisionList.any { it.isLanguageSupportedByOCR(languageCode, isText) }

    override fun isObjectDetectionSupported(): Boolean = cloudVisionList.any { it.isObjectDetectionSupported() }

    override fun isTextDetectionSupported(): Boolean = cloudVisionList.any { it.isTextDetectionSupported() }

    /**
     * The services that support the language come first; when none does ("auto"), every service of
     * the mode is tried and detects the language itself.
     */
    private fun candidates(languageCode: String, isText: Boolean): List<CloudVision> {
        val ofMode = cloudVisionList.filter {
            if (isText) it.isTextDetectionSupported() else it.isObjectDetectionSupported()
        }
        val supported = ofMode.filter { it.isLanguageSupportedByOCR(languageCode, isText) }
        // Example: for text in "ja", with A supporting text and "ja" and B supporting text only,
        // only A is tried; if no service lists the language, both are tried.
        return supported.ifEmpty { ofMode }
    }

    private inline fun firstResult(languageCode: String, isText: Boolean, compute: (CloudVision) -> CloudResult): CloudResult {
        // When there is no candidate at all, this NotSupportedOCRException is what the caller
        // gets.
        var lastError: Exception = NotSupportedOCRException("No OCR service for $languageCode")
        for (cloudVision in candidates(languageCode, isText)) {
            try {
                // Returning here ends the loop, so later services are never called after a
                // success. Example: if A throws and B answers, B's result is returned and A's
                // error is only logged.
                return compute(cloudVision)
            } catch (e: Exception) {
                Timber.e(e, "OCR error in ${cloudVision.javaClass.simpleName}")
                lastError = e
            }
        }
        // Only the last failure is thrown; the earlier ones remain only in the log.
        throw lastError
    }

    override fun computeOcr(bitmap: Bitmap, languageCode: String, isText: Boolean, rotationDegrees: Int): CloudResult =
        firstResult(languageCode, isText) { it.computeOcr(bitmap, languageCode, isText, rotationDegrees) }

    /**
     * The same walk as firstResult, for the suspending call that works on camera frames.
     */
    override suspend fun computeOcrBackground(imageInput: ImageInput, languageCode: String, isText: Boolean): CloudResult {
        var lastError: Exception = NotSupportedOCRException("No OCR service for $languageCode")
        for (cloudVision in candidates(languageCode, isText)) {
            try {
                return cloudVision.computeOcrBackground(imageInput, languageCode, isText)
            } catch (e: Exception) {
                Timber.e(e, "OCR error in ${cloudVision.javaClass.simpleName}")
                lastError = e
            }
        }
        throw lastError
    }
}
