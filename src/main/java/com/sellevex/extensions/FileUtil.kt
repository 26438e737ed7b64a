package com.sellevex.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.nio.file.Files
import java.nio.file.attribute.BasicFileAttributes

/**
 * Genera una nueva [File] a partir de la provider [Uri].
 */
fun File.fileFromProvider(context: Context): File {
    return File(uriFromProvider(context).path)
}

/**
 * Genera un [Uri] privilegiado que permite el acceso al archivo.
 * Esto sólo es posible para versiones de API igual o superior a 23 (Marshmallow).
 *
 * @param provider hace falta la variable provider para encontrar el [FileProvider] en el manifest.
 * El valor por defecto [provider] es "${context.packageName}.provider".
 */
fun File.uriFromProvider(context: Context, provider: String = "${context.applicationContext.packageName}.provider"): Uri =
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        Uri.fromFile(this)
    } else {
        FileProvider.getUriForFile(
            context,
            provider,
            this
        )
    }

/**
 * Función que devuelve el inputstream de un archivo
 */
fun File.getInputStream(
    context: Context,
    provider: String = "${context.applicationContext.packageName}.provider"
): InputStream {
    return try {
        context.contentResolver.openInputStream(uriFromProvider(context, provider))
    } catch (e: Exception) {
        // Fallback when the provider lookup throws: the file is opened through a file Uri; a null
        // stream from either branch ends in IOException.
        context.contentResolver.openInputStream(Uri.fromFile(this)) ?: throw IOException("No se ha podido obtener el inputStream")
    } ?: throw IOException("No se ha podido obtener el inputStream")
}

/**
 * Función que devuelve el dotIndex del nombre de un archivo
 */
fun File.getDotIndex(): Int {
    return getDotIndex(name)
}

/**
 * Función que devuelve el dotIndex del nombre de un archivo
 */
fun getDotIndex(fileName: String): Int {
    return fileName.lastIndexOf(".")
}

/**
 * Función que devuelve el formato de un archivo
 */
fun File.getExtension(): String {
    return getFileExtension(this.name, this.getDotIndex())
}

/**
 * Función que devuelve el formato de un archivo
 */
fun getFileExtension(fileName: String): String {
    return getFileExtension(fileName, getDotIndex(fileName))
}

/**
 * Función que devuelve el formato de un archivo
 */
fun getFileExtension(fileName: String, dotIndex: Int): String {
    return if (dotIndex != -1) {
        // The extension excludes the dot; a name ending in "." gives an empty string, and no dot
        // also gives "".
        fileName.substring(dotIndex + 1)
    } else {
        ""
    }
}

/**
 * Nombre del archivo sin la extensión
 */
val File.nameWithoutExtensionFixed: String
    get() = try {
        this.nameWithoutExtension.fixCharacters()
    } catch (e: Exception) {
        this.nameWithoutExtension
    }

/**
 * Función que obtiene la versión de un archivo.
 * @return
 * -1 si no hay dos parentesis con un numero en medio. (El parentesis de apertura y el de cierre se cuenta como parte del indice).
 * @return
 * 0 si es la primera versión.
 * @return
 * >0 si es otra versión.
 */
fun File.index(): Int {
    var index = -1 // Sin indice
    val nameWithoutExtension = this.nameWithoutExtension
    val start = nameWithoutExtension.lastIndexOf("(")
    if (start == -1) {
        return index
    }
    val indexString = nameWithoutExtension.substring(start)
    val end = indexString.lastIndexOf(")")
    if (end == -1) {
        return index
    }
    // end is relative to start, so start + end is the index of ")" in the full name. Example:
    // "doc(3)" gives start 3, end 2, and the substring "3".
    val versionNumber = nameWithoutExtension.substring(
        start + 1,
        start + end
    )
    // Non-numeric text in parentheses, such as "doc(a)", leaves the index at -1.
    if (versionNumber.isInteger()) {
        index = versionNumber.toInt()
    }
    return index
}

fun File.renameFile(newFile: File): String {
    return if (!this.exists()) {
        absolutePath
    } else if (renameTo(newFile)) {
        newFile.absolutePath
    } else {
        absolutePath
    }
}

/**
 * Borra el archivo si existe.
 */
fun File.secureDelete() {
    if (exists()) delete()
}

/**
 * Función que devuelve el nombre del archivo sin el indice.
 * @return
 * El nombre del archivo sin ninguna ocurrencia de indice
 */
