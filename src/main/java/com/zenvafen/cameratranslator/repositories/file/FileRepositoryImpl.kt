/*
 * Implements FileRepository on top of an Android Context. It copies content Uris into files,
 * builds output and cache file names, loads bitmaps, queries MediaStore and the content resolver,
 * and reads text files. Most suspend methods move their blocking work onto Dispatchers.IO with
 * withContext. copyToDefault runs copyToDefaultFile, then generateNewFile, then copyTo(Uri, File).
 * All cache names sit under context.cacheDir and are built either from the current Date or from
 * the Uri's encoded path.
 */
package com.zenvafen.cameratranslator.repositories.file

import android.Manifest
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.text.format.Formatter
import android.webkit.MimeTypeMap
import com.sellevex.extensions.copyTo
import com.sellevex.extensions.getBitmap
import com.sellevex.extensions.getBitmapScaled
import com.sellevex.extensions.getFileExtension
import com.sellevex.extensions.getLastModification
import com.sellevex.extensions.getNameWithoutExtension
import com.sellevex.extensions.getNameWithoutExtensionFixed
import com.sellevex.extensions.haveAccess
import com.sellevex.extensions.isPermissionInManifest
import com.sellevex.extensions.needsRequestPermission
import com.sellevex.extensions.saveBitmapToTempFile
import com.sellevex.extensions.toFile
import com.sellevex.glide.extensions.getBitmapGlide
import java.io.BufferedReader
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStreamReader
import java.util.Date
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class FileRepositoryImpl(private val context: Context) :
    FileRepository {

    companion object {
        /**
         * Upper bound for names built by getCacheFileFromUri. The trimmed path plus the hyphen,
         * suffix and extension must fit within 127 characters.
         */
        private const val MAX_FILE_NAME_LENGTH = 127
    }

    override fun convertUriToFile(uri: Uri?): File? {
        return uri?.toFile(context)
    }

    override suspend fun copyTo(uriSource: Uri, uriDest: Uri): Boolean {
        return withContext(Dispatchers.IO) { uriSource.copyTo(context, uriDest) }
    }

    override suspend fun copyTo(from: Uri, file: File): File? {
        return withContext(Dispatchers.IO) {
            file.apply {
                // Creates any missing parent folders before the copy so that a new nested
                // destination has somewhere to go. The result of mkdirs is ignored.
                parentFile?.mkdirs()
            }.let { from.copyTo(context, it) }
        }
    }

    override suspend fun copyToCacheFile(from: Uri, unique: Boolean): File? {
        return withContext(Dispatchers.IO) {
            (if (unique) {
                // When unique is true, the name comes from the Uri path. Otherwise it comes from
                // the current Date text plus the source extension.
                getCacheFileFromUri(from)
            } else getCacheFile("." + from.getFileExtension(context))).apply {
                parentFile?.mkdirs()
            }.let { from.copyTo(context, it) }
        }
    }

    override suspend fun copyToDefault(from: Uri, replace: Boolean): Uri {
        return Uri.fromFile(copyToDefaultFile(from, replace))
    }

    private suspend fun copyToDefaultFile(from: Uri, replace: Boolean): File {
        // The destination always gets the extension "pdf", whatever the source type is.
        // replace=false becomes autoNotExist=true, which picks a free name. A null copy result is
        // turned into an IOException.
        return copyTo(
            from,
            generateNewFile(
                from.getNameWithoutExtension(
                    context
                ), "pdf", !replace
            )
        ) ?: throw IOException("without write permission")
    }

    override fun generateNewFile(
        name: String,
        extension: String,
        autoNotExist: Boolean
    ): File {
        var file = generateNewFile(name, extension)

        if (autoNotExist) {
            // Strips a trailing "(digits)" so numbering restarts from the base name. If "scan(3)"
            // exists, the candidates are "scan(1)", "scan(2)" and so on until one does not exist.
            // The first candidate checked is still the unstripped name.
            val pattern = Pattern.compile("\\(\\d+\\)$")
            val newName = pattern.toRegex().replace(name, "")

            var n = 1

            // The counter bound stops n from overflowing. If every candidate exists, the last one
            // tried is returned.
            while (file.exists() && n < Int.MAX_VALUE) {
                file = generateNewFile("$newName($n)", extension)
                n++
            }
        }

        return file
    }

    override fun getBitmap(uri: Uri?, qualityConfig: Bitmap.Config?): Bitmap? {
        return uri?.getBitmapScaled(context, qualityConfig = qualityConfig)
    }

    override suspend fun getBitmap(file: File, maxWidth: Int, maxHeight: Int): Bitmap? {
        return withContext(Dispatchers.IO) {
            // The two bounds are multiplied and passed as a single limit. For example, 1000 by
            // 2000 gives 2000000, with ARGB_8888 as the config.
            file.getBitmap(
                (maxHeight * maxWidth).toLong(),
                Bitmap.Config.ARGB_8888
            )
        }
    }

    override suspend fun getBitmapGlide(
        file: File,
        rotateRotationAngle: Float,
        maxWidth: Int,
        maxHeight: Int
    ): Bitmap {
        // Unlike the File-based getBitmap, this method has no withContext, so the call runs in the
        // caller's context.
        return file.getBitmapGlide(
            context,
            rotateRotationAngle,
            maxWidth,
            maxHeight
        )
    }

    override fun getCacheDir(): File {
        return context.cacheDir
    }

    override suspend fun storeImage(bitmap: Bitmap, type: FileType): File? =
        withContext(Dispatchers.IO) {
            bitmap.saveBitmapToTempFile(cacheDir = context.cacheDir, format = type.format)
        }

    override fun getCacheFile(extension: String, prefix: String): File {
        return File(context.cacheDir, "$prefix${Date()}$extension")
    }

    override fun getCacheFileFromUri(
        uri: Uri,
        suffix: String,
        extensionParam: String?
    ): File {
        val extension = extensionParam ?: ("." + uri.getFileExtension(context))
        val suffixed = "-$suffix"
        // Worked example: suffix "x" and extension ".jpg" give 127 - (1 + 4 + 1) = 121, leaving
        // room for "-x.jpg".
        val maxLength = MAX_FILE_NAME_LENGTH - (suffix.length + extension.length + 1)
        // Slashes become hyphens so the path does not create subfolders inside cacheDir. A null
        // path gives an empty name.
        var fileName = uri.encodedPath?.replace("/", "-") ?: ""
        val sub = fileName.length - maxLength

        // Keeps the last maxLength characters. A 150-character name with maxLength 121 drops its
        // first 29. When maxLength is zero or less, sub is at least the length and the name is
        // left untrimmed.
        if (sub > 0 && sub < fileName.length) fileName = fileName.substring(sub, fileName.length)

        return File(context.cacheDir, fileName + suffixed + extension)
    }

    override fun getCursor(uri: Uri): Cursor? {
        return context.contentResolver.query(uri, null, null, null, null)
    }

    override fun getDir(type: String): File? {
        return context.getExternalFilesDir(type)
    }

    override fun getDocumentsFromInternal(format: String): List<File> {
        val files = ArrayList<File>()

        val fileMap = MimeTypeMap.getSingleton()
        val type = fileMap.getMimeTypeFromExtension(format)
        // Searches all external MediaStore files whose mime_type matches the MIME type looked up
        // for the given extension.
        val uriArray = MediaStore.Files.getContentUri("external")
        val select = "mime_type=?"
        val projection = null
        val order = null

        val cursor = context.contentResolver.query(uriArray, projection, select, arrayOf(type), order)

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    // The DATA column is read as a filesystem path. Files whose length is zero,
                    // including paths that do not exist, are skipped.
                    val nameIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
                    val path = cursor.getString(nameIndex)
                    val file = File(path)

                    if (file.length() > 0L) {
                        files.add(file)
                    }
                } while (cursor.moveToNext())
            }

            // The cursor is closed only when the query returned one. A null cursor yields an empty
            // list.
            cursor.close()
        }

        return files
    }

    override fun getExtension(uri: Uri): String {
        return try {
            // Any exception from the extension lookup is logged and turned into an empty string.
            uri.getFileExtension(context)
        } catch (e: Exception) {
            Timber.e(e, "error generating file extension")
            ""
        }
    }

    override fun getFileSizeFormatted(file: File): String {
        return if (file.exists()) {
            Formatter.formatShortFileSize(context, file.length())
        } else {
            ""
        }
    }

    override fun getLastModification(uri: Uri): Long? {
        return uri.getLastModification(context)
    }

    override fun getName(uri: Uri, withExtension: Boolean): String {
        return try {
            // Joins the fixed base name and the extension with a dot. An exception in either part
            // gives "".
            if (withExtension) {
                "${uri.getNameWithoutExtensionFixed(context)}.${uri.getFileExtension(context)}"
            } else {
                uri.getNameWithoutExtensionFixed(context)
            }
        } catch (e: Exception) {
            Timber.e(e, "error generating file name")
            ""
        }
    }

    override fun hasManageExternalStoragePermissionInManifest(): Boolean {
        return context.isPermissionInManifest(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
    }

    override fun haveAccess(uri: Uri): Boolean {
        val res = uri.haveAccess(context)
        // The pair's second value is the access flag. Its optional first value is logged only when
        // access is denied.
        if (!res.second) res.first?.let { Timber.d(it) }
        return res.second
    }

    override fun needsWriteRequestPermission(): Boolean {
        return context.needsRequestPermission()
    }
    override fun notifyNewFile(file: File) {
        // Broadcast the Media Scanner Intent to trigger it
        try {
            val mediaFile: Uri = Uri.fromFile(file)
            // Asks the media scanner to index the file so other apps can see it.
            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, mediaFile)
            context.sendBroadcast(intent)

        } catch (e: FileNotFoundException) {
            Timber.e(e)
        }
    }

    override suspend fun textFileToString(textFileUri: Uri): String {
        return withContext(Dispatchers.IO) {
            // Read the text file line by line
            val stringBuilder = StringBuilder()
            val br = BufferedReader(InputStreamReader(
                context.contentResolver.openInputStream(textFileUri)
            ))

            // use closes the reader and the underlying stream even if reading throws.
            br.use { bufferedReader ->
                var line: String?
                while (bufferedReader.readLine().also { line = it } != null) {
                    // appendLine adds "\n" after every line, including the last. The result
                    // therefore always ends with a newline, and original line endings become "\n".
                    stringBuilder.appendLine(line)
                }
            }

            stringBuilder.toString()
        }
    }
}
