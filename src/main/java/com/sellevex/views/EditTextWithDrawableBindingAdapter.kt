/*
 * Registers text binding adapters for EditTextWithDrawable that forward straight to the library's
 * TextView adapters, so layouts can use two-way android:text on this view type. The setter writes
 * the text, the watcher adapter fires textAttrChanged on edits, and the inverse adapter then reads
 * the value back.
 */
package com.sellevex.views

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter

/**
 * Two-way binding of android:text on EditTextWithDrawable, the same as on a plain TextView.
 */
object EditTextWithDrawableBindingAdapter {

    @JvmStatic
    @BindingAdapter("android:text")
    fun setText(view: EditTextWithDrawable, text: CharSequence?) {
        // The library setter skips the write when the contents are unchanged, which avoids a loop
        // with the watcher below.
        TextViewBindingAdapter.setText(view, text)
    }

    /**
     * This is called after textAttrChanged fires and returns the current text as a String for the
     * inverse binding.
     */
    @JvmStatic
    @InverseBindingAdapter(attribute = "android:text", event = "android:textAttrChanged")
    fun getTextString(view: EditTextWithDrawable): String = TextViewBindingAdapter.getTextString(view)

    @JvmStatic
    @BindingAdapter(
        value = ["android:beforeTextChanged", "android:onTextChanged", "android:afterTextChanged",
            "android:textAttrChanged"],
        requireAll = false
    )
    /**
     * Because requireAll is false, a layout may set any subset of the four attributes; the ones it
     * leaves out arrive as null.
     */
    fun setTextWatcher(
        view: EditTextWithDrawable,
        before: TextViewBindingAdapter.BeforeTextChanged?,
        on: TextViewBindingAdapter.OnTextChanged?,
        after: TextViewBindingAdapter.AfterTextChanged?,
        textAttrChanged: InverseBindingListener?
    ) {
        TextViewBindingAdapter.setTextWatcher(view, before, on, after, textAttrChanged)
    }
}
