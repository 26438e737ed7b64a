/*
 * Settings row whose on/off state is a reference to a mutable Boolean property, so reads and
 * writes go straight to that property.
 */
package com.zenvafen.cameratranslator.sections.settings.vm.items

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlin.reflect.KMutableProperty0

class VMItemOptionSwitch(
    @DrawableRes icon:Int,
    @StringRes title:Int,
    @StringRes subTitle:Int,
    var value: KMutableProperty0<Boolean>
) : VMItemOptionBase(icon, title,subTitle)
