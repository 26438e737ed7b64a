/*
 * Holds three separate empty events, one per part of the language swap animation.
 */
package com.zenvafen.cameratranslator.common.components.languageselector.vm

import com.sellevex.core.type.EventEmpty

class EventAnimSwap {
    val animLeft = EventEmpty()
    val animRight = EventEmpty()
    val animArrow = EventEmpty()
}
