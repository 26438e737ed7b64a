package com.zenvafen.cameratranslator.sections.main.vm

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean

/**
 * The listener receives the current value read at callback time, and it fires only on later
 * changes, never for the value held when registering.
 */
fun ObservableBoolean.observe(listener: (Boolean) -> Unit) {
    addOnPropertyChangedCallback(
        object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                listener.invoke(get())
            }
        }
    )
}
