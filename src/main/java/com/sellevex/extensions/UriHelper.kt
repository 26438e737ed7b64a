package com.sellevex.extensions

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import kotlin.io.copyTo

/**
 * Copy a content uri into a local file in the cache dir.
 * @param context Context?
 * @param fileName name of the file in the cache dir.
 * @return Uri of the file path, or null.
 */
fun Uri.contentToFile(context: Context?, fileName: String = "temp"): Uri? {
    return if (this.toString().contains("content://") && context != null) {
        val file = copyTo(context, File(context.cacheDir, fileName))
        if (file != null) {
            // The result is a bare absolute path with no "file" scheme, so its scheme is null and
            // only its path is meaningful.
            Uri.parse(file.absolutePath)
        } else {
            null
        }
    } else null
}

/**
 * Get input content access stream and write it into a file.
 * @param context Context activity.
 * @param file File.
 * @return File final file.
 */
fun Uri.copyTo(context: Context?, file: File): File? {
    // haveAccess opens and closes a stream only as a probe, so the source is opened twice; any
    // failure there returns null before the target file is created or truncated.
    if (context != null && haveAccess(context).second && file.canWrite(context)) {
        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null
        try {
            inputStream = context.contentResolver.openInputStream(this)
            outputStream = FileOutputStream(file)

            // A null input stream from the resolver skips the copy but still returns the file, now
            // truncated to empty.
            inputStream?.copyTo(outputStream, bufferSize = DEFAULT_BUFFER_SIZE)

            outputStream.flush()

            return file
        } finally {
            // The output is closed before the input; both closes run even when the copy throws,
            // and the exception still propagates to the caller.
            outputStream?.close()
            inputStream?.close()
        }
    }
    return null
}

/**
 * Get input content access stream and write it into the destination uri.
 * @param context Context activity.
 * @param uriDest Uri.
 * @return Boolean true if copied.
 */
fun Uri.copyTo(context: Context?, uriDest: Uri): Boolean {
    // Unlike the File overload, nothing checks that the destination is writable beforehand; a null
    // output stream just yields false.
    if (context != null && haveAccess(context).second) {
        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null
        try {
            inputStream = context.contentResolver.openInputStream(this)
            val outputStreamNullable = context.contentResolver.openOutputStream(uriDest)
            if (outputStreamNullable != null) {
                outputStream = outputStreamNullable

                inputStream?.copyTo(outputStream, bufferSize = DEFAULT_BUFFER_SIZE)

                outputStream.flush()

                return true
            }
        } finally {
            outputStream?.close()
            inputStream?.close()
        }
    }
    return false
}

/**
 * Delete a file.
 */
fun Uri.deleteFile() {
    val file = this.path?.let {
        File(it)
    }
    // delete() runs only when the path resolves to an existing file; a uri with no path does
    // nothing.
    if (file?.exists().getValue()) file?.delete()
}

/**
 * Get bitmap from uri src.
 * @param context: Context
 */
fun Uri.getBitmap(context: Context): Bitmap {
    // ImageDecoder exists from API 28; older releases fall back to the MediaStore loader.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        val source = ImageDecoder.createSource(context.contentResolver, this)
        ImageDecoder.decodeBitmap(source)
    } else MediaStore.Images.Media.getBitmap(context.contentResolver, this)
}

/**
 * Get bitmap scaled from uri src.
 * @param context: Context
 * @param maxPixels Long
 * @param qualityConfig Bitmap.Config optional
 */
fun Uri.getBitmapScaled(
    context: Context,
    maxPixels: Long = 3686400L,
    qualityConfig: Bitmap.Config? = null
): Bitmap? {
    // The descriptor returned by openFileDescriptor is closed once decoding returns; a null descriptor gives
    // a null bitmap. The default 3686400 equals 2560 x 1440 pixels.
    return context.contentResolver.openFileDescriptor(this, "r")
        ?.use { it.fileDescriptor?.getBitmap(maxPixels, qualityConfig) }
}

/**
 * Get file extension.
 * @param context: Context
 */
fun Uri.getFileExtension(context: Context): String {
    // Content uris take the extension from the resolver's mime type, e.g. "image/png" gives "png";
    // unknown types give "".
    return if (this.scheme != null && this.scheme == ContentResolver.SCHEME_CONTENT) {
        MimeTypeMap.getSingleton().getExtensionFromMimeType(context.contentResolver.getType(this))
            ?: ""
    } else if (this.path != null) {
        // The path is turned back into a "file" url so getFileExtensionFromUrl can read the text
        // after the last dot.
        MimeTypeMap.getFileExtensionFromUrl(this.path?.let { Uri.fromFile(File(it)).toString() })
    } else {
        ""
    }
}

