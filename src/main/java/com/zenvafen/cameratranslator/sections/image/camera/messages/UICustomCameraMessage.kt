package com.zenvafen.cameratranslator.sections.image.camera.messages

import com.sellevex.baseui.vm.UIMessageCustom
import com.zenvafen.cameratranslator.model.image.ImageCrop

/**
 * Sealed, so a when over these messages covers every case without an else branch.
 */
sealed class UICustomCameraMessage : UIMessageCustom {
    class OpenGallery : UICustomCameraMessage()
    class GoToCrop(
        val images: List<ImageCrop>,
        val isOcrObject: Boolean = false,
        val preview: Boolean = false // Preview the image before asking for cropping or make the image to the ocr directly
    ) : UICustomCameraMessage()

    /**
     * The fragment takes no action on this message and does not read its images.
     */
    class FinishOk(
        val images: List<ImageCrop>
    ) : UICustomCameraMessage()

}
