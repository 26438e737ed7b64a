/*
 * Adds a resource-id overload of setError that resolves the string through the view's context and
 * assigns it to the normal error property.
 */
package com.sellevex.views

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatEditText

/**
 * An EditText whose error can be given as a string resource; the drawables are the ones the
 * layout sets.
 */
class EditTextWithDrawable @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * This overload always sets text; to clear the error, assign null to error directly.
     */
    fun setError(@StringRes errorRes: Int) {
        error = context.getString(errorRes)
    }
}
