/*
 * Builds ColorStateLists from state-to-color pairs; getColorStateList resolves three color
 * resources and maps them to pressed, enabled and disabled states.
 */
package com.zenvafen.cameratranslator.sections.translation

import android.content.Context
import android.content.res.ColorStateList

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun colorStateListOf(vararg mapping: Pair<IntArray, Int>): ColorStateList {
    // unzip keeps the pair order, so each state array stays aligned with its color.
    val (states, colors) = mapping.unzip()
    return ColorStateList(states.toTypedArray(), colors.toIntArray())
}

fun getColorStateList(
    context: Context,
    @ColorRes pressedColorRes: Int = R.color.primary_50,
    @ColorRes defaultColorRes: Int = R.color.primary_00,
    @ColorRes disableColorRes: Int = R.color.neutral_20
): ColorStateList {
    val pressedColor = ContextCompat.getColor(context, pressedColorRes)
    val defaultColor = ContextCompat.getColor(context, defaultColorRes)
    val disabledColor = ContextCompat.getColor(context, disableColorRes)
    // Entries are matched first to last: a pressed view gets the pressed color before the enabled
    // one, a disabled unpressed view gets the disabled color, and the empty array matches anything
    // left.
    return colorStateListOf(
            intArrayOf(android.R.attr.state_pressed) to pressedColor,
            intArrayOf(android.R.attr.state_enabled) to defaultColor,
            intArrayOf(android.R.attr.state_focused, android.R.attr.state_pressed) to pressedColor,
            intArrayOf(-android.R.attr.state_enabled) to disabledColor,
            intArrayOf() to pressedColor
    )
}
