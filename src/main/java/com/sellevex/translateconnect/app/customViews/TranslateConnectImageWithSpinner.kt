/*
 * Hosts two image views, one named as a spinner and one as the content image, inflated from a
 * layout resource into this LinearLayout. The one- and two-argument constructors chain to the
 * three-argument one, and every path ends in init. init finds both image views and then applies
 * the content description, image and tint attributes from XML. The public setters let code change
 * the description and the image later.
 */
package com.sellevex.translateconnect.app.customViews

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import com.sellevex.bindingadapters.setTintedCompat
import com.sellevex.translateconnect.R

class TranslateConnectImageWithSpinner : LinearLayout {
    private lateinit var imageViewSpinner: ImageView
    private lateinit var imageViewImage: ImageView

    constructor(context: Context) : this(context, null) {

    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {

    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        init(attrs, defStyleAttr, 0)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(attrs, defStyleAttr, defStyleRes)
    }

    private fun init(attrs: AttributeSet?, defStyle: Int, defStyleRes: Int) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // With attachToRoot true, the inflated views become children of this view, which is why
        // the findViewById calls below find them.
        inflater.inflate(R.layout.translate_connect_image_spinner, this, true)
        imageViewSpinner =
            findViewById<View>(R.id.imageViewSpinner) as ImageView
        imageViewImage = findViewById<View>(R.id.imageViewImage) as ImageView

        if (attrs == null) {
            return
        }

        val arr = context.obtainStyledAttributes(
            attrs,
            R.styleable.TranslateConnectImageWithSpinner,
            defStyle,
            defStyleRes
        )

        // A missing description yields null, which is still passed on and sets both descriptions
        // to null.
        arr.getString(R.styleable.TranslateConnectImageWithSpinner_translate_connect_iws_content_description).let(this::setContentDescription)

        arr.getResourceId(R.styleable.TranslateConnectImageWithSpinner_translate_connect_iws_image, 0).let(this::setContentImage)

        // The tint is read only when the attribute is present, so Color.WHITE is there only as
        // getColor's required fallback.
        if (arr.hasValue(R.styleable.TranslateConnectImageWithSpinner_translate_connect_iws_tint))
            arr.getColor(
                R.styleable.TranslateConnectImageWithSpinner_translate_connect_iws_tint,
                Color.WHITE
            ).let(imageViewImage::setTintedCompat)

        arr.recycle()
    }

    /**
     * Sets the same description on both the spinner and the image view.
     */
    fun setContentDescription(contentDescription: String?) {
        imageViewSpinner.contentDescription = contentDescription
        imageViewImage.contentDescription = contentDescription
    }

    /**
     * A resId of 0 clears the image instead of loading a drawable.
     */
    fun setContentImage(resId: Int) {
        val icon =
            if (resId != 0) AppCompatResources.getDrawable(context, resId) else null

        imageViewImage.setImageDrawable(icon)
    }
}
