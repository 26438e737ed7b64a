/*
 * Shared hook instances, one per tooltip, with the same three keys as the counters in
 * TooltipCounters.
 */
package com.zenvafen.helper.tooltips

import com.sellevex.helper.tooltips.TooltipHook

/**
 * The tooltips of the language selector.
 */
object TooltipHooks {
    val TOOLTIP_LANGUAGE_AUTO = TooltipHook("helper", "languages", "language_auto")
    val TOOLTIP_LANGUAGE_LOCATED = TooltipHook("helper", "languages", "language_located")
}
