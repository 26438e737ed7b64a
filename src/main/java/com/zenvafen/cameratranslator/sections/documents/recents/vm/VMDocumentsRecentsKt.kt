/*
 * Converts stored document-history URIs into picker Document objects. For each URI, the
 * repository's cursor is first read as a MediaStore row whose file path must exist on disk and end
 * in a known picker extension. If that fails on Android Q or newer and the repository reports
 * access, the same cursor is read as a DocumentsContract row, with the repository's extension as a
 * fallback file type. Entries that fail both ways are dropped, and repeats are skipped, keeping
 * history order.
 */
package com.zenvafen.cameratranslator.sections.documents.recents.vm

import android.annotation.SuppressLint
import android.content.ContentUris
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.TextUtils

import androidx.annotation.RequiresApi

import com.zenvafen.cameratranslator.database.DocumentHistory
import com.zenvafen.cameratranslator.repositories.file.FileRepository

import droidninja.filepicker.PickerManager
import droidninja.filepicker.models.Document
import droidninja.filepicker.models.FileType

import java.io.File

import timber.log.Timber

/**
 * The size comes back as text, or null when the column holds null.
 */
private fun Cursor.getSize(): String? {
    return getString(getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE))
}

private fun Cursor.getMimeType(): String? {
    return getString(getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE))
}

/**
 * The receiver's suffix is matched against PickerManager's configured types; see the list
 * extension at the end.
 */
private fun String.getFileType(): FileType? {
    return PickerManager.getFileTypes().getFileType(this)
}

@Suppress("DEPRECATION")
private fun Cursor.toDocument(): Document? {
    // Only the first row is read. On an empty cursor the getters below throw, and the catch turns
    // that into null.
    moveToFirst()
    return try {
        val id = getLong(getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID))
        val path = getString(getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA))
        val title = getString(getColumnIndexOrThrow(MediaStore.MediaColumns.TITLE))
        when {
            path != null -> {
                val fileType = path.getFileType()
                val file = File(path)
                val contentUri = ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), id)
                // A path such as ".../notes.pdf", with pdf among the picker types and the file
                // present, gives a Document. A deleted file, a folder or an unknown extension
                // gives null.
                if ((fileType != null) && !file.isDirectory && file.exists()) {
                    Document(id, title, contentUri).apply {
                        this.fileType = fileType
                        val mimeType = getMimeType()
                        // A missing or empty MIME type is stored as "" rather than null.
                        if (mimeType == null || TextUtils.isEmpty(mimeType)) {
                            this.mimeType = ""
                        } else {
                            this.mimeType = mimeType
                        }
                        this.size = getSize()
                    }
                } else {
                    null
                }
            }
            else -> { null }
        }
    } catch (e: Exception){
        Timber.e(e, "error converting Cursor.toDocument()")
        null
    }
}

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
private fun Cursor.getDocumentId(): Long {
    val documentId = getString(getColumnIndexOrThrow(DocumentsContract.Document.COLUMN_DOCUMENT_ID))
    // A numeric ID such as "1234" becomes 1234. Non-numeric text falls back to its hashCode, so
    // two different IDs could map to the same number.
    return documentId.toLongOrNull() ?: documentId.hashCode().toLong()
}

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
private fun Cursor.getDisplayName(): String {
    return getString(getColumnIndexOrThrow(DocumentsContract.Document.COLUMN_DISPLAY_NAME))
}

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
private fun Cursor.toDocument(uri: Uri): Document? {
    moveToFirst()
    return try {
        val id = DocumentsContract.getDocumentId(uri)
        val documentId = getDocumentId()
        val displayName = getDisplayName()
        // The Document keeps the URI it was given, unlike the MediaStore reading, which builds a
        // content URI from the row ID.
        val document = Document(documentId, displayName, uri).apply {
            this.size = getSize()
            this.mimeType = getMimeType()
            // The type is guessed from the display name's suffix and may stay null; the caller
            // then tries the repository's extension.
            this.fileType = displayName.getFileType()
        }
        document
    } catch (e: Exception){
        Timber.e(e, "error converting Cursor.toDocument()")
        null
    }
}

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
private fun Uri.toDocument(fileRepository: FileRepository): Document? {
    val cursor = fileRepository.getCursor(this)
    var document = cursor?.toDocument()
    // The second reading runs only when the MediaStore reading gave null, a cursor exists, the
    // device is on Android Q or newer, and the repository reports access to this URI.
    if(document == null && cursor != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && fileRepository.haveAccess(this)){
        document = cursor.toDocument(this)?.apply {
            if(this.fileType == null){
                this.fileType = fileRepository.getExtension(this@toDocument)?.getFileType()
            }
        }
    }
    // The cursor is closed whichever reading produced the result.
    cursor?.close()
    return document
}


@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
internal fun List<DocumentHistory>?.toDocuments(fileRepository: FileRepository): MutableList<Document> {
    val documents = mutableListOf<Document>()
    // A null history list gives an empty mutable list.
    this?.forEach {
        val document = Uri.parse(it.uri).toDocument(fileRepository)
        // contains relies on Document equality, so the first occurrence wins and later repeats are
        // ignored.
        if(document != null && documents.contains(document).not()){
            documents.add(document)
        }
    }
    return documents
}

@SuppressLint("DefaultLocale")
private fun ArrayList<FileType>.getFileType(name: String): FileType? {
    for (i in indices) {
        for (s in this[i].extensions) {
            // This is a plain case-sensitive suffix test, and the first type in list order wins.
            // For example, "report.pdf" matches a type listing "pdf", but "REPORT.PDF" does not.
            if (name.endsWith(s)) {
                return this[i]
            }
        }
    }
    return null
}
