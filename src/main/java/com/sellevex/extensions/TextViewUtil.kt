/*
 * Extension helpers that restyle a TextView's current typeface and set its text from the string's
 * toHtml() result.
 */
package com.sellevex.extensions

import android.graphics.Typeface
import android.widget.TextView

fun TextView.setBoldTypeface() =
    this.setTypeface(this.typeface, Typeface.BOLD)

fun TextView.setNormalTypeface() =
    this.setTypeface(this.typeface, Typeface.NORMAL)

fun TextView.setStyleTypeFace(style: Int) {
    // Typeface.create builds a typeface in the requested style from the current one, which is then
    // assigned directly.
    this.typeface = Typeface.create(this.typeface, style)
}

@Suppress("DEPRECATION")
fun TextView.setTextHtml(text: String) {
    val sequence = text.toHtml()
    setText(sequence)
}
