/*
 * Data binding adapters load a File, Uri or URL string into an ImageView with Glide, show a
 * spinning progress drawable as the placeholder, and rotate the image through
 * applyTransformations. A null source, or an empty URL, loads null instead, so the view's earlier
 * request is replaced.
 */
package com.sellevex.glide.binding

import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.sellevex.glide.extensions.applyTransformations
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import java.io.File

fun getCircularProgressDrawable(view: ImageView): CircularProgressDrawable {
    // The drawable is cached in the view's tag, so repeated binds reuse one spinner; start() runs
    // only when a new one is created.
    return view.tag as? CircularProgressDrawable
        ?: CircularProgressDrawable(view.context).apply {
            strokeWidth = 5f
            centerRadius = 30f
            start()
        }
            .also {
                view.tag = it
            }
}

/**
 * With requireAll false the adapter runs when either attribute is bound, and an unset one arrives
 * as null, so the rotation is optional.
 */
@BindingAdapter("baselibrary:glideFileImage", "baselibrary:glideRotate", requireAll = false)
fun loadImageFile(view: ImageView, file: File?, rotateRotationAngle: Float?) {
    if (file != null) {
        // Keying the cache on the file's modification time makes Glide reload the file after it
        // changes instead of serving the old cached image.
        Glide.with(view.context)
            .load(file)
            .signature(ObjectKey(file.lastModified()))
            .placeholder(getCircularProgressDrawable(view))
            .applyTransformations(rotateRotationAngle)
            .into(view)
    } else {
        Glide.with(view.context)
            .load(null as Bitmap?)
            .into(view)
    }
}

@BindingAdapter("baselibrary:glideUriImage", "baselibrary:glideRotate", requireAll = false)
fun loadImageUri(view: ImageView, uri: Uri?, rotateRotationAngle: Float?) {
    if (uri != null) {
        Glide.with(view.context)
            .load(uri)
            .placeholder(getCircularProgressDrawable(view))
            .applyTransformations(rotateRotationAngle)
            .into(view)
    } else {
        Glide.with(view.context)
            .load(null as Bitmap?)
            .into(view)
    }
}

@BindingAdapter("baselibrary:glideUrlImage", "baselibrary:glideRotate", requireAll = false)
fun loadImageUrl(view: ImageView, url: String?, rotateRotationAngle: Float?) {
    if (!url.isNullOrEmpty()) {
        Glide.with(view.context)
            .load(url)
            .placeholder(getCircularProgressDrawable(view))
            .applyTransformations(rotateRotationAngle)
            .into(view)
    } else {
        Glide.with(view.context)
            .load(null as Bitmap?)
            .into(view)
    }
}
