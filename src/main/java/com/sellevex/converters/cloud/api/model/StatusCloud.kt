/*
 * Maps status strings to a fixed enum; convert falls back to WAITING for null, unknown or
 * differently cased text, so it never throws.
 */
package com.sellevex.converters.cloud.api.model

enum class StatusCloud(val label: String) {


    WAITING("waiting"),
    PROCESSING("processing"),
    FINISHED("finished"),
    ERROR("error");


    companion object {

        fun convert(status: String?): StatusCloud {
            return when (status) {

                PROCESSING.label -> PROCESSING
                FINISHED.label -> FINISHED
                ERROR.label -> ERROR
                else -> WAITING

            }
        }
    }
}
