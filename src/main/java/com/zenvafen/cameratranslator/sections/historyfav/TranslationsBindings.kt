/*
 * Data-binding adapters that give a RecyclerView a TranslationAdapter, feed it items and apply a
 * search string.
 */
package com.zenvafen.cameratranslator.sections.historyfav

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenvafen.cameratranslator.sections.historyfav.adapter.TranslationAdapter
import com.zenvafen.cameratranslator.sections.historyfav.vm.VMItem

@BindingAdapter("translations:fileSearchText")
fun filterFileAdapter(view: RecyclerView, search: String?) {
    // Does nothing unless the current adapter is a TranslationAdapter.
    val adapter = view?.adapter as? TranslationAdapter
    adapter?.filter(search)
}

@BindingAdapter(value = ["translations:initAdapter", "translations:initAdapterType"], requireAll = false)
fun setAdapterTranslations(view: RecyclerView, list: List<VMItem>?, position: Int?) {
    if (view.adapter == null) {
        // Created only once, so a later type on the same view is ignored; a missing type defaults
        // to 0.
        view.adapter = TranslationAdapter(position?:0)
    }

    val adapter = view.adapter as? TranslationAdapter
    adapter?.setNewData(list)
}
