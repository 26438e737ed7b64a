package com.sellevex.extensions

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.provider.MediaStore

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.Date

/**
 * Function to apply a matrix to rotate the bitmap by [angle] degrees. If the angle is a multiple of 360 the bitmap is returned like it was
 *
 * @param angle the rotation that is needed to apply in the [Matrix]
 * @return the bitmap after been rotated or not, in the case is not rotated this bitmap is returned like it was
 */
fun Bitmap.rotate(angle: Float): Bitmap {
    // Angles like 360 or -720 skip the Matrix and return this same instance, not a copy.
    return when (angle % 360 == 0f) {
        true -> this
        false -> {
            val matrix = Matrix().apply { preRotate(angle) }
            Bitmap.createBitmap(this, 0, 0, width, height, matrix, false)
        }
    }
}

/**
 * Function that apply a matrix to mirror a bitmap on the vertical axis
 *
 * @return the bitmap mirrored
 */
fun Bitmap.inverse(): Bitmap {
    // Scaling x by -1 flips left to right.
    val matrix = Matrix().apply { postScale(-1f, 1f) }
    return Bitmap.createBitmap(this, 0, 0, width, height, matrix, false)
}

/**
 *
 * Function that crops a section from a bitmap using values defined with a RectF
 *
 * @param rect a rectangle with the section parameters that will be cropped
 *
 * @return the cropped bitmap
 * **/
fun Bitmap.cropRectF(rect: RectF): Bitmap = Bitmap.createBitmap(
    this,
    rect.left.toInt(),
    rect.top.toInt(),
    (rect.right - rect.left).toInt(),
    (rect.bottom - rect.top).toInt()
)

/**
 * The rect holds fractions of width and height that are turned into pixels before cropping.
 */
fun Bitmap.cropRectFRelative(rect: RectF) = cropRectF(rect.relativeToAbsolute(width, height))

/**
 * Function for creating a rounded bitmap
 *
 * @return the rounded bitmap
 */
fun Bitmap.round(pixels: Int): Bitmap {
    val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(output)
    val paint = Paint()

    val rect = Rect(0, 0, width, height)
    val rectF = RectF(rect)
    val roundPx = pixels.toFloat()

    paint.isAntiAlias = true
    // The transparent fill is what the SRC_IN step keeps outside the rounded shape.
    canvas.drawARGB(0, 0, 0, 0)
    paint.color = 0xFF424242.toInt()
    canvas.drawRoundRect(rectF, roundPx, roundPx, paint)

    // SRC_IN keeps the source bitmap only where the rounded rect was drawn, so the paint colour
    // never shows.
    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    canvas.drawBitmap(this, rect, rect, paint)

    return output
}

fun Bitmap.roundPercentWidth(percent :Int) = roundPercent(percent, width)

fun Bitmap.roundPercentHeight(percent :Int) = roundPercent(percent, height)

/**
 * Example: 10 percent of a 400 px width gives a 40 px corner radius.
 */
fun Bitmap.roundPercent(percent :Int, size: Int) = round((percent / 100f * size).toInt())

/**
 * Bitmap to byte array (jpeg format)
 *
 * @return byte array in the jpeg format
 */
fun Bitmap.toByteArray():ByteArray{
    // Quality 100 is the highest JPEG quality.
    ByteArrayOutputStream().use {
        compress(Bitmap.CompressFormat.JPEG, 100, it)
        return it.toByteArray()
    }

}

/**
 * This function save a bitmap for future operations
 *
 * @param fileName the save file name
 *
 * @return the created [File]
 *
 */
@Throws(IOException::class)
fun Bitmap.saveInCache(context: Context, fileName: String): File {
    val file = File(context.cacheDir, fileName)
    saveBitmap(file)
    return file
}

/**
 * Function that save a bitmap into a certain file
 *
 * @param file the destination file
 * @param compressFormat the [Bitmap.CompressFormat]
 * @param quality the quality of the compression
 *
 */
@Throws(IOException::class)
fun Bitmap.saveBitmap(
    file: File,
    compressFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG,
    quality: Int = 100
) {
    FileOutputStream(file).use {
        compress(compressFormat, quality, it)
    }
}

/**
 * Function that saves a bitmap into a temp file used in a cache directory
 *
 * @param format the format used in the file
 * @param quality the quality of the file
 *
 * @return the created [File] or null if there has been exception
 */
fun Bitmap.saveBitmapToTempFile(
    context: Context? = null,
    cacheDir : File? = null,
    format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
    quality: Int = 100
): File? {
    // An explicit cacheDir wins over the context cache dir; with neither given, null is returned.
    val dir = cacheDir ?: context?.cacheDir

    if ( dir != null) {
        // The name comes from Date().toString(), so two saves within the same second get the same
        // name and the later one overwrites the earlier.
        val name = "${Date()}${format.getExtension()}"
        try {
            val file = File(dir, name)
            saveBitmap(file, format, quality)
            return file
        } catch (e: IOException) {
        }
    }

    return null
}

