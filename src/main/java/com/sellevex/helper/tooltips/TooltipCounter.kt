package com.sellevex.helper.tooltips

/**
 * Names one counter of user actions or shown tooltips: application, screen and section.
 */
data class TooltipCounter(val application: String, val screen: String, val section: String)
