/*
 * Maps each settings option item to the layout that renders it, so one list can mix plain,
 * premium, switch and seek rows. BaseAdapter is given the data-binding variable id and asks
 * getLayoutIdForPosition for each position's layout.
 */
package com.zenvafen.cameratranslator.sections.settings.adapter

import androidx.annotation.LayoutRes
import com.sellevex.baseui.adapters.BaseAdapter
import com.zenvafen.cameratranslator.sections.settings.BR
import com.zenvafen.cameratranslator.sections.settings.R
import com.zenvafen.cameratranslator.sections.settings.vm.items.VMItemOption
import com.zenvafen.cameratranslator.sections.settings.vm.items.VMItemOptionBase
import com.zenvafen.cameratranslator.sections.settings.vm.items.VMItemOptionPremium
import com.zenvafen.cameratranslator.sections.settings.vm.items.VMItemOptionSeek
import com.zenvafen.cameratranslator.sections.settings.vm.items.VMItemOptionSwitch

class OptionAdapter : BaseAdapter<VMItemOptionBase>(BR.itemBinding) {

    @LayoutRes
    override fun getLayoutIdForPosition(position: Int): Int {
        // Branches are checked top to bottom and the first matching type wins; any other
        // VMItemOptionBase falls back to the base option layout.
        return when(getObjForPosition(position)) {
            is VMItemOption -> R.layout.item_option_setting
            is VMItemOptionPremium -> R.layout.item_option_setting_premium
            is VMItemOptionSwitch -> R.layout.item_option_setting_switch
            is VMItemOptionSeek -> R.layout.item_option_setting_seek
            else -> R.layout.item_option_setting_base
        }
    }

}
