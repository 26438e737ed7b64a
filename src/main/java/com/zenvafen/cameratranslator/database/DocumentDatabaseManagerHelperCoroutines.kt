/*
 * Wraps the blocking document history database helper in suspend functions, running each call on
 * the IO dispatcher so a caller on the main thread is not blocked. Every call goes through one
 * helper created from the given context, and results pass through unchanged.
 */
package com.zenvafen.cameratranslator.database

import android.content.Context

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DocumentDatabaseManagerHelperCoroutines(context: Context) {

    private val bbddHelper: DocumentDatabaseManagerHelper = DocumentDatabaseManagerHelper(context)

    suspend fun getDocumentHistories(): List<DocumentHistory> {
        return withContext(Dispatchers.IO) {
            bbddHelper.documentHistories
        }
    }

    /**
     * Returns whatever the helper returns, which may be null.
     */
    suspend fun checkDocumentHistory(documentHistory: DocumentHistory?): DocumentHistory? {
        return withContext(Dispatchers.IO) {
            bbddHelper.checkDocumentHistory(documentHistory)
        }
    }

    suspend fun insertDocumentHistory(documentHistory: DocumentHistory?) {
        withContext(Dispatchers.IO) {
            bbddHelper.insertDocumentHistory(documentHistory)
        }
    }

    suspend fun updateDocumentHistory(documentHistory: DocumentHistory?) {
        withContext(Dispatchers.IO) {
            bbddHelper.updateDocumentHistory(documentHistory)
        }
    }

    suspend fun clearDocumentHistories() {
        withContext(Dispatchers.IO) {
            bbddHelper.clearDocumentHistory()
        }
    }
}
