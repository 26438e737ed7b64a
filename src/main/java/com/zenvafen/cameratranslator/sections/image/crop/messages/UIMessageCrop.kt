/*
 * Custom UI messages for the crop section: finish with a success flag and images, ask to delete an
 * item, open OCR with given input, or pick an OCR type. Being sealed allows exhaustive checks.
 */
package com.zenvafen.cameratranslator.sections.image.crop.messages

import com.sellevex.baseui.vm.UIMessageCustom
import com.zenvafen.cameratranslator.common.launchers.image.ocr.InputOcrActivity
import com.zenvafen.cameratranslator.model.image.ImageCrop
import com.zenvafen.cameratranslator.sections.image.crop.adapter.vm.VMItem

sealed class UIMessageCrop: UIMessageCustom {
    class FinishCrop(val ok:Boolean, val images: List<ImageCrop>) : UIMessageCrop()
    class ShowDeleteDialog(val vmItem: VMItem) : UIMessageCrop()
    class OpenOcr(val input: InputOcrActivity):UIMessageCrop()
    class ShowSelectTypeOcr:UIMessageCrop()
}
