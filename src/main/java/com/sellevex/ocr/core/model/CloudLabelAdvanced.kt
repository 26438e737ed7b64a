/*
 * One label text together with the service's score for it.
 */
package com.sellevex.ocr.core.model

data class CloudLabelAdvanced(
    val label: String,
    val confidence: Float
)
