package com.sellevex.extensions

import android.widget.EditText

/**
 * Establece el cursor EditText al final del texto.
 */
fun EditText.setCursorEnd() {
    // Selection index equals the text length, so the cursor lands after the last character; empty
    // text gives 0.
    setSelection(text.length)
}

/**
 * Establece el cursor EditText al inicio del texto.
 */
fun EditText.setCursorStart() {
    setSelection(0)
}
