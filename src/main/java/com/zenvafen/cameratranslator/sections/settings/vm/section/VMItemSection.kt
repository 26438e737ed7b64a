/*
 * Collapsible settings group made of a title resource and a list of option rows. Each click flips
 * a private expanded flag and publishes the new state, wrapped in an Event, on two separate
 * observable fields.
 */
package com.zenvafen.cameratranslator.sections.settings.vm.section

import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.sellevex.core.type.Event
import com.zenvafen.cameratranslator.sections.settings.vm.items.VMItemOptionBase

class VMItemSection(
    @StringRes val title : Int,
    val options: MutableList<VMItemOptionBase> = mutableListOf(),
    hide:ObservableBoolean = ObservableBoolean(false)
): VMItemSectionBase(hide){

    val expandedEventList : ObservableField<Event<Boolean>> = ObservableField()
    val expandedEventSelector : ObservableField<Event<Boolean>> = ObservableField()
    private var expanded = false

    fun addOption(option: VMItemOptionBase) {
        options.add(option)
    }

    /**
     * Starting collapsed, the first click publishes true and the second publishes false. Each
     * field gets its own Event object carrying the same value.
     */
    fun onClick() {
        expanded = !expanded
        expandedEventList.set(Event(expanded))
        expandedEventSelector.set(Event(expanded))
    }

}
