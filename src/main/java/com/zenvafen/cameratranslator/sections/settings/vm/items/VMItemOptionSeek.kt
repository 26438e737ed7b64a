/*
 * Slider-style settings row. It holds a current value and its bounds, mirrors the value in an
 * observable, and passes each real change to a callback.
 */
package com.zenvafen.cameratranslator.sections.settings.vm.items

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.ObservableInt

class VMItemOptionSeek(
    @DrawableRes icon: Int,
    val iconRight: Int,
    @StringRes title: Int,
    @StringRes subTitle: Int,
    var valueInit : Int,
    var max: Int,
    var min: Int,
    val onChangeAction: (Int) -> Unit
) : VMItemOptionBase(icon, title,subTitle) {

    //If ever apply two-way data binding -> use ObservableInt or make size wit listener
    val size = ObservableInt(valueInit)

    /**
     * A repeated value is ignored: sending 5 while the value is already 5 neither updates size nor
     * calls the callback. A new value is stored first, then published, then passed on.
     */
    fun onChange(value: Int) {
        if(valueInit != value) {
            valueInit = value
            size.set(valueInit)
            onChangeAction.invoke(value)
        }
    }

}
