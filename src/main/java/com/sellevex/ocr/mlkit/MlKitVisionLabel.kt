/*
 * Labels a bitmap on the device with ML Kit's default image labeler and returns each label's
 * trimmed text and confidence, throwing EmptyOCRException when nothing is recognized.
 */
package com.sellevex.ocr.mlkit

import android.graphics.Bitmap
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.label.ImageLabeling
import com.google.mlkit.vision.label.defaults.ImageLabelerOptions
import com.sellevex.ocr.core.CloudVisionLabel
import com.sellevex.ocr.core.exception.EmptyOCRException
import com.sellevex.ocr.core.model.CloudLabelAdvanced
import com.sellevex.ocr.core.model.CloudLabelAdvancedResult

/**
 * On-device ML Kit labeling: what the whole image shows, each label with its confidence. Blocks
 * until the labeler answers, so it is called off the main thread. rotationOffset is added to the
 * rotation the caller gives (90 for frames taken in landscape).
 */
class MlKitVisionLabel(private val rotationOffset: Int = 0) : CloudVisionLabel {

    /**
     * The labeler is built on first use and then reused for every later call.
     */
    private val labeler by lazy { ImageLabeling.getClient(ImageLabelerOptions.DEFAULT_OPTIONS) }

    @Throws(EmptyOCRException::class)
    override fun computeOcr(bitmap: Bitmap, languageCode: String, rotationDegrees: Int): CloudLabelAdvancedResult {
        // The sum wraps at 360, so a caller's 270 plus an offset of 90 gives 0.
        val image = InputImage.fromBitmap(bitmap, (rotationDegrees + rotationOffset) % 360)
        // Tasks.await blocks the calling thread until labeling ends, and it rethrows a failed task
        // as an ExecutionException.
        val labels = Tasks.await(labeler.process(image))
        if (labels.isNullOrEmpty()) throw EmptyOCRException("Any label found in the image")
        return CloudLabelAdvancedResult(labels.map { CloudLabelAdvanced(it.text.trim(), it.confidence) }, languageCode)
    }
}
