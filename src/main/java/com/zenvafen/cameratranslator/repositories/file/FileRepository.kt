/*
 * Declares the file operations the app relies on: directories and cache files, names and metadata
 * read from Uris, copying between Uris and files, loading and storing bitmaps, reading text, and
 * checking storage access. ConversorImpl pairs getCacheFileFromUri with copyTo(Uri, File) to bring
 * a document into the cache, and names its output with a suffix and extension.
 */
package com.zenvafen.cameratranslator.repositories.file

import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import java.io.File

interface FileRepository {
    fun getDir(type: String = "Temp"): File?
    fun notifyNewFile(file: File)
    fun getName(uri: Uri, withExtension: Boolean = false): String?
    fun getExtension(uri: Uri): String?
    fun getLastModification(uri: Uri): Long?
    fun getCursor(uri: Uri): Cursor?
    suspend fun copyTo(uriSource: Uri, uriDest: Uri): Boolean
    /**
     * ConversorImpl treats a null result as a source it cannot convert and returns no flow.
     */
    suspend fun copyTo(from: Uri, file: File): File?
    fun getCacheFile(extension: String = ".png", prefix: String = ""): File
    /**
     * ConversorImpl passes the last-modification value as suffix and a PDF extension to name its
     * converted output.
     */
    fun getCacheFileFromUri(uri: Uri, suffix: String = "", extensionParam: String? = null): File
    suspend fun copyToCacheFile(from: Uri, unique: Boolean = false): File?
    suspend fun copyToDefault(from: Uri, replace: Boolean = false): Uri?
    suspend fun getBitmap(file: File, maxWidth: Int = 2560, maxHeight: Int = 2560): Bitmap?
    fun getBitmap(uri: Uri?, qualityConfig: Bitmap.Config? = null): Bitmap?
    suspend fun getBitmapGlide(
        file: File,
        rotateRotationAngle: Float = 0f,
        maxWidth: Int = 2560,
        maxHeight: Int = 2560,
    ): Bitmap
    fun getCacheDir(): File
    /**
     * Writes the bitmap to a new cache file in the type's format; null when writing fails.
     */
    suspend fun storeImage(bitmap: Bitmap, type: FileType): File?
    fun getFileSizeFormatted(file: File): String
    fun getDocumentsFromInternal(format: String): List<File>?
    fun convertUriToFile(uri: Uri?): File?
    suspend fun textFileToString(textFileUri: Uri): String?
    fun generateNewFile(
        name: String,
        extension: String,
        autoNotExist: Boolean = false
    ): File

    fun haveAccess(uri: Uri): Boolean
    fun needsWriteRequestPermission(): Boolean
    fun hasManageExternalStoragePermissionInManifest(): Boolean
}
