/*
 * Row model for one language: splits the display name into main and bracketed parts, exposes the
 * shared selection LiveData read-only, and hands selection to a save callback.
 */
package com.sellevex.translateconnect.app.views.chooseLanguage.adapter.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zenvafen.helper.translate.ExtendedLocale

data class ItemLanguageBinding(
    val language: ExtendedLocale? = null,
    private val mSelectedLanguage: MutableLiveData<ItemLanguageBinding>? = null,
    val index: Int = 0,
    val save: ((ItemLanguageBinding) -> Unit)? = null
) {

    var languageNameFirst: String? = null
    var languageNameSecond: String? = null

    var initLanguage = false
    var last = false

    init {
        // Split the display name at the first "(" so the bracketed part can be shown separately
        language?.displayLanguage?.split("(", limit = 2)?.takeIf {
            it.isNotEmpty()
        }?.let {
            languageNameFirst = it[0]
            // Restores the "(" the split consumed: "Chinese (Simplified)" gives "Chinese " and
            // "(Simplified)".
            if (it.size > 1) languageNameSecond = "(${it[1]}"
        }
    }

    val selectedLanguage: LiveData<ItemLanguageBinding>?
        get() = mSelectedLanguage

    fun select() {
        // Without a save callback, selecting does nothing.
        save?.invoke(this)
    }
}
