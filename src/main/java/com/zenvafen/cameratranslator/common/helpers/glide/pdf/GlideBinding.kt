/*
 * Binding adapter that loads a PDF page wrapper into an ImageView through Glide, or clears the
 * image when the wrapper is null.
 */
package com.zenvafen.cameratranslator.common.helpers.glide.pdf

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.sellevex.glide.binding.getCircularProgressDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey

@BindingAdapter(
    requireAll = false,
    value = ["glide:srcPdf", "glide:srcPdfSelected"]
)
fun changePdfDocumentWrapper(view: ImageView, image: PdfDocumentWrapper?, selected: Boolean?) {
    if (image != null) {
        val key = image.key
        // Selection is folded into the cache signature, so the selected and unselected states of
        // one page are cached as separate entries, e.g. "a.pdf mod:5 page:2" versus "a.pdf mod:5
        // page:2 selected".
        val keySelected = if (selected == true) "$key selected" else key
        Glide.with(view.context)
            .load(image)
            .centerInside()
            .placeholder(getCircularProgressDrawable(view))
            .signature(ObjectKey(keySelected))
            .apply(RequestOptions.skipMemoryCacheOf(false))
            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
            .into(view)
    } else {
        // Loading a null bitmap replaces any earlier request on the view and leaves it empty.
        Glide.with(view.context)
            .load(null as Bitmap?)
            .into(view)
    }
}
