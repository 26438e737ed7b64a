/*
 * Bundles three separate events, for the arrow and the left and right sides of the swap animation.
 */
package com.sellevex.translateconnect.core.components.languageselector.vm

import com.sellevex.core.type.EventEmpty

class EventAnimSwap {
    val animArrow = EventEmpty()
    val animLeft = EventEmpty()
    val animRight = EventEmpty()
}
