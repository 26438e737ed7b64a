/*
 * Runs OCR through Google Cloud Vision. Text requests are built here with helpers inherited from
 * GoogleCloudVisionCommon and sent as a TEXT_DETECTION batch. Object requests are delegated to a
 * GoogleCloudVisionObject client, and its labels are flattened into a CloudResult. ImageInput
 * requests are first converted to a bitmap and then take the same path through the background
 * overload.
 */
package com.sellevex.ocr.google

import android.content.Context
import android.graphics.Bitmap
import com.sellevex.core.Size
import com.sellevex.ocr.core.CloudVision
import com.sellevex.ocr.core.exception.EmptyOCRException
import com.sellevex.ocr.core.helper.yuv.YuvToRgbConverter
import com.sellevex.ocr.core.model.CloudLabelAdvanced
import com.sellevex.ocr.core.model.CloudObjectAdvancedResult
import com.sellevex.ocr.core.model.CloudResult
import com.sellevex.ocr.core.model.ImageInput
import com.sellevex.ocr.google.R
import com.sellevex.ocr.google.cloud.core.GoogleCloudVisionCommon
import com.sellevex.ocr.google.cloud.exception.GoogleCloudOCRException
import com.sellevex.ocr.google.cloud.objects.GoogleCloudVisionObject
import com.sellevex.ocr.google.exception.toGoogleOCRException
import com.google.api.services.vision.v1.model.AnnotateImageResponse
import com.google.api.services.vision.v1.model.BatchAnnotateImagesResponse
import com.google.api.services.vision.v1.model.Feature

class GoogleCloudVision(
	context: Context,
	keyGetter: () -> String,
	packageName: String, signature: String,
	getMaxSize: () -> Size? = { null },
	yuvToRgbConverter: YuvToRgbConverter? = null,
) : GoogleCloudVisionCommon(
	context,
	keyGetter,
	packageName,
	signature,
	getMaxSize,
	yuvToRgbConverter,
),
	CloudVision {
	// A second client for object detection, built from the same constructor arguments as the
	// superclass.
	private val cloudVisionObject =
		GoogleCloudVisionObject(context, keyGetter, packageName, signature, getMaxSize, yuvToRgbConverter)

	// Loaded once, at construction, from a string-array resource.
	override val ocrLanguages: List<String> = mutableListOf<String>().apply {
		addAll(context.resources.getStringArray(R.array.ocr_lib_google_vision_languages))
	}

	override fun isLanguageSupportedByOCR(languageCode: String?, isText: Boolean): Boolean {
		// Object detection skips the language check, so any code, including null, is accepted.
		if (!isText) return true
		return ocrLanguages.contains(languageCode)
	}

	override fun isObjectDetectionSupported() = true
	private fun computeOcrBitmap(bitmap: Bitmap, languageCode: String, isText: Boolean, rotationDegrees: Int): CloudResult {
		if (!isText) {
			return try {
				// Object failures are converted with toGoogleOCRException, so callers see the same
				// exception family for both modes.
				cloudVisionObject.computeOcrProcess(bitmap, languageCode, rotationDegrees).toCloudResult()
			} catch (e: GoogleCloudOCRException) {
				throw e.toGoogleOCRException()
			}
		}
		val image = prepareBitmap(bitmap, rotationDegrees)

		// Asks for at most MAX_RESULTS (10) text annotations.
		val feature: Feature = getFeatureType(MAX_RESULTS)

		val request = createRequest(image, languageCode, feature)

		val batchRequest = annotate(batchAnnotateImagesRequest(request))
		// Turns off GZip compression of the request content.
		batchRequest.disableGZipContent = true

		// A null body becomes a GoogleCloudOCRException instead of a null dereference.
		val batchResponse: BatchAnnotateImagesResponse = batchRequest.execute() ?: throw GoogleCloudOCRException("Response body is null")
		return batchResponse.processResponse(languageCode)
	}

	@Throws(EmptyOCRException::class, GoogleCloudOCRException::class)
	private fun BatchAnnotateImagesResponse.processResponse(languageCode: String): CloudResult {
		val resultsList = responses
		if (resultsList.isNullOrEmpty()) {
			throw GoogleCloudOCRException("Responses is empty")
		}

		// Only the first response is read, matching the single image placed in the batch.
		val result: AnnotateImageResponse = resultsList[0]

		val textList = result.textAnnotations
		if (textList.isNullOrEmpty()) {
			throw EmptyOCRException("Any text found in the image")
		}

		// The first annotation's description is taken as the whole text and is trimmed. The
		// CloudResult holds this one string, with its flag set to true.
		val content: String = textList[0].description.trim()
		return CloudResult(listOf(content), true, languageCode)
	}

	override fun computeOcr(bitmap: Bitmap, languageCode: String, isText: Boolean, rotationDegrees: Int) = computeOcrBitmap(bitmap, languageCode, isText, rotationDegrees)
	// rotationDegrees is not passed, so it takes the default of 0.
	override suspend fun computeOcrBackground(imageInput: ImageInput, languageCode: String, isText: Boolean): CloudResult =
		computeOcrBackground(imageInput.prepareBitmap(), languageCode, isText)

	companion object {
		private const val MAX_RESULTS = 10

		fun getFeatureType(maxResults: Int): Feature {
			return Feature().also {
				it.type = "TEXT_DETECTION"
				it.maxResults = maxResults
			}
		}
	}
}

/**
 * Collects the labels of each result in order into one flat list, sets the flag to false, and
 * keeps the result's languageCode.
 */
internal fun CloudObjectAdvancedResult.toCloudResult(): CloudResult {
	val list = mutableListOf<String>()
	results.forEach {
		list.addAll(it.labels.toStringList())
	}
	return CloudResult(list, false, languageCode)
}

private fun List<CloudLabelAdvanced>.toStringList(): List<String> {
	val list = mutableListOf<String>()
	forEach {
		list.add(it.label)
	}
	return list
}
