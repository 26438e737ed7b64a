/*
 * Gson models for a task as the service reports it. CloudConverter reads name to find tasks,
 * message on failure, result.form for the upload and result.files for the download URL.
 */
package com.sellevex.converters.cloud.api.dto.task.response

import com.google.gson.annotations.SerializedName

data class TaskResponseWrapper(
    @SerializedName("data") val data: TaskResponse
)

data class TaskResponse(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String?,
    @SerializedName("operation") val operation: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("percent") val percent: Int?,
    @SerializedName("result") val result: TaskResult?
)

/**
 * CloudConverter reads form from the import task and files from the export task.
 */
data class TaskResult(
    @SerializedName("form") val form: TaskForm?,
    @SerializedName("files") val files: List<TaskFile>?
)

/** Where and with which fields the file of an import/upload task is posted. */
data class TaskForm(
    @SerializedName("url") val url: String,
    @SerializedName("parameters") val parameters: Map<String, String>?
)

/**
 * Only url is read by CloudConverter; filename is carried through.
 */
data class TaskFile(
    @SerializedName("filename") val filename: String?,
    @SerializedName("url") val url: String
)
