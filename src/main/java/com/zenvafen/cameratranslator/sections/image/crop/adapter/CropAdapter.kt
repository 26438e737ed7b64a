/*
 * Passes the item_crop_image layout and the vmItem binding variable to SingleLayoutAdapter, with
 * VMItem as the element type.
 */
package com.zenvafen.cameratranslator.sections.image.crop.adapter

import com.sellevex.baseui.adapters.SingleLayoutAdapter
import com.zenvafen.cameratranslator.sections.image.crop.BR
import com.zenvafen.cameratranslator.sections.image.crop.R
import com.zenvafen.cameratranslator.sections.image.crop.adapter.vm.VMItem

class CropAdapter :
    SingleLayoutAdapter<VMItem>(R.layout.item_crop_image, BR.vmItem)
