/*
 * Callbacks to process, reset, load or finish a cropped bitmap, and to send bitmap events.
 */
package com.zenvafen.cameratranslator.sections.image.crop

import android.graphics.Bitmap

interface ProcessorCropBitmap {
    fun processBitmap(bitmap: Bitmap?)
    fun resetImage()
    fun chargeBitmap()
    fun sendBitmapEvent(event: EventBitmap)
    fun finishCrop(result: Boolean)
}
