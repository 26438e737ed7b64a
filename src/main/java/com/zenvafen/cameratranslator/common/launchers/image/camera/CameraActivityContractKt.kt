/*
 * Turns a crop result into a camera result by copying only its translation id, which may be null.
 */
@file:JvmName("CameraActivityContractKt")

package com.zenvafen.cameratranslator.common.launchers.image.camera

import com.zenvafen.cameratranslator.common.launchers.image.crop.ResultCropActivity

fun ResultCropActivity.toResultCameraActivity(): ResultCameraActivity {
    return ResultCameraActivity(this.idTranslation)
}
