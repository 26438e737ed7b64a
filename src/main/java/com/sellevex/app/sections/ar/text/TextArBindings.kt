/*
 * Data-binding adapter for the overlay:texts attribute, rebuilding the GraphicOverlay on every new
 * result. It clears the old graphics and sets the source picture's size and mirroring, which are
 * used to map coordinates. It then adds one TextGraphic per line together with the placeholder and
 * error strings, and asks for a redraw.
 */
package com.sellevex.app.sections.ar.text

import androidx.databinding.BindingAdapter

import com.sellevex.app.sections.ar.arcamera.common.objectgraphic.GraphicOverlay
import com.sellevex.app.sections.ar.text.model.AnalyzeResult
import com.sellevex.app.sections.ar.text.model.TextGraphic

/**
 * Paints each line's translation over the picture; a null result clears the overlay.
 */
@BindingAdapter("overlay:texts")
fun bindTextOverlay(view: GraphicOverlay, result: AnalyzeResult?) {
    view.clear()
    result ?: return
    view.setImageSourceInfo(result.imageInfo.width, result.imageInfo.height, result.imageInfo.isFlipped)
    val context = view.context
    val textDefault = context.getString(R.string.text_ar_translating)
    val textError = context.getString(R.string.text_ar_translation_error)
    val textErrorShort = context.getString(R.string.text_ar_translation_error_short)
    result.texts.forEach {
        view.add(TextGraphic(view, it, textDefault, textError, textErrorShort))
    }
    view.postInvalidate()
}
