package com.sellevex.ocr.core.helper.yuv

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.YuvImage
import android.media.Image
import java.io.ByteArrayOutputStream

/**
 * Turns a camera frame in YUV_420_888 into an RGB bitmap (through NV21 and a JPEG of full quality).
 */
class YuvToRgbConverter(@Suppress("UNUSED_PARAMETER") context: Context) {

    private fun Image.toNv21(): ByteArray {
        val ySize = width * height
        val nv21 = ByteArray(ySize + ySize / 2)
        val yPlane = planes[0]
        var pos = 0
        for (row in 0 until height) {
            for (col in 0 until width) {
                nv21[pos++] = yPlane.buffer.get(row * yPlane.rowStride + col * yPlane.pixelStride)
            }
        }
        val uPlane = planes[1]
        val vPlane = planes[2]
        for (row in 0 until height / 2) {
            for (col in 0 until width / 2) {
                nv21[pos++] = vPlane.buffer.get(row * vPlane.rowStride + col * vPlane.pixelStride)
                nv21[pos++] = uPlane.buffer.get(row * uPlane.rowStride + col * uPlane.pixelStride)
            }
        }
        return nv21
    }

    @Synchronized
    fun yuvToRgb(image: Image): Bitmap? {
        if (image.format != ImageFormat.YUV_420_888) return null
        val yuvImage = YuvImage(image.toNv21(), ImageFormat.NV21, image.width, image.height, null)
        val out = ByteArrayOutputStream()
        if (!yuvImage.compressToJpeg(Rect(0, 0, image.width, image.height), 100, out)) return null
        val bytes = out.toByteArray()
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    @Synchronized
    fun yuvToRgb(image: Image, output: Bitmap) {
        val bitmap = yuvToRgb(image) ?: return
        Canvas(output).drawBitmap(bitmap, 0f, 0f, null)
    }
}
