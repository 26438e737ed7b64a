package com.sellevex.helper.tooltips

/**
 * Names a place in a screen where a tooltip may be shown.
 */
data class TooltipHook(val application: String, val screen: String, val section: String)
