/*
 * Counters are named by TooltipCounter and places by TooltipHook; tryShowTooltip receives the
 * TooltipManager that gives the anchor view.
 */
package com.sellevex.helper.tooltips

import android.content.Context
import com.sellevex.helper.tooltips.manager.TooltipManager

/**
 * Counts the actions that make tooltips show, and shows the tooltip of a hook when its condition
 * holds.
 */
interface TooltipRepository {
    fun increaseCounter(key: TooltipCounter)

    /**
     * True when the tooltip was shown.
     */
    fun tryShowTooltip(context: Context, hook: TooltipHook, tooltipManager: TooltipManager): Boolean
}
