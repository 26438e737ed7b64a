/*
 * Pairs a TextDetected with a pending translation. It exposes the line's text, corners and
 * relative box by delegation, so readers do not need to reach into textDetected.
 */
package com.sellevex.app.sections.ar.text.model

import com.sellevex.languages.translation.model.Translation

import kotlinx.coroutines.Deferred

/**
 * A line of text with its translation on the way; translationDeferred is null when no
 * translation could be asked for, and created tells whether this frame started the request.
 */
class TextTranslationDetected(
    val textDetected: TextDetected,
    val translationDeferred: Deferred<Translation?>?,
    val created: Boolean
) {
    val text: String get() = textDetected.text
    val cornerPoints get() = textDetected.cornerPoints
    val boundingBoxRelative get() = textDetected.boundingBoxRelative

    /**
     * Defaults to a white background and black text. It is mutable so that sampled colours can be
     * stored after the object is created.
     */
    var colors: TextColors = TextColors()
}
