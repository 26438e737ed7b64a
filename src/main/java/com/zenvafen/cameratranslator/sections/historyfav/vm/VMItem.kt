/*
 * Row model for one saved translation that keeps the source and translated text with their
 * locales. Each user action goes to a callback from the row's creator, which gets the row itself
 * so it knows which item was acted on.
 */
package com.zenvafen.cameratranslator.sections.historyfav.vm

import androidx.databinding.ObservableInt

import com.sellevex.baseui.vm.VMItemPosition
import com.zenvafen.helper.translate.ExtendedLocale

class VMItem(val id: Long,
             val textSource: String,
             val localeSource: ExtendedLocale,
             val textTranslation: String,
             val localeTranslation: ExtendedLocale,
             private val doFav: (VMItem) -> Unit,
             private val delete: (VMItem) -> Unit,
             private val unFav: (VMItem) -> Unit,
             private val openTranslation: (VMItem) -> Unit): VMItemPosition {

    /**
     * Not a constructor parameter, so every new instance starts at 0 and copy does not carry it
     * over.
     */
    override var position: ObservableInt = ObservableInt()

    fun doFav() {
        doFav.invoke(this)
    }

    fun delete() {
        delete.invoke(this)
    }

    fun unFav() {
        unFav.invoke(this)
    }

    fun onClick() {
        openTranslation.invoke(this)
    }

    /**
     * Reuses the same data and callbacks but gets a fresh position; for example, copying a row at
     * position 4 gives a row at position 0.
     */
    fun copy(): VMItem {
        return VMItem(id, textSource, localeSource, textTranslation, localeTranslation, doFav, delete, unFav, openTranslation)
    }
}
