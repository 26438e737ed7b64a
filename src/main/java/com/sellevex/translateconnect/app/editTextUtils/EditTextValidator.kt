/*
 * Attaches a watcher to the given field that reruns the caller's predicate on the whole text after
 * every edit. It clears the error when the predicate passes and sets the error resource when it
 * fails.
 */
package com.sellevex.translateconnect.app.editTextUtils

import android.text.Editable
import android.text.TextWatcher

import com.sellevex.views.EditTextWithDrawable

object EditTextValidator {

    fun addValidator(
        editText: EditTextWithDrawable,
        errorMessageRes: Int,
        validator: (text: Editable) -> Boolean
    ) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (validator(s)) {
                    editText.error = null
                } else {
                    // The error is set again on every failing edit, not only on a change from
                    // valid to invalid.
                    editText.setError(errorMessageRes)
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })
    }
}
