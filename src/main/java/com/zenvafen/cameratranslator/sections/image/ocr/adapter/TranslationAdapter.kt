/*
 * Lists VMItemSelector items by giving SingleLayoutAdapter a single row layout,
 * item_translation_selector, and the BR.item data-binding variable id.
 */
package com.zenvafen.cameratranslator.sections.image.ocr.adapter

import com.sellevex.baseui.adapters.SingleLayoutAdapter
import com.zenvafen.cameratranslator.sections.image.ocr.BR
import com.zenvafen.cameratranslator.sections.image.ocr.R
import com.zenvafen.cameratranslator.sections.image.ocr.adapter.vm.VMItemSelector

class TranslationAdapter :
    SingleLayoutAdapter<VMItemSelector>(R.layout.item_translation_selector, BR.item)
