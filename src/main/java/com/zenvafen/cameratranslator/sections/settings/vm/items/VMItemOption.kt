/*
 * View model for a settings row with an icon, a title and an optional subtitle; it passes each tap
 * to the callback it is given.
 */
package com.zenvafen.cameratranslator.sections.settings.vm.items

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.sellevex.core.IntStringResource

class VMItemOption(
    @DrawableRes icon: Int,
    title: IntStringResource,
    subTitle: IntStringResource = IntStringResource(),
    val onClickAction: () -> Unit
) : VMItemOptionBase(icon, title,subTitle) {
    /**
     * Wraps plain string resource ids. When no subtitle is passed, 0 is wrapped in the same way as
     * any other id.
     */
    constructor(@DrawableRes icon:Int,@StringRes title: Int, @StringRes subTitle:Int = 0, onClickAction: () -> Unit)
            :this(icon, IntStringResource(title), IntStringResource(subTitle) , onClickAction)
    fun onClick() {
        onClickAction.invoke()
    }

}
