/*
 * Called from CustomDialog21.onButton after the button listener runs and before the dialog is
 * dismissed.
 */
package com.zenvafen.dialogs21.listeners

import com.zenvafen.dialogs.CustomDialog.CustomDialogButton

/**
 * Told which button closed a CustomDialog21 and the text of its input field (null when the field
 * was never edited).
 */
fun interface CustomDialogInputValueListener {
    fun onInputValue(which: CustomDialogButton, value: String?)
}
