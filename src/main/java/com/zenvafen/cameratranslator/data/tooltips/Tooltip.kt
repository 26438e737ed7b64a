/*
 * Each constant pairs a drawable icon with title and subtitle string resources;
 * TooltipRepositoryImpl assigns one to each hook and hands it to ToolTipsVisualizer as the
 * tooltip's content.
 */
package com.zenvafen.cameratranslator.data.tooltips

import androidx.annotation.StringRes
import com.zenvafen.cameratranslator.R

enum class Tooltip(val iconRes: Int, @StringRes val titleRes: Int, @StringRes val subtitleRes: Int) {
    LANGUAGE_AUTODETECT(R.drawable.tooltip_icon_language_auto, R.string.tooltip_language_auto_title, R.string.tooltip_language_auto_subtitle),
    LANGUAGE_AUTOLOCALIZED(R.drawable.tooltip_icon_language_located, R.string.tooltip_language_locate_title, R.string.tooltip_language_locate_subtitle),
    TALK_AUTOMIC(R.drawable.tooltip_icon_automic, R.string.tooltip_talk_automic_title, R.string.tooltip_talk_automic_subtitle)
}
