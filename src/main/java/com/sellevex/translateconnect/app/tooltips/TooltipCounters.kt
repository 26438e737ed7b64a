/*
 * Defines the tooltip counter for the Talk screen's automic section, keyed by the IDs constants.
 */
package com.sellevex.translateconnect.app.tooltips

import com.sellevex.helper.tooltips.TooltipCounter

object TooltipCounters {
    // ----------------------
    //          Talk
    // ----------------------
    val COUNTER_TALK_AUTOMIC = TooltipCounter(IDs.APP_ID, IDs.SCREEN_TALK, IDs.SECTION_AUTOMIC)
}
