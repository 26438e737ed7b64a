/*
 * Turns an OCR result into a crop result by copying only its translation id, which may be null.
 */
@file:JvmName("CropActivityContractKt")

package com.zenvafen.cameratranslator.common.launchers.image.crop

import com.zenvafen.cameratranslator.common.launchers.image.ocr.ResultOcrActivity

fun ResultOcrActivity.toResultCropActivity(): ResultCropActivity {
    return ResultCropActivity(this.idTranslation)
}
