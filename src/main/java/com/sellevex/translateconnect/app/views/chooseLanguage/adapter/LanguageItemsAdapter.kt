/*
 * Recycler adapter over language rows, binding each item to one layout and flagging the final row
 * so it can style itself.
 */
package com.sellevex.translateconnect.app.views.chooseLanguage.adapter

import com.sellevex.baseui.adapters.SingleLayoutAdapter
import com.sellevex.translateconnect.BR
import com.sellevex.translateconnect.R
import com.sellevex.translateconnect.app.views.chooseLanguage.adapter.vm.ItemLanguageBinding

class LanguageItemsAdapter(listItems: List<ItemLanguageBinding>? = null) :
    SingleLayoutAdapter<ItemLanguageBinding>(
        R.layout.translate_connect_language_item, BR.item
    ) {

    lateinit var items: List<ItemLanguageBinding>

    init {
        setItem(listItems)
    }

    private fun setItem(listItems: List<ItemLanguageBinding>? = null) {
        // toMutableList copies the caller's list, so later changes to it do not reach the adapter.
        if (listItems != null) items = listItems.toMutableList()
        else items = ArrayList()
    }

    override fun getItemCount(): Int = items.size

    override fun getObjForPosition(position: Int): ItemLanguageBinding {
        return if (items.size > position) {
            items[position].apply {
                // Sets last on the shared item each bind; with three items position 2 gets true,
                // others false.
                last = items.size - 1 == position
            }
        } else {
            ItemLanguageBinding()
        }
    }
}
