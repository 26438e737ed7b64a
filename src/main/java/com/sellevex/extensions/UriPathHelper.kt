package com.sellevex.extensions

import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore

/**
 * Resolves a content or file Uri to a filesystem path. Returns null for any other scheme, or when
 * the provider query finds no row.
 */
@SuppressLint("NewApi")
fun getPathFromUri(context: Context, fileUri: Uri): String? {
    var queryUri = fileUri
    var selection: String? = null
    var selectionArgs: Array<String>? = null
    // Document uris (KITKAT, API 19 and later) are resolved per provider
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context.applicationContext, queryUri)) {
        if (isExternalStorageDocument(queryUri)) {
            val docId = DocumentsContract.getDocumentId(queryUri)
            // A document id such as "primary:DCIM/a.jpg" gives type "primary" and the relative
            // path "DCIM/a.jpg", which is appended to the external storage root.
            val split = docId.split(":").toTypedArray()
            val type = split[0]
            if ("primary".equals(type, ignoreCase = true)) {
                return Environment.getExternalStorageDirectory().toString() + "/" + split[1]
            } else if ("home".equals(type, ignoreCase = true)) {
                return Environment.getExternalStorageDirectory().toString() + "/Documents/" + split[1]
            }
        } else if (isDownloadsDocument(queryUri)) {
            val fileName = DocumentsContract.getDocumentId(queryUri)
            // A download document id that is not a numeric row id is queried on the document Uri
            // itself.
            val id = fileName.toLongOrNull() ?: return getDataColumn(context, queryUri, null, null)
            var uri = Uri.parse("content://downloads/public_downloads")
            uri = ContentUris.withAppendedId(uri, id)
            val data = getDataColumn(context, uri, null, null)
            // An empty string from getDataColumn counts as found, so the my_downloads fallback is
            // only tried on null.
            if (data != null) {
                return data
            }
            // The my_downloads fallback is resolved by the content branch below, with the same id
            // and no selection.
            queryUri = Uri.parse("content://downloads/my_downloads")
            queryUri = ContentUris.withAppendedId(queryUri, id)
        } else if (isMediaDocument(queryUri)) {
            val docId = DocumentsContract.getDocumentId(queryUri)
            val split = docId.split(":").toTypedArray()
            val type = split[0]
            when (type) {
                "image" -> queryUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                "video" -> queryUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                "audio" -> queryUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
            }
            // For "image:42" this queries the Images table with _id = 42. For an unlisted type,
            // queryUri stays the document Uri, but the _id selection is still applied.
            selection = "_id=?"
            selectionArgs = arrayOf(split[1])
        }
    }
    return if ("content".equals(queryUri.scheme, ignoreCase = true)) {
        // Return the remote address
        if (isGooglePhotosUri(queryUri)) queryUri.lastPathSegment else getDataColumn(context, queryUri, selection, selectionArgs)
    } else if ("file".equals(queryUri.scheme, ignoreCase = true)) {
        queryUri.path
    } else {
        null
    }
}

/**
 * Reads the given column from the first row. Returns null when there are no rows, the column is
 * absent, the value is SQL NULL, or the cursor throws.
 */
private fun getColumnLongSafe(it: Cursor, column: String): Long? {
    return try {
        if (it.moveToFirst()) {
            val index = it.getColumnIndex(column)
            if (index >= 0 && it.columnCount >= index && !it.isNull(index))
                it.getLong(index)
            else
                null
        } else
            null
    } catch (e: Exception) {
        null
    }
}



@SuppressLint("NewApi")
fun getDataColumn(context: Context, uri: Uri, selection: String?, selectionArgs: Array<String>?): String? {
    var cursor: Cursor? = null
    val column = "_data"
    val projection = arrayOf(column)

    try {
        cursor = context.contentResolver.query(uri, projection, selection, selectionArgs, null)
        if (cursor != null && cursor.moveToFirst()) {
            val index = cursor.getColumnIndex(column)
            // A missing _data column yields "" rather than null, so callers can tell it apart from
            // a NULL value.
            if (index < 0 || cursor.columnCount < index) {
                cursor.close()
                return ""
            } else {
                return if (cursor.isNull(index)) null else cursor.getString(index)
            }
        } else {
            cursor?.close()

        }
    } catch (e: Exception) {
        cursor?.close()
    } finally {
        cursor?.close()
    }
    return null
}


/**
 * Prefers MediaStore DATE_MODIFIED and falls back to the document COLUMN_LAST_MODIFIED. The two
 * use different units (seconds and milliseconds), and the value is returned unconverted. Returns
 * null on any failure.
 */
fun getLastModification(context: Context, uri: Uri, selection: String?, selectionArgs: Array<String>?): Long? {
    var cursor: Cursor? = null
    try {
        cursor = context.contentResolver.query(uri, null, selection, selectionArgs, null)

        return cursor?.let {
            getColumnLongSafe(it, MediaStore.MediaColumns.DATE_MODIFIED) ?: getColumnLongSafe(it, DocumentsContract.Document.COLUMN_LAST_MODIFIED)
        }
    } catch (e: Exception) {
    } finally {
        cursor?.close()
    }
    return null
}

/** @param uri The Uri to check. *
 * @return Whether the Uri authority is ExternalStorageProvider.
 */
fun isExternalStorageDocument(uri: Uri): Boolean {
    return "com.android.externalstorage.documents" == uri.authority
}

/** @param uri The Uri to check. *
 * @return Whether the Uri authority is DownloadsProvider.
 */
fun isDownloadsDocument(uri: Uri): Boolean {
    return "com.android.providers.downloads.documents" == uri.authority
}

/** @param uri The Uri to check. *
 * @return Whether the Uri authority is MediaProvider.
 */
fun isMediaDocument(uri: Uri): Boolean {
    return "com.android.providers.media.documents" == uri.authority
}

/** @param uri The Uri to check. *
 * @return Whether the Uri authority is Google Photos.
 */
fun isGooglePhotosUri(uri: Uri): Boolean {
    return "com.google.android.apps.photos.content" == uri.authority
}
