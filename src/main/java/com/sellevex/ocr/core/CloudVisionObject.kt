/*
 * Contract for object detection on a bitmap; each result holds labels and an image-relative box.
 */
package com.sellevex.ocr.core

import android.graphics.Bitmap
import com.sellevex.ocr.core.model.CloudObjectAdvancedResult

/**
 * Finds the objects of an image, each with its box and labels.
 */
interface CloudVisionObject {
    fun computeOcr(bitmap: Bitmap, languageCode: String, rotationDegrees: Int = 0): CloudObjectAdvancedResult
}
