package com.sellevex.baseui.header

import androidx.databinding.ObservableBoolean
import com.sellevex.core.IntStringResource

/**
 * One row of a header's floating menu: an icon with its text.
 */
open class MenuBinding(
    iconRes: Int,
    text: IntStringResource,
    show: ObservableBoolean = ObservableBoolean(true),
    hidden: ObservableBoolean = ObservableBoolean(false)
) : HeaderIconBinding(iconRes, show, hidden, text = text)
