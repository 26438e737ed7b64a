/*
 * Holds the observable state a header row's layout binds to: icon id, text, enabled, and the show
 * and hide flags that AdapterIconsHeader watches to rebind the row.
 */
package com.sellevex.baseui.header

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import com.sellevex.core.IntStringResource

/**
 * One icon of a header row. It is shown while show is true and hidden is false; layoutRes 0 means
 * the row's default icon layout. Subclasses override onClick.
 */
open class HeaderIconBinding(
    iconRes: Int,
    val show: ObservableBoolean = ObservableBoolean(true),
    hidden: ObservableBoolean = ObservableBoolean(false),
    val enabled: ObservableBoolean = ObservableBoolean(true),
    val layoutRes: Int = 0,
    text: IntStringResource? = null,
    editableVisibility: LiveData<Boolean>? = null
) {
    /**
     * An icon drawn with a layout of its own and the default visibility.
     */
    constructor(iconRes: Int, layoutRes: Int) : this(iconRes, layoutRes = layoutRes, text = null)

    val icon = ObservableInt(iconRes)
    /**
     * The very object passed as hidden, not a copy, so one ObservableBoolean can hide several
     * icons at once.
     */
    val hide: ObservableBoolean = hidden
    val text = ObservableField<IntStringResource>(text)

    init {
        // An icon given the header's titleEditable hides while the title is being edited.
        editableVisibility?.observeForever { hide.set(it == true) }
    }

    open fun onClick() {}
}
