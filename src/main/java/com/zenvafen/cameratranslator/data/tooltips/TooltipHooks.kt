/*
 * Exposes hook objects defined in two other tooltip packages under local names;
 * TooltipRepositoryImpl keys its HOOKS map by them.
 */
package com.zenvafen.cameratranslator.data.tooltips

import com.sellevex.helper.tooltips.TooltipHook

object TooltipHooks {
    // Helper
    val HELPER_TOOLTIP_LANGUAGE_AUTO: TooltipHook = com.zenvafen.helper.tooltips.TooltipHooks.TOOLTIP_LANGUAGE_AUTO
    val HELPER_TOOLTIP_LANGUAGE_LOCATED: TooltipHook = com.zenvafen.helper.tooltips.TooltipHooks.TOOLTIP_LANGUAGE_LOCATED

    // Connect
    val CONNECT_TOOLTIP_TALK_AUTOMIC: TooltipHook = com.sellevex.translateconnect.app.tooltips.TooltipHooks.TOOLTIP_TALK_AUTOMIC
}
