/*
 * Fixed string segments that TooltipCounters combines into counter identities; stored counts sit
 * under keys joined from them, so changing a value leaves earlier counts unread.
 */
package com.zenvafen.cameratranslator.data.tooltips

object IDs {

    // App
    const val APP_ID = "cameratranslator"

    // Screens
    const val SCREEN_TRANSLATE = "translate"
    const val SCREEN_TALK = "talk"
    const val SCREEN_LANGUAGES = "languages"
    const val SCREEN_FOOTER_SECTIONS = "footer_sections"

    // Sections
    const val SECTION_TALK = "section_talk"
    const val LANGUAGE_SOURCE = "language_source"

    // Tooltips
    const val TOOLTIP_LANGUAGE_AUTO = "tooltip_language_auto"
    const val TOOLTIP_LANGUAGE_LOCATED = "tooltip_language_located"
    const val TOOLTIP_TALK_AUTOMIC = "tooltip_talk_automic"

}
