/*
 * Binds VMItem objects to the page image layout, handing each one to it through the vmItem
 * data-binding variable.
 */
package com.zenvafen.cameratranslator.sections.documents.pageselector.adapter

import com.sellevex.baseui.adapters.SingleLayoutAdapter
import com.zenvafen.cameratranslator.sections.documents.pageselector.BR
import com.zenvafen.cameratranslator.sections.documents.pageselector.R
import com.zenvafen.cameratranslator.sections.documents.pageselector.vm.VMItem

class PageAdapter : SingleLayoutAdapter<VMItem>(R.layout.item_select_pages_image, BR.vmItem)
