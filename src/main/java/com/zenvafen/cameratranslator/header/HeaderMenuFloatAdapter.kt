/*
 * Binds MenuBinding items for header menus, inflating item_header_menu with the iconBinding
 * variable for each item.
 */
package com.zenvafen.cameratranslator.header

import com.sellevex.baseui.adapters.SingleLayoutAdapter
import com.sellevex.baseui.header.MenuBinding
import com.zenvafen.cameratranslator.BR
import com.zenvafen.cameratranslator.R

class HeaderMenuFloatAdapter :
    SingleLayoutAdapter<MenuBinding>(
        R.layout.item_header_menu,
        BR.iconBinding)
