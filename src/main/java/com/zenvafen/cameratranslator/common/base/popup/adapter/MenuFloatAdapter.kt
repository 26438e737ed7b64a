/*
 * Passes the popup_item layout and the item binding variable to SingleLayoutAdapter, so rows of
 * ItemMenuFloat render from that layout.
 */
package com.zenvafen.cameratranslator.common.base.popup.adapter

import com.sellevex.baseui.adapters.SingleLayoutAdapter
import com.zenvafen.cameratranslator.common.BR
import com.zenvafen.cameratranslator.common.R
import com.zenvafen.cameratranslator.common.base.popup.adapter.model.ItemMenuFloat

class MenuFloatAdapter : SingleLayoutAdapter<ItemMenuFloat>(
    R.layout.popup_item,
    BR.item
)
