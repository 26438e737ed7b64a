/*
 * Gson models for the formats listing: a nullable list of items, each an operation with its input
 * and output format, all nullable.
 */
package com.sellevex.converters.cloud.api.dto.format

import com.google.gson.annotations.SerializedName

/**
 * Answer of GET convert/formats: the conversions the service offers for the filter sent.
 */
data class Formats(
    @SerializedName("data") val data: List<FormatItem>?
)

/**
 * canConvert matches inputFormat and outputFormat here exactly.
 */
data class FormatItem(
    @SerializedName("operation") val operation: String?,
    @SerializedName("input_format") val inputFormat: String?,
    @SerializedName("output_format") val outputFormat: String?
)
