package com.sellevex.converters.cloud.api.dto.job

import com.google.gson.annotations.SerializedName
import com.sellevex.converters.cloud.api.dto.task.Request

/**
 * Body of POST jobs: the tasks of the job by name.
 */
data class JobRequest(
    @SerializedName("tasks") val tasks: Map<String, Request>,
    @SerializedName("tag") val tag: String? = null
)
