/*
 * Lays out a horizontal row built in code: an icon on the left and a Material text input filling
 * the rest, with the edit text nested in its TextInputLayout. Every constructor ends in init,
 * which creates the children, adds them and then applies the custom XML attributes for hint, input
 * type, IME options, icon and icon tint. The public setters pass straight through to the inner
 * edit text, layout or image view. The child views are lateinit and exist only after init has run.
 */
package com.sellevex.translateconnect.app.customViews

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.sellevex.bindingadapters.setTintedCompat
import com.sellevex.translateconnect.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class TranslateConnectEditTextWithIcon : LinearLayout {
    lateinit var textInputLayout: TextInputLayout
    lateinit var editTextText: TextInputEditText
    lateinit var imageViewIcon: ImageView

    constructor(context: Context) : super(context) {
        init(null, 0, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs, 0, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs, defStyleAttr, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        init(attrs, defStyleAttr, defStyleRes)
    }

    private fun init(attrs: AttributeSet?, defStyle: Int, defStyleRes: Int) {
        orientation = HORIZONTAL

        // The same attribute set goes to each child, so standard attributes written on this tag
        // are also read by the icon, the layout and the edit text.
        imageViewIcon = AppCompatImageView(context, attrs, defStyle)

        // In the layout editor preview, R.style.SignUpTheme is passed to both text children where
        // defStyle is passed at run time.
        if (isInEditMode) {
            textInputLayout = TextInputLayout(context, attrs, R.style.SignUpTheme)
            editTextText = TextInputEditText(context, attrs, R.style.SignUpTheme)
        } else {
            textInputLayout = TextInputLayout(context, attrs, defStyle)
            editTextText = TextInputEditText(context, attrs, defStyle)
        }

        // The edit text sits inside the TextInputLayout, which shows the hint and the error set
        // through setTranslateConnectEwiError.
        textInputLayout.addView(
            editTextText,
            LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        )
        // The icon is a fixed square whose side comes from a dimension resource, truncated to
        // whole pixels by toInt.
        val size =
            context.resources.getDimension(R.dimen.translate_connect_edittext_with_icon_icon_size).toInt()
        addView(imageViewIcon, LinearLayout.LayoutParams(size, size))
        // Width 0 with weight 1, so the field fills the space left beside the icon.
        addView(
            textInputLayout,
            LinearLayout.LayoutParams(
                0,
                LayoutParams.WRAP_CONTENT,
                1f,
            )
        )

        // Without an attribute set, the custom attributes are not read and the children keep their
        // defaults.
        if (attrs == null) {
            return
        }
        val arr = context.obtainStyledAttributes(
            attrs,
            R.styleable.TranslateConnectEditTextWithIcon,
            defStyle,
            defStyleRes,
        )

        arr.getString(R.styleable.TranslateConnectEditTextWithIcon_translate_connect_ewi_hint)?.let(
            this::setTranslateConnectEwiHint)

        // -1 marks an absent attribute, and any value of 0 or more is applied, so an explicit 0
        // still replaces the input type.
        arr.getInt(R.styleable.TranslateConnectEditTextWithIcon_translate_connect_ewi_input_type, -1).apply { if (this >= 0) setTranslateConnectEwiInputType(this) }

        arr.getInt(R.styleable.TranslateConnectEditTextWithIcon_translate_connect_ewi_ime_options, -1).apply { if (this >= 0 ) setTranslateConnectEwiImeOptions(this) }

        // A missing icon attribute yields 0, which setTranslateConnectEwiIcon turns into no
        // drawable and a hidden icon.
        arr.getResourceId(R.styleable.TranslateConnectEditTextWithIcon_translate_connect_ewi_icon, 0).let(this::setTranslateConnectEwiIcon)

        // The tint is read through this view's own styleable. If the attribute is absent, the
        // current tint stays.
        if (arr.hasValue(R.styleable.TranslateConnectEditTextWithIcon_translate_connect_iws_tint))
            arr.getColor(
                R.styleable.TranslateConnectEditTextWithIcon_translate_connect_iws_tint,
                ContextCompat.getColor(context, R.color.translate_connect_stroke)
            ).let(this::setTranslateConnectEwiIconColor)

        // The TypedArray is recycled only after every value has been read from it.
        arr.recycle()
    }

    //region edittext
    fun getText(): Editable? = getTranslateConnectEwiText()
    /**
     * getText and setText delegate to the ewi accessors, so callers can use the usual text-field
     * method names.
     */
    fun setText(text: CharSequence?) { setTranslateConnectEwiText(text) }

    //endregion

    //region ewi_edittext
    fun getTranslateConnectEwiText(): Editable? = editTextText.text
    fun setTranslateConnectEwiText(text: CharSequence?) { editTextText.setText(text) }

    /**
     * Passing null clears any error shown by the TextInputLayout.
     */
    fun setTranslateConnectEwiError(errorMessage: CharSequence?) { textInputLayout.error = errorMessage }
    fun setTranslateConnectEwiHint(hint: String) { editTextText.hint = hint }
    fun setTranslateConnectEwiInputType(inputType: Int) { editTextText.inputType = inputType }
    fun setTranslateConnectEwiImeOptions(imeOptions: Int) { editTextText.imeOptions = imeOptions }
    //endregion

    //region ewi_icon
    fun setTranslateConnectEwiIcon(iconRes: Int?) {
        // Both null and 0 mean no icon; the icon is then GONE, takes no space, and the weighted
        // text input widens to the full row.
        val icon =
            if (iconRes != null && iconRes != 0) AppCompatResources.getDrawable(context, iconRes) else null

        imageViewIcon.setImageDrawable(icon)
        imageViewIcon.visibility = if (icon == null) View.GONE else View.VISIBLE
    }
    fun setTranslateConnectEwiIconColor(ewiIconColor: Int?) { imageViewIcon.setTintedCompat(ewiIconColor) }
    //endregion
}
