/*
 * Contract for labelling a whole bitmap; the result carries the labels together with the call's
 * language code.
 */
package com.sellevex.ocr.core

import android.graphics.Bitmap
import com.sellevex.ocr.core.model.CloudLabelAdvancedResult

/**
 * Labels the whole image (what it shows), without boxes.
 */
interface CloudVisionLabel {
    fun computeOcr(bitmap: Bitmap, languageCode: String, rotationDegrees: Int = 0): CloudLabelAdvancedResult
}
