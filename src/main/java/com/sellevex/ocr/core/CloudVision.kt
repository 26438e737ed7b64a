/*
 * Defines the contract for cloud OCR engines. Support checks combine the language with the
 * requested mode, text or object detection. computeOcr does the work synchronously, and the
 * background variants run it on the IO dispatcher. The deprecated doOcr wrappers return only the
 * resultSimple of a CloudResult.
 */
package com.sellevex.ocr.core

import android.graphics.Bitmap
import com.sellevex.ocr.core.exception.OCRException
import com.sellevex.ocr.core.model.CloudResult
import com.sellevex.ocr.core.model.ImageInput
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

interface CloudVision {
	val ocrLanguages: List<String>?

	fun isLanguageSupportedByOCR(languageCode: String?, isText: Boolean = true): Boolean
	fun isObjectDetectionSupported(): Boolean
	fun isTextDetectionSupported(): Boolean = true
	/**
	 * Both checks must pass, and the mode flag picks which capability applies: with isText false,
	 * the language must pass and isObjectDetectionSupported must be true.
	 */
	fun isSupported(languageCode: String, isText: Boolean): Boolean = isLanguageSupportedByOCR(languageCode, isText) &&
		(isText && isTextDetectionSupported() || !isText && isObjectDetectionSupported())

	fun computeOcr(bitmap: Bitmap, languageCode: String, isText: Boolean = true, rotationDegrees: Int = 0): CloudResult
	suspend fun computeOcrBackground(bitmap: Bitmap, languageCode: String, isText: Boolean, rotationDegrees: Int = 0) =
		withContext(Dispatchers.IO) {
			computeOcr(bitmap, languageCode, isText, rotationDegrees)
		}

	/**
	 * Implementations may throw OCRException instead of returning a result.
	 */
	@Throws(OCRException::class)
	suspend fun computeOcrBackground(imageInput: ImageInput, languageCode: String, isText: Boolean): CloudResult

	@Deprecated(
		"use  computeOcr", ReplaceWith(
			"computeOcr(bitmap, languageCode, isText).resultSimple",
		)
	)
	fun doOcr(bitmap: Bitmap, languageCode: String, isText: Boolean = true): String? {
		return computeOcr(bitmap, languageCode, isText).resultSimple
	}

	@Deprecated(
		"use  computeOcrBackground", ReplaceWith(
			"computeOcrBackground(bitmap, languageCode, isText).resultSimple",
		)
	)
	suspend fun doOcrBackground(bitmap: Bitmap, languageCode: String, isText: Boolean): String? {
		// Resolves to the bitmap overload with rotationDegrees left at 0.
		return computeOcrBackground(bitmap, languageCode, isText).resultSimple
	}
}
