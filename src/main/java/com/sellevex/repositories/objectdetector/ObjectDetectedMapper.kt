package com.sellevex.repositories.objectdetector

import android.graphics.PointF
import com.sellevex.model.objects.ObjectDetected
import com.sellevex.ocr.core.model.CloudLabelAdvanced
import com.sellevex.ocr.core.model.CloudObjectAdvanced

/**
 * The detected object with the given labels; its vertices are the four corners of the bounding box
 * (relative to the frame), clockwise from the top left.
 */
internal fun CloudObjectAdvanced.toObjectDetected(labels: List<CloudLabelAdvanced>): ObjectDetected =
    ObjectDetected(
        vertex = listOf(
            PointF(boundingBox.left, boundingBox.top),
            PointF(boundingBox.right, boundingBox.top),
            PointF(boundingBox.right, boundingBox.bottom),
            PointF(boundingBox.left, boundingBox.bottom)
        ),
        labels = labels.map { ObjectDetected.Label(it.label, it.confidence) }
    )
