/*
 * Converts a camera Image into an ARGB bitmap in two passes. toNv21 packs the planes into one NV21
 * array, honouring each plane's row and pixel strides. yuvToRgb then computes every RGB pixel, and
 * returns null for any frame in another format. Both public methods lock this instance, and the
 * nested call simply re-enters the lock it already holds.
 */
package com.sellevex.ocr.core.helper.yuv

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ImageFormat
import android.media.Image

/**
 * Turns a camera frame in YUV_420_888 into an RGB bitmap (through NV21).
 */
class YuvToRgbConverter(@Suppress("UNUSED_PARAMETER") context: Context) {

    private fun Image.toNv21(): ByteArray {
        val ySize = width * height
        // NV21 is a full luma plane followed by V and U interleaved at quarter resolution, so a
        // 4x4 frame needs 16 + 8 = 24 bytes.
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
        val nv21 = image.toNv21()
        val width = image.width
        val height = image.height
        val pixels = IntArray(width * height)
        // Full-range BT.601; each V/U pair of NV21 serves a 2x2 block of luma.
        for (row in 0 until height) {
            val chromaRow = width * height + (row / 2) * width
            for (col in 0 until width) {
                val y = (nv21[row * width + col].toInt() and 0xFF).toFloat()
                // Example: y 100 with a V byte of 178 gives v 50, so r = 100 + 1.402 × 50 ≈ 170;
                // when U and V are both 128, the pixel stays grey at y.
                val v = (nv21[chromaRow + (col / 2) * 2].toInt() and 0xFF) - 128f
                val u = (nv21[chromaRow + (col / 2) * 2 + 1].toInt() and 0xFF) - 128f
                val r = (y + 1.402f * v).toInt().coerceIn(0, 255)
                val g = (y - 0.344f * u - 0.714f * v).toInt().coerceIn(0, 255)
                val b = (y + 1.772f * u).toInt().coerceIn(0, 255)
                pixels[row * width + col] = (0xFF shl 24) or (r shl 16) or (g shl 8) or b
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }

    @Synchronized
    fun yuvToRgb(image: Image, output: Bitmap) {
        val bitmap = yuvToRgb(image) ?: return
        // output must be mutable for Canvas to draw on it. The frame is drawn at its top-left
        // corner, and nothing is drawn for a frame that is not YUV.
        Canvas(output).drawBitmap(bitmap, 0f, 0f, null)
    }
}