@Deprecated(
    message = "return a String should be a File",
    replaceWith = ReplaceWith("saveBitmapToTempFile(context, cacheDir, format, quality)?.absolutePath")
)
fun Bitmap.convertBitmapToTempFile(
    context: Context? = null,
    cacheDir : File? = null,
    format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
    quality: Int = 100,
): String? {
    return saveBitmapToTempFile(context, cacheDir, format, quality)?.absolutePath
}


/**
 * Function that saves a bitmap to the storage.
 *
 * @param context the context
 * @param dirDest the directory where you will save the image to
 * @param format the desired format for the image
 * @param quality the quality of the image
 *
 * @return true if the image has been saved, false otherwise
 */
@Throws(IOException::class)
fun Bitmap.saveImageToStorage(
    context: Context,
    name: String?,
    dirDest: File,
    extension: String = "jpeg",
    format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
    quality: Int = 100
): Boolean {

    // byteCount is the in-memory pixel size, not the compressed file size.
    val imageSize = byteCount
    val fileName = name?.replace(" ", "_") ?: "picture"

    // For new Android Version.
    val inStream: OutputStream?
    var resolver:ContentResolver? = null
    var values : ContentValues?= null
    var uri: Uri? = null
    var file: File? = null

    // From Android Q on, the image goes through MediaStore and is not written to dirDest as a
    // plain path.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        resolver = context.contentResolver
        val mediaType = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        val currentTime = System.currentTimeMillis() / 1000
        values = ContentValues().apply {
            // The millisecond time is appended with no separator and no extension.
            put(MediaStore.Images.Media.DISPLAY_NAME, "$fileName${System.currentTimeMillis()}")
            put(MediaStore.Images.Media.MIME_TYPE, "image/$extension")
            put(MediaStore.Images.Media.SIZE, imageSize)
            put(MediaStore.Images.Media.WIDTH, width)
            put(MediaStore.Images.Media.HEIGHT, height)
            // dirDest is used as a path relative to the volume root, with a trailing separator.
            put(MediaStore.Images.Media.RELATIVE_PATH, dirDest.toString()+File.separator)
            put(MediaStore.Images.Media.DATE_ADDED, currentTime)
            put(MediaStore.Images.Media.DATE_MODIFIED, currentTime)
            put(MediaStore.Images.Media.DATE_TAKEN, currentTime)
            // IS_PENDING 1 hides the entry from other apps until it is reset after writing.
            put(MediaStore.Images.Media.IS_PENDING, 1)
        }
        uri = resolver.insert(mediaType, values)

        inStream = when(uri != null) {
            true -> resolver.openOutputStream(uri)
            false -> null
        }

        // The resulting file is only used for the media scan below.
        file = uri?.toFile(context)

    } else {
        // Before Q, dirDest is used as an absolute directory.
        val path = dirDest
        path.mkdirs()
        val imageFile = File(path, File.separator + fileName + "." + extension)
        imageFile.mkdirs()
        // Any existing file with the same name is replaced.
        if (imageFile.exists()) {
            imageFile.delete()
        }
        imageFile.createNewFile()
        inStream = FileOutputStream(imageFile)
        file = imageFile
    }
    // Stays false when no stream could be opened or compression threw.
    var isSaved = false
    inStream?.use {
        try {
            compress(format, quality, inStream)
            file?.let {
                MediaScannerConnection.scanFile(context, arrayOf(it.absolutePath), arrayOf("image/$extension"), null)
            }
            isSaved = true
        }catch (e : IOException){
        }finally {
            inStream.close()
        }
    }
    // This runs even when compression failed, so the entry is still published.
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        uri?.let {
            values?.put(MediaStore.Images.Media.IS_PENDING, 0)
            context.contentResolver.update(it, values, null, null)
        }
    }
    return isSaved
}

/**
 * ratio is the bitmap's own width to height aspect, which is kept when scaling down.
 */
fun Bitmap.maxSize(maxWidth : Int,maxHeight : Int) : Bitmap{
    val ratio = width.toFloat() / height
    val widthDiff = maxWidth - width
    val heightDiff = maxHeight - height
    return if( widthDiff < 0 || heightDiff < 0){
        val newWidth : Int
        val newHeight : Int
        // The smaller (more negative) diff marks the side that overshoots its limit more.
        if(widthDiff < heightDiff){
            newWidth = maxWidth
            newHeight = (maxWidth / ratio).toInt()
        }
        else{
            newWidth = (maxHeight * ratio).toInt()
            newHeight = maxHeight
        }
        Bitmap.createScaledBitmap(this, newWidth, newHeight, true)
    }
    else{
        // Bitmaps already within both limits are returned unchanged.
        this
    }
}
