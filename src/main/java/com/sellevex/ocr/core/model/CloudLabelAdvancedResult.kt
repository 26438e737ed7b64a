/*
 * The labels of one image, with the language code of the call.
 */
package com.sellevex.ocr.core.model

data class CloudLabelAdvancedResult(
    val labels: List<CloudLabelAdvanced>,
    val languageCode: String
)
