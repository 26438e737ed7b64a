/*
 * Keeps a history of selected documents in a local database through a coroutine helper built from
 * the context. Recording a document looks it up by its Uri string. It then either refreshes the
 * existing row's extension and date, or inserts a new row.
 */
package com.zenvafen.cameratranslator.repositories.file

import android.content.Context
import android.net.Uri
import com.sellevex.extensions.getFileExtension
import com.zenvafen.cameratranslator.database.DocumentDatabaseManagerHelperCoroutines
import com.zenvafen.cameratranslator.database.DocumentHistory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date

class FileHistoryRepositoryImpl(
    val context: Context
) : FileHistoryRepository {

    private val bbddHelper = DocumentDatabaseManagerHelperCoroutines(context)

    /**
     * Unlike the other two methods, this one does not switch to the IO dispatcher itself; the
     * helper is called from the caller's context.
     */
    override suspend fun getDocumentHistories(): List<DocumentHistory>? {
        return bbddHelper.getDocumentHistories()
    }

    override suspend fun clearDocumentHistories() {
        withContext(Dispatchers.IO) { bbddHelper.clearDocumentHistories() }
    }

    override suspend fun insertSelectedDocument(
        documentUri: Uri,
        documentFormat: String?
    ): DocumentHistory? {
        return withContext(Dispatchers.IO) {

            val documentHistory = DocumentHistory()
            documentHistory.uri = documentUri.toString()

            // An explicit format takes priority over the extension read from the Uri.
            val formatOrExtension = documentFormat ?: documentUri.getFileExtension(context)

            // A row matching this Uri is updated and returned in place of a new insert, so
            // reselecting a document does not add a second row for it.
            val documentHistoryInserted = bbddHelper.checkDocumentHistory(documentHistory)
            if (documentHistoryInserted != null) {
                documentHistoryInserted.extension = formatOrExtension
                // Reselection moves the entry's date to now.
                documentHistoryInserted.date = Date()
                bbddHelper.updateDocumentHistory(documentHistoryInserted)

                return@withContext documentHistoryInserted
            } else {
                bbddHelper.insertDocumentHistory(documentHistory)
                documentHistory.extension = formatOrExtension

                return@withContext documentHistory
            }
        }
    }

}
