/*
 * Holds the title state and two optional icon adapters; a subclass assigns the adapters, and until
 * it does a side counts as zero icons. The setTitle family forwards to TitleBinding with its
 * keep-current defaults, so a caller can change one part of the title and leave the rest.
 */
package com.sellevex.baseui.header

import com.sellevex.core.IntStringResource
import kotlin.math.max

/**
 * The state of a screen header: its title (icon and text) and the icon rows on each side, which
 * a subclass creates.
 */
open class HeaderBinding(iconRes: Int = 0) {

    val title = TitleBinding(iconRes, IntStringResource())

    var adapterIconsHeaderLeft: AdapterIconsHeader? = null
    var adapterIconsHeaderRight: AdapterIconsHeader? = null

    /**
     * Icons on the fuller side; the title keeps this many icon widths clear on both sides so it
     * stays centred.
     */
    val maxIconsSize: Int
        get() = max(adapterIconsHeaderLeft?.itemCount ?: 0, adapterIconsHeaderRight?.itemCount ?: 0)

    /**
     * 0 keeps the current icon or text id; titleString "#NO_CHANGED_STRING#" keeps the current
     * text.
     */
    fun setTitle(iconRes: Int = 0, titleRes: Int = 0, titleString: String? = "#NO_CHANGED_STRING#") {
        title.setTitle(iconRes, titleRes, titleString)
    }

    fun setTitleEditable(editable: Boolean, value: String = "#NO_CHANGED_STRING#") {
        title.setTitleEditable(editable, value)
    }

    /**
     * The hint's default id is -1, unlike the 0 used by setTitle.
     */
    fun setTitleEditableHint(stringResourceValue: Int = -1, stringValue: String? = "#NO_CHANGED_STRING#") {
        title.setTitleEditableHint(stringResourceValue, stringValue)
    }
}
