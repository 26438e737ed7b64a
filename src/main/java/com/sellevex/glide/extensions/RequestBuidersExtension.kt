/*
 * Helpers that add a rotation or a max-size transformation to a Glide request and return the
 * builder for further chaining.
 */
package com.sellevex.glide.extensions

import com.sellevex.glide.transforms.MaxSizeTransformation
import com.sellevex.glide.transforms.RotateTransformation
import com.bumptech.glide.RequestBuilder

fun <T> RequestBuilder<T>.applyTransformations(rotateRotationAngle: Float? = 0f): RequestBuilder<T> {

    var builder = this

    // A null or zero angle adds no transformation, so the request is left unchanged.
    if (rotateRotationAngle != null && rotateRotationAngle != 0f) {
        builder = builder.transform(RotateTransformation(rotateRotationAngle))
    }

    return builder
}


fun <T> RequestBuilder<T>.applyTransformationsMaxSize(maxWidth: Int, maxHeight: Int): RequestBuilder<T> {
    var builder = this

    builder = builder.transform(MaxSizeTransformation(maxWidth, maxHeight))

    return builder
}
