/*
 * Chooses the layout for each settings section item: headers and footers get their own layouts,
 * and any other VMItemSectionBase uses the plain section layout. Items are bound through the
 * section data-binding variable id given to BaseAdapter.
 */
package com.zenvafen.cameratranslator.sections.settings.adapter

import androidx.annotation.LayoutRes
import com.sellevex.baseui.adapters.BaseAdapter
import com.zenvafen.cameratranslator.sections.settings.BR
import com.zenvafen.cameratranslator.sections.settings.R
import com.zenvafen.cameratranslator.sections.settings.vm.section.VMItemSectionBase
import com.zenvafen.cameratranslator.sections.settings.vm.section.VMItemSectionFooter
import com.zenvafen.cameratranslator.sections.settings.vm.section.VMItemSectionHeader

class SectionAdapter : BaseAdapter<VMItemSectionBase>(BR.section) {

    @LayoutRes
    override fun getLayoutIdForPosition(position: Int): Int {
        return when(getObjForPosition(position)) {
            is VMItemSectionHeader -> R.layout.item_section_header
            is VMItemSectionFooter -> R.layout.item_section_footer
            else -> R.layout.item_section
        }
    }

}
