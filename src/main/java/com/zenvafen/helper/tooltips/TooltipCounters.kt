/*
 * Two shared counter instances whose three keys match those of the hooks in TooltipHooks, one per
 * language-selector tooltip.
 */
package com.zenvafen.helper.tooltips

import com.sellevex.helper.tooltips.TooltipCounter

/**
 * The counters of the language selector's tooltips: each names the action that the tooltip
 * teaches, so once it was done the tooltip is no longer offered.
 */
object TooltipCounters {
    val COUNTER_LANGUAGE_AUTO = TooltipCounter("helper", "languages", "language_auto")
    val COUNTER_LANGUAGE_LOCATED = TooltipCounter("helper", "languages", "language_located")
}
