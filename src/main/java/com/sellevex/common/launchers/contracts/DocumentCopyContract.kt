/*
 * Builds a create-document intent typed like the source and titled with the suggested name, then
 * returns the picked destination paired with the source. The source Uri is kept in the contract
 * instance between createIntent and parseResult, so one instance serves one launch at a time.
 */
package com.sellevex.common.launchers.contracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

/**
 * The file to copy and the name offered for the copy.
 */
data class DocumentContractInput(val uriSource: Uri, val fileName: String)

/**
 * The file to copy and where the user chose to save it (null when cancelled).
 */
data class DocumentContractOutput(val uriSource: Uri?, val uriDest: Uri?)

/**
 * Asks the system for a place to save a copy of a file (ACTION_CREATE_DOCUMENT); the caller copies.
 */
class DocumentCopyContract : ActivityResultContract<DocumentContractInput, DocumentContractOutput>() {

    private var uriSource: Uri? = null

    override fun createIntent(context: Context, input: DocumentContractInput): Intent {
        uriSource = input.uriSource
        return Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = context.contentResolver.getType(input.uriSource) ?: "*/*"
            putExtra(Intent.EXTRA_TITLE, input.fileName)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): DocumentContractOutput =
        DocumentContractOutput(uriSource, if (resultCode == Activity.RESULT_OK) intent?.data else null)
}
