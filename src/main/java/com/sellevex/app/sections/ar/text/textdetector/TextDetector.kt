/*
 * Wraps one ML Kit text recognizer client created with default options. computeImageLines waits
 * for the recognizer's task and flattens blocks into lines. It drops lines below the confidence
 * threshold or without a box, and turns each remaining line into a TextDetected with pixel
 * corners, a box divided by the image size, and a language code. getSupportedLanguages returns the
 * fixed list.
 */
package com.sellevex.app.sections.ar.text.textdetector

import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF

import com.sellevex.app.sections.ar.text.model.TextDetected
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions

/**
 * Finds the lines of text in a picture with ML Kit's Latin-script recognizer.
 */
class TextDetector {

    companion object {
        /**
         * Languages written in the Latin script, which the recognizer reads.
         */
        private val SUPPORTED_LANGUAGES = listOf(
            "af", "ca", "cs", "cy", "da", "de", "en", "es", "et", "eu", "fi", "fil", "fr", "ga",
            "gl", "hr", "hu", "id", "is", "it", "lt", "lv", "ms", "mt", "nl", "no", "pl", "pt",
            "ro", "sk", "sl", "sq", "sv", "sw", "tl", "tr", "vi"
        )
    }

    private val recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)

    fun getSupportedLanguages(): List<String> = SUPPORTED_LANGUAGES

    /**
     * The lines whose confidence reaches minConfidence. Blocks until the recognizer answers, so it
     * must not run on the main thread.
     */
    fun computeImageLines(
        languageCode: String,
        image: InputImage,
        minConfidence: Float
    ): List<TextDetected> {
        // If recognition fails, Tasks.await throws an ExecutionException to the caller.
        val text: Text = Tasks.await(recognizer.process(image))
        val width = image.width.toFloat()
        val height = image.height.toFloat()
        return text.textBlocks
            .flatMap { it.lines }
            .filter { it.confidence >= minConfidence }
            .mapNotNull { line ->
                val box: Rect = line.boundingBox ?: return@mapNotNull null
                // Without corner points, the four corners of the box are used, clockwise from the
                // top left.
                val corners = line.cornerPoints?.toList() ?: listOf(
                    Point(box.left, box.top),
                    Point(box.right, box.top),
                    Point(box.right, box.bottom),
                    Point(box.left, box.bottom)
                )
                // Box edges become fractions; for example, left 64 in a 640 px wide image becomes
                // 0.1. A language reported as "und" falls back to the requested languageCode.
                TextDetected(
                    line.text,
                    corners,
                    RectF(box.left / width, box.top / height, box.right / width, box.bottom / height),
                    line.confidence,
                    line.recognizedLanguage.takeUnless { it == "und" } ?: languageCode
                )
            }
    }
}
