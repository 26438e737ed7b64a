/*
 * Data-binding adapter that renders a link as a QR bitmap in an ImageView, filling any unset
 * color, background or size from app resources.
 */
package com.sellevex.translateconnect.app.views.binding

import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.sellevex.translateconnect.R
import com.sellevex.translateconnect.app.qrcode.QrUtil

/**
 * requireAll = false lets a layout set any subset; unset attributes arrive as null.
 */
@BindingAdapter(
    value = ["qrLink", "qrColor", "qrBackground", "qrSize"],
    requireAll = false
)
fun linkQr(
    view: ImageView,
    link: String?,
    qrColor: Int?,
    qrBackground: Int?,
    qrSize: Int?
) {
    val color = qrColor ?: ContextCompat.getColor(view.context, R.color.translate_connect_qr_color)
    val background =
        qrBackground ?: ContextCompat.getColor(
            view.context,
            R.color.translate_connect_qr_background_color
        )
    // getDimension yields pixels as a float; toInt truncates, e.g. 199.5 becomes 199.
    val size = qrSize
        ?: view.context.resources.getDimension(R.dimen.translate_connect_default_qr_size)
            .toInt()
    if (link != null) {
        view.setImageBitmap(QrUtil.createQrCode(link, size, color, background))
    } else {
        view.setImageBitmap(null)
    }
}
