/*
 * An ObservableInt, so bound layouts redraw whenever a new position is set.
 */
package com.sellevex.baseui.vm

import androidx.databinding.ObservableInt

/**
 * An adapter item that is told its position each time MyViewHolder binds it.
 */
interface VMItemPosition {
    var position: ObservableInt
}
