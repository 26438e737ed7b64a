/*
 * Data-binding adapters for the OCR screen. One attaches a TranslationAdapter to a RecyclerView
 * and feeds it the list. The other switches a TextView between unlimited lines and
 * MAX_LINES_TRANSLATION, where null counts as collapsed.
 */
package com.zenvafen.cameratranslator.sections.image.ocr

import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenvafen.cameratranslator.sections.image.ocr.adapter.TranslationAdapter
import com.zenvafen.cameratranslator.sections.image.ocr.adapter.vm.VMItemSelector

@BindingAdapter("ocr:initTranslationAdapter")
fun setAdapter(view: RecyclerView, list:List<VMItemSelector>?){
    // The adapter is created only on first binding and reused afterwards, so later updates only
    // replace its data.
    if(view.adapter == null){
        view.adapter = TranslationAdapter()
    }
    (view.adapter as? TranslationAdapter)?.setNewData(list)
}

@BindingAdapter("ocr:textViewTranslationExpanded")
fun setTextviewSize(view: TextView, expanded: Boolean?) {
    if(expanded == true){
        view.maxLines = Int.MAX_VALUE
    }
    else{
        view.maxLines = OcrActivity.MAX_LINES_TRANSLATION
    }
}