fun File.nameWithoutindex(): String {
    var fileNameWithoutindex: String
    val nameWithoutExtension = this.nameWithoutExtension
    val start = nameWithoutExtension.lastIndexOf("(")
    if (start == -1) {
        return nameWithoutExtension
    }
    val indexString = nameWithoutExtension.substring(start)
    val end = indexString.lastIndexOf(")")
    if (end == -1) {
        return nameWithoutExtension
    }
    val versionNumber = nameWithoutExtension.substring(
        start + 1,
        start + end
    )
    fileNameWithoutindex = if (versionNumber.isInteger()) {
        // Only the part before "(" is kept, so "doc(3)" becomes "doc" and the extension is
        // dropped.
        nameWithoutExtension.substring(0, start)
    } else {
        return nameWithoutExtension
    }
    return fileNameWithoutindex
}

/**
 * Detecta si un archivo existe o no existe.
 * @return true si el archivo es un archivo o no existe.
 * @return false si el archivo existe y no es un archivo.
 */
fun File.isFileOrNotExist(): Boolean {
    // True for a regular file or a missing path; false only for an existing directory or other
    // non-file.
    return exists() && isFile || !exists()
}

/**
 * Mueve el archivo recursivamente al mismo nivel.
 */
fun File.moveAllToSameLevel(newDirectoryPath: String) {
    if (this.isDirectory) {
        this.listFiles()?.forEach {
            it.moveAllToSameLevel(newDirectoryPath)
        }
    }
    else {
        // Files from every subfolder land directly in newDirectoryPath, so name clashes are
        // expected.
        var newFile = File(newDirectoryPath + File.separator + this.name)
        while (newFile.exists()) {
            // Bumps the number until free: "a.txt" taken gives "a(0).txt", then "a(1).txt". A name
            // without a suffix has index -1, so the first try uses 0.
            newFile = File(newDirectoryPath + File.separator + newFile.nameWithoutindex() + "(${newFile.index() + 1})." + newFile.extension)
        }
        // Copy then delete instead of rename; if the copy throws, the source file stays.
        this.copyTo(newFile)
        this.delete()
    }
}

/**
 * Gets the creation time of a File, or the last modified time if not supported.
 *
 * @return the approximate creation time in millis, as returned by the system.
 *
 */
fun File.getCreationTimeCompat(): Long {
    try {
        // Creation time needs java.nio.file, available from API 26; failures there fall back to
        // the last modified time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return getCreationTime()
        }
    } catch (e: Exception) {
        // Ignore
    }
    return try {
        // lastModified returns 0 when the time cannot be read, as does the catch.
        lastModified()
    } catch (e: Exception) {
        // Ignore
        0
    }
}

/**
 * Gets the creation time of a File from its `BasicFileAttributes`.
 *
 * @return the approximate creation time in millis, as returned by the system.
 */
@RequiresApi(Build.VERSION_CODES.O)
fun File.getCreationTime(): Long {
    return Files.readAttributes(toPath(), BasicFileAttributes::class.java)
            .creationTime()
            .toMillis()
}

fun removeFileExtension(fileName: String?): String? {
    // With no dot the whole name is returned; null input gives null.
    return fileName?.substringBeforeLast(".")
}

/**
 * Obtiene el bitmap del fichero.
 *
 * Esta función puede no ser capaz de decodificar todos los tipos de imágenes.
 *
 * El tamaño devuelto es inferior o igual al tamaño solicitado (alto * ancho).
 *
 * @param maxPixels número máximo de píxeles objetivo. Por defecto, 2560x1440.
 * @param qualityConfig color a obtener. Por defecto, [Bitmap.Config.ARGB_8888].
 */
fun File.getBitmap(
        maxPixels: Long = (2560 * 1440).toLong(),
        qualityConfig: Bitmap.Config? = null
): Bitmap? {
    // Esto decodificará la imagen con el tamaño real
    val options = BitmapFactory.Options().apply {
        qualityConfig?.let { inPreferredConfig = it }
        inJustDecodeBounds = true
    }

    // The stream is closed after the size pass, and a fresh stream is opened below because the
    // first one is already consumed.
    FileInputStream(this).use {
        BitmapFactory.decodeStream(
                it,
                null,
                options
        )
    }

    options.calculateInSampleSize(maxPixels)

    // Esto recodificará la imagen con un muestreo adecuado
    options.inJustDecodeBounds = false
    return FileInputStream(this).use {
        BitmapFactory.decodeStream(
                it,
                null,
                options
        )
    }
}

/**
 * Comprueba si es posible escribir en un archivo determinado.
 * Será posible si el archivo no existe o siéndolo se encuentra en la cache del contexto y tiene los permisos adecuados.
 *
 * @param context
 *   contexto de la aplicación.
 *
 * @return
 *   true si es posible escribir en el fichero, false en caso contrario.
 */
fun File.canWrite(context: Context): Boolean {
    // Files under the cache directory skip the permission check; existing directories are always
    // rejected.
    return (isFileOrNotExist()
            && (absolutePath.contains(context.cacheDir.absolutePath)
            || !context.needsRequestPermission()))
}
