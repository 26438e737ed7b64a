/*
 * TooltipManager dims the anchor to 0.6 alpha for SHADOW_CIRCULAR; NONE leaves it as it is.
 */
package com.sellevex.helper.tooltips

/**
 * How the view a tooltip points at is marked while the tooltip shows.
 */
enum class AnchorViewEffect {
    NONE,
    SHADOW_CIRCULAR
}
