/*
 * Binds VMItem objects to the thumbnail layout through the same vmItem data-binding variable as
 * the page image adapter.
 */
package com.zenvafen.cameratranslator.sections.documents.pageselector.adapter

import com.sellevex.baseui.adapters.SingleLayoutAdapter
import com.zenvafen.cameratranslator.sections.documents.pageselector.BR
import com.zenvafen.cameratranslator.sections.documents.pageselector.R
import com.zenvafen.cameratranslator.sections.documents.pageselector.vm.VMItem

class ThumbnailAdapter : SingleLayoutAdapter<VMItem>(R.layout.item_select_pages_thumbnail, BR.vmItem)
