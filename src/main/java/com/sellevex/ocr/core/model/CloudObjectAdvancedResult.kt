/*
 * The objects found in one image, with the language code of the call.
 */
package com.sellevex.ocr.core.model

data class CloudObjectAdvancedResult(
    val languageCode: String,
    val results: List<CloudObjectAdvanced>
)
