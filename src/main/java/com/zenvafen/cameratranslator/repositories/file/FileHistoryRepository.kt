/*
 * Contract for the stored list of selected documents: read it, clear it, or record one by Uri and
 * format.
 */
package com.zenvafen.cameratranslator.repositories.file

import android.net.Uri
import com.zenvafen.cameratranslator.database.DocumentHistory

interface FileHistoryRepository {
    suspend fun getDocumentHistories(): List<DocumentHistory>?
    suspend fun clearDocumentHistories()
    suspend fun insertSelectedDocument(
        documentUri: Uri,
        documentFormat: String? = null
    ): DocumentHistory?
}
