/*
 * Turns a crop result into a page-selector result by copying only its translation id.
 */
package com.zenvafen.cameratranslator.common.launchers.documents.pageselector

import com.zenvafen.cameratranslator.common.launchers.image.crop.ResultCropActivity

fun ResultCropActivity.toResultPageSelectorActivity(): ResultPageSelectorActivity {
    return ResultPageSelectorActivity(
        idTranslation = idTranslation
    )
}