/**
 * Get last modification file.
 * @param context: Context
 */
fun Uri.getLastModification(context: Context): Long? {
    return getLastModification(context, this, null, null)
}

/**
 * Get name from uri.
 * @param context: Context
 */
fun Uri.getName(context: Context): String {
    fun getNameFromPath(): String = this.path?.substringAfterLast("/") ?: ""
    return try {
        context.contentResolver.query(this, null, null, null, null)?.run {
            val nameIndex = getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME)
            // The check is skipped only when the index is negative; an index equal to columnCount
            // still passes and fails in getString, which the outer catch turns into the path-based
            // name.
            if (nameIndex < 0 || columnCount < nameIndex) {
                close()
                return ""
            }
            // A cursor with no rows makes moveToFirst false and getString throw, which falls back
            // to the last path segment.
            moveToFirst()
            val nameFromCursor = if (isNull(nameIndex)) null else getString(nameIndex)
            val name: String = nameFromCursor ?: ""
            close()
            try {
                // If fixing the characters throws, the raw display name is returned.
                name.fixCharacters()
            } catch (e: Exception) {
                name
            }
        } ?: getNameFromPath()
    } catch (e: Exception) {
        getNameFromPath()
    }
}

/**
 * Get name without extension.
 * @param context: Context
 */
fun Uri.getNameWithoutExtension(context: Context): String {
    // A name with no dot is returned whole; "a.tar.gz" becomes "a.tar".
    return getName(context).substringBeforeLast(".")
}

/**
 * Get name fix characters without extension.
 * @param context: Context
 */
fun Uri.getNameWithoutExtensionFixed(context: Context): String {
    return getNameWithoutExtension(context).fixCharacters()
}

/**
 * Get real path from uri.
 * @param context: Context
 */
fun Uri.getRealPathFromURI(context: Context): String? = getDataColumn(context, this, null, null)

/**
 * Get real path from uri.
 * @param context: Context
 */
fun Uri.getRealPathFromURIV2(context: Context): String? = getPathFromUri(context, this)

/**
 * Have access to read from contentResolver
 * @param context: Context
 * @return Pair<Error message: String?, Have access: Boolean>
 */
fun Uri.haveAccess(context: Context): Pair<String?, Boolean> {
    return try {
        // The stream is opened only to test access and is closed straight away by use.
        context.contentResolver.openInputStream(this).use {
            return Pair(null, true)
        }
    } catch (e: FileNotFoundException) {
        Pair("File not found: ${this.toString()}", false)
    } catch (e: IOException) {
        Pair("Error opening file:${this.toString()}", false)
    } catch (e: SecurityException) {
        Pair("No access uri: ${this.toString()}", false)
    } catch (e: UnsupportedOperationException) {
        Pair("No access uri: ${this.toString()}", false)
    }
}

/**
 * Rotate the image of this uri and save it in the same uri.
 * @param context: Context
 * @param angle: Float
 * @param format: CompressFormat
 * @param quality: Int
 */
fun Uri.rotateImage(
    context: Context,
    angle: Float,
    format: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG,
    quality: Int = 100
) {
    this.rotateImageAndSave(context, this.getBitmap(context), angle, format, quality)
}

/**
 * Rotate the bitmap and save it in this uri.
 * @param context: Context
 * @param bitmap: Bitmap
 * @param angle: Float
 * @param format: CompressFormat
 * @param quality: Int
 */
fun Uri.rotateImageAndSave(
    context: Context,
    bitmap: Bitmap,
    angle: Float,
    format: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG,
    quality: Int = 100
) {
    this.saveImage(context, bitmap.rotate(angle), format, quality)
}

/**
 * Save bitmap in selected uri
 * @param context: Context
 * @param bitmap: Bitmap
 * @param format: Compress format
 * @param quality: Bitmap compress quality
 */
fun Uri.saveImage(
    context: Context,
    bitmap: Bitmap,
    format: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG,
    quality: Int = 100
) {
    var stream: OutputStream? = null
    try {
        // A null output stream leaves the bitmap unwritten without any error.
        with(context.contentResolver.openOutputStream(this)) {
            this?.let {
                stream = this
                bitmap.compress(format, quality, this)
            }
        }
    } finally {
        stream?.flush()
        stream?.close()
    }
}

/**
 * Get file from the real path.
 * @param context: Context
 */
fun Uri.toFile(context: Context): File? = this.getRealPathFromURI(context)?.run { return File(this) }
