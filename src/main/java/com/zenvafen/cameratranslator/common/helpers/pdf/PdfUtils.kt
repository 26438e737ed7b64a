package com.zenvafen.cameratranslator.common.helpers.pdf

import android.graphics.Bitmap
import com.sellevex.extensions.saveBitmap
import com.shockwave.pdfium.PdfDocument
import com.shockwave.pdfium.PdfiumCore
import java.io.File
import kotlin.math.sqrt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object PdfUtils {

  /**
   * Just raw paint the page on a bitmap of <width, height> size.
   */
  internal suspend fun pageToBitmapExact(pdfiumCore: PdfiumCore, pdfDocument: PdfDocument, page: Int, width: Int, height: Int): Bitmap {
    // Rendering runs on the IO dispatcher so callers on the main thread are not blocked.
    return withContext(Dispatchers.IO) {
      val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
      pdfiumCore.renderPageBitmap(pdfDocument, bitmap, page, 0, 0, width, height)
      bitmap
    }
  }

  /**
   * Raw paint the page on a bitmap, respecting internal ratio, ensuring the image will fit in
   * the <widthParam, heightParam> dimension in the worst case.
   */
  suspend fun pageToBitmapInside(pdfiumCore: PdfiumCore, pdfDocument: PdfDocument, page: Int, widthParam: Int, heightParam: Int): Bitmap {
    return withContext(Dispatchers.IO) {
      // The page is opened before its size is read and before it is rendered.
      pdfiumCore.openPage(pdfDocument, page)

      var convertedWidth:  Int
      var convertedHeight: Int

      var bitmapWidth  = pdfiumCore.getPageWidthPoint(pdfDocument, page)
      var bitmapHeight = pdfiumCore.getPageHeightPoint(pdfDocument, page)

      // recalculate the page if there is a widthParam and heightParam
      if ( widthParam > 0 && heightParam > 0 ) {
        val bmpRatio = bitmapWidth.toFloat() / bitmapHeight.toFloat()
        val dpyRatio = widthParam.toFloat() / heightParam.toFloat()

        // The side that limits the fit takes its full bound and the other side is scaled from the
        // page ratio. A 600x800 page into 300x300 gives ratio 0.75 < 1, so the height is 300 and
        // the width is 225.
        if ( bmpRatio >= dpyRatio ) {
          convertedWidth  = widthParam
          convertedHeight = (((convertedWidth.toFloat()) / bmpRatio).toInt())
        } else {
          convertedHeight = heightParam
          convertedWidth  = ((bmpRatio * convertedHeight.toFloat()).toInt())
        }

        bitmapWidth  = convertedWidth
        bitmapHeight = convertedHeight
      }

      pageToBitmapExact(pdfiumCore, pdfDocument, page, bitmapWidth, bitmapHeight)
    }
  }

  /**
   * Raw paint the page on a bitmap, respecting internal ratio, ensuring the image will fit in
   * a maximum number of pixels.
   */
  suspend fun pageToBitmapMaxSize(pdfiumCore: PdfiumCore, pdfDocument: PdfDocument, page: Int, maxPixels: Int): Bitmap {
    return withContext(Dispatchers.IO) {
      pdfiumCore.openPage(pdfDocument, page)

      var convertedWidth  = pdfiumCore.getPageWidthPoint(pdfDocument, page)
      var convertedHeight = pdfiumCore.getPageHeightPoint(pdfDocument, page)

      val imagePixels = convertedWidth * convertedHeight
      if ( imagePixels > maxPixels ) {
        // Both sides are divided by the square root of the area ratio, so their product stays
        // within maxPixels.
        val ratio = sqrt(imagePixels.toDouble() / maxPixels)

        convertedWidth  = (convertedWidth  / ratio).toInt()
        convertedHeight = (convertedHeight / ratio).toInt()
      }

      pageToBitmapExact(pdfiumCore, pdfDocument, page, convertedWidth, convertedHeight)
    }
  }

  /**
   * Raw paint the page on a file, respecting internal ratio, ensuring the image will fit in
   * a maximum number of pixels.
   */
  suspend fun pageToFile(pdfiumCore: PdfiumCore, pdfDocument: PdfDocument, page: Int,
                                  file: File, compressFormat: Bitmap.CompressFormat, quality: Int, maxPixels: Int) {
    withContext<Unit>(Dispatchers.IO) {
      // The page is rendered with the same pixel limit before it is written to the file.
      val bitmap = pageToBitmapMaxSize(pdfiumCore, pdfDocument, page, maxPixels)
      bitmap.saveBitmap(file, compressFormat, quality)
    }
  }

}
