/*
 * Counter identities built from IDs. TooltipRepositoryImpl uses COUNTER_SECTION_TALK and
 * COUNTER_LANGUAGE_SOURCE as trigger counters, and the three TOOLTIP counters as the counters it
 * increments when a tooltip is dismissed.
 */
package com.zenvafen.cameratranslator.data.tooltips

import com.sellevex.helper.tooltips.TooltipCounter

object TooltipCounters {
    // Counters
    val COUNTER_SECTION_TALK = TooltipCounter(IDs.APP_ID, IDs.SCREEN_FOOTER_SECTIONS, IDs.SECTION_TALK)
    val COUNTER_LANGUAGE_SOURCE = TooltipCounter(IDs.APP_ID, IDs.SCREEN_TRANSLATE, IDs.LANGUAGE_SOURCE)

    val COUNTER_TOOLTIP_LANGUAGE_AUTO = TooltipCounter(IDs.APP_ID, IDs.SCREEN_LANGUAGES, IDs.TOOLTIP_LANGUAGE_AUTO)
    val COUNTER_TOOLTIP_LANGUAGE_LOCATED = TooltipCounter(IDs.APP_ID, IDs.SCREEN_LANGUAGES, IDs.TOOLTIP_LANGUAGE_LOCATED)
    val COUNTER_TOOLTIP_TALK_AUTOMIC = TooltipCounter(IDs.APP_ID, IDs.SCREEN_TALK, IDs.TOOLTIP_TALK_AUTOMIC)
}
