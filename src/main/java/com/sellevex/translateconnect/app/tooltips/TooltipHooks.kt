/*
 * Declares the Talk screen's automic tooltip hook, keyed like its matching counter in
 * TooltipCounters.
 */
package com.sellevex.translateconnect.app.tooltips

import com.sellevex.helper.tooltips.TooltipHook

object TooltipHooks {
    // ----------------------
    //          Talk
    // ----------------------
    val TOOLTIP_TALK_AUTOMIC = TooltipHook(IDs.APP_ID, IDs.SCREEN_TALK, IDs.SECTION_AUTOMIC)
}
