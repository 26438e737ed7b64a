/*
 * Holds what one settings row shows: a drawable id and two wrapped string resources, open so each
 * option type can extend it.
 */
package com.zenvafen.cameratranslator.sections.settings.vm.items

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.sellevex.core.IntStringResource

/**
 * A settings row: icon, title and an optional subtitle (empty when its id is 0), shown by the
 * base row layout that every option layout includes.
 */
open class VMItemOptionBase(
    @DrawableRes val icon: Int,
    val title: IntStringResource,
    val subTitle: IntStringResource = IntStringResource()
) {
    /**
     * Takes plain string ids and wraps each one, so callers can pass ints; leaving subTitle at 0
     * gives the empty subtitle.
     */
    constructor(@DrawableRes icon: Int, @StringRes title: Int, @StringRes subTitle: Int = 0)
            : this(icon, IntStringResource(title), IntStringResource(subTitle))
}
