/*
 * Data binding adapter that resolves the bound IntStringResource against the EditText's own
 * context and assigns the result as its hint.
 */
package com.sellevex.bindingadapters

import android.widget.EditText
import androidx.databinding.BindingAdapter
import com.sellevex.core.IntStringResource

/**
 * Sets the hint from a resource id or a text; null leaves the hint as it is.
 */
@BindingAdapter("baselibrary:hint")
fun setHint(editText: EditText, hint: IntStringResource?) {
    hint?.let { editText.hint = it.getValue(editText.context) }
}
