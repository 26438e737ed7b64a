/*
 * Contract of an object detection service that works on one bitmap per call.
 */
package com.sellevex.repositories.objectdetector

import android.graphics.Bitmap
import android.graphics.PointF
import com.sellevex.model.objects.ObjectDetected

/**
 * Finds the objects of a camera frame near a tap (tapRelative in 0..1 of the frame) with their
 * labels in languageCode. Each margin of marginErrors is tried in turn until one finds something;
 * at most limit objects come back. A failing detection is tried again up to retries times,
 * delayRetry milliseconds apart.
 */
interface ObjectDetector {
    /**
     * Suspends until done; marginErrors are tried in list order, so the first margin that finds
     * objects decides the result.
     */
    suspend fun analyze(
        rgbImage: Bitmap,
        imageRotation: Int,
        tapRelative: PointF,
        languageCode: String,

        limit: Int,
        retries: Int,
        delayRetry: Long,

        marginErrors: List<Float>,
    ): List<ObjectDetected>
}
