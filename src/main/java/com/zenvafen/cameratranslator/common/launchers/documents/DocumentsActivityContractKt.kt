/*
 * Turns a page-selector result into a documents result, copying only its translation id and
 * leaving text null.
 */
package com.zenvafen.cameratranslator.common.launchers.documents

import com.zenvafen.cameratranslator.common.launchers.documents.pageselector.ResultPageSelectorActivity

fun ResultPageSelectorActivity.toResultDocumentsActivity() = ResultDocumentsActivity(
        idTranslation = idTranslation
)
