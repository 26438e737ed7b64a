/*
 * Wraps one PDF page as a selectable list item, and the wrapper's page number becomes its
 * position.
 */
package com.zenvafen.cameratranslator.sections.documents.pageselector.vm

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.sellevex.baseui.vm.VMItemPosition
import com.zenvafen.cameratranslator.common.helpers.glide.pdf.PdfDocumentWrapper

class VMItem(
    val pdfDocumentWrapper: PdfDocumentWrapper,
    val currentItem: ObservableInt,
    val premiumField: ObservableBoolean,
    val pageLimit: Long,
    val openPremium: () -> Unit
) : VMItemPosition {

    override var position: ObservableInt = ObservableInt(pdfDocumentWrapper.page)

    /**
     * Writes this item's position into the passed-in currentItem, so anything observing it sees
     * the newly chosen page.
     */
    fun onClick() = currentItem.set(position.get())
}
