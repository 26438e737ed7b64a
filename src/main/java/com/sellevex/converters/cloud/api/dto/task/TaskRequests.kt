/*
 * Task bodies of a job request; each fixes its operation string as a serialized field, and input
 * names another task of the same job.
 */
package com.sellevex.converters.cloud.api.dto.task

import com.google.gson.annotations.SerializedName

/** import/upload: the job waits for the file sent to the form of this task. */
class ImportUploadRequest : Request() {
    @SerializedName("operation") val operation = "import/upload"
}

/**
 * input is the name of the task whose output is converted, such as the import task.
 */
class ConvertRequest(
    @SerializedName("input") val input: String,
    @SerializedName("input_format") val inputFormat: String,
    @SerializedName("output_format") val outputFormat: String
) : Request() {
    @SerializedName("operation") val operation = "convert"
}

/** export/url: the result is offered as a temporary URL. */
class ExportUrlRequest(
    @SerializedName("input") val input: String
) : Request() {
    @SerializedName("operation") val operation = "export/url"
}
