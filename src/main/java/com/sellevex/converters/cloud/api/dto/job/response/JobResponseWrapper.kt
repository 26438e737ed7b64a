/*
 * Gson models for a job answer: data holds the job id, its status string and its tasks, which
 * CloudConverter searches by name.
 */
package com.sellevex.converters.cloud.api.dto.job.response

import com.google.gson.annotations.SerializedName
import com.sellevex.converters.cloud.api.dto.task.response.TaskResponse

data class JobResponseWrapper(
    @SerializedName("data") val data: JobResponse
)

data class JobResponse(
    @SerializedName("id") val id: String,
    @SerializedName("status") val status: String?,
    @SerializedName("tasks") val tasks: List<TaskResponse>?
)
