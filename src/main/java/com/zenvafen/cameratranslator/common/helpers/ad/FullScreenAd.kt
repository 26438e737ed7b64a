/*
 * Maps each app section to an ordered list of interstitial ad unit string resources, and can
 * resolve them to the id strings through a Context. Every branch ends with the same medium-price
 * and all-prices entries; only the first entry varies.
 */
package com.zenvafen.cameratranslator.common.helpers.ad

import android.content.Context
import com.zenvafen.cameratranslator.common.R
import com.zenvafen.cameratranslator.common.launchers.Section

fun Section.getFullScreenAdmobId(context: Context): List<String> {
    return getFullScreenAdmobId().map { context.getString(it) }
}

fun Section.getFullScreenAdmobId(): List<Int> {
    return when (this) {
        Section.OcrSection -> listOf(R.string.interstitial_ocr,R.string.interstitial_medium_price, R.string.interstitial_all_prices)
        Section.Translation -> listOf(R.string.interstitial_translation, R.string.interstitial_medium_price, R.string.interstitial_all_prices)
        Section.Main -> listOf(R.string.interstitial_opening, R.string.interstitial_medium_price, R.string.interstitial_all_prices)
        else -> listOf(R.string.interstitial_opening, R.string.interstitial_medium_price, R.string.interstitial_all_prices)
    }
}
