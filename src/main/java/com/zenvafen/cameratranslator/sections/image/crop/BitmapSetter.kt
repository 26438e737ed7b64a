/*
 * Contract with one callback that hands a VMItem to its implementer.
 */
package com.zenvafen.cameratranslator.sections.image.crop

import com.zenvafen.cameratranslator.sections.image.crop.adapter.vm.VMItem

interface BitmapSetter {
    fun setBitmap(vmItem: VMItem)
}
