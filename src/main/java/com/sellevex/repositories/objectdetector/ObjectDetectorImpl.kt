/*
 * Finds cloud-detected objects under a tap point and adds labels to each from a second labeling
 * pass. analyze runs every detector through getResults, which keeps the objects whose bounds
 * contain the tap within a margin; the first margin that yields any object wins. Each chosen
 * object is cropped from the image and sent to the labeler, and the two label sets are merged. The
 * whole pass is retried after a delay when it throws, and only the last attempt's error escapes.
 */
package com.sellevex.repositories.objectdetector

import android.graphics.Bitmap
import android.graphics.PointF

import com.sellevex.model.objects.ObjectDetected
import com.sellevex.ocr.core.CloudVisionLabel
import com.sellevex.ocr.core.CloudVisionObject
import com.sellevex.ocr.core.exception.EmptyOCRException
import com.sellevex.ocr.core.model.CloudLabelAdvanced
import com.sellevex.ocr.core.model.CloudLabelAdvancedResult
import com.sellevex.ocr.core.model.CloudObjectAdvanced
import com.sellevex.ocr.core.model.CloudObjectAdvancedResult

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import timber.log.Timber

class ObjectDetectorImpl(
    private val detectors: List<CloudVisionObject>,
    private val labeler: CloudVisionLabel,
) : ObjectDetector {
    private suspend fun getLabelResults(
        bitmap: Bitmap,
        imageRotation: Int,
        languageCode: String,
    ): CloudLabelAdvancedResult = withContext(Dispatchers.IO) {
        // An image where nothing is recognised gives an empty label list, so the object keeps only
        // its detector labels; any other failure propagates to the retry loop in analyze.
        try {
            labeler.computeOcr(bitmap, languageCode, imageRotation)
        } catch (e: EmptyOCRException) {
            CloudLabelAdvancedResult(emptyList<CloudLabelAdvanced>(), languageCode)
        }
    }

    private suspend fun getResults(
        objectDetector: CloudVisionObject,
        languageCode: String,
        imageRotation: Int,
        tap: PointF,
        rgbImage: Bitmap,
        limit: Int,
        marginErrors: List<Float>,
    ): List<List<CloudObjectAdvanced>> =
        objectDetector.run {
            // A detector that fails for any other reason is logged with its own class and counts
            // as having no results, so one failing detector does not stop the others.
            val result: CloudObjectAdvancedResult? = try {
                objectDetector.computeOcr(rgbImage, languageCode, imageRotation)
            } catch (e: EmptyOCRException) {
                CloudObjectAdvancedResult(languageCode, emptyList())
            } catch (e: Exception) {
                Timber.e(e, "Error using object detector ${javaClass}")
                null
            }

            // Yields one list per margin, in the same order as marginErrors, because the caller
            // matches the lists by index.
            marginErrors.map { marginError ->
                val nearResults = result?.results ?: emptyList()

                return@map nearResults
                    .asSequence()
                    .filter { it.containsPointWithMargin(tap, marginError) }
                    .filter { it.labels.isNotEmpty() }
                    .sortedByDescending { it.labels.firstOrNull()?.confidence ?: 0f }
                    .take(limit)
                    .toList()
            }
        }

    private suspend fun getResults(
        objectDetectors: List<CloudVisionObject>,
        languageCode: String,
        imageRotation: Int,
        tap: PointF,
        rgbImage: Bitmap,
        limit: Int,
        marginErrors: List<Float>,
    ): List<CloudObjectAdvanced> = withContext(Dispatchers.IO) {
        // Detectors run one after another. With marginErrors [0.0, 0.1], if no detector has an
        // object under the tap at 0.0 but one does at 0.1, the 0.1 list is returned. The final
        // take(limit) is needed because two detectors can each contribute limit objects.
        val resultsByDetector = objectDetectors.map { detector ->
            getResults(
                detector,
                languageCode,
                imageRotation,
                tap,
                rgbImage,
                limit,
                marginErrors,
            )
        }

        // Use the first margin for which any detector found objects
        marginErrors.indices
            .map { index -> resultsByDetector.flatMap { it[index] } }
            .firstOrNull { it.isNotEmpty() }
            ?.take(limit)
            ?: emptyList()
    }

    private fun onErrorObjectDetection(ex: Exception, retry: Int) {
        Timber.e(ex, "retry:$retry onErrorObjectDetection")
    }

    override suspend fun analyze(
        rgbImage: Bitmap,
        imageRotation: Int,
        tapRelative: PointF,
        languageCode: String,

        limit: Int,
        retries: Int,
        delayRetry: Long,

        marginErrors: List<Float>,
    ): List<ObjectDetected> {
        suspend fun work(): List<ObjectDetected> =
            getResults(
                detectors,
                languageCode,
                imageRotation,
                tapRelative,
                rgbImage,
                limit,
                marginErrors,
            ).let { cloudObjects ->
                cloudObjects.map { cloudObject ->
                    val cropped = cloudObject.cropBitmap(rgbImage)
                    val labelResult = getLabelResults(
                        cropped,
                        imageRotation,
                        languageCode,
                    )

                    val sumLabels =
                        cloudObject.labels.toMutableList().apply {
                            addAll(labelResult.labels)
                        }

                    // distinctBy keeps the first occurrence, so a detector label "Shoe" wins over
                    // a labeler label "shoe".
                    cloudObject.toObjectDetected(sumLabels.distinctBy { it.label.lowercase(Locale.getDefault()) })
                }
            }

        // All attempts but the last are caught and logged; the last one lets its error through
        run loop@{
            // With retries = 3, attempt 0 runs at once and attempt 1 runs after one delay. A
            // further delay follows, then the final attempt below. Any retries value of 1 or less
            // gives a single attempt.
            repeat(retries - 1) { i: Int ->
                try {
                    if (i > 0) delay(delayRetry)
                    return@analyze work()
                } catch (e: Exception) {
                    onErrorObjectDetection(e, i)
                }
            }
            if(retries > 1) {
                delay(delayRetry)
            }
        }

        // This last attempt is not caught, so its exception reaches the caller.
        return work()
    }
}
