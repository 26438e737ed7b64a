/*
 * Serializable version record; sdkVersion falls back to 0 when omitted, versionCode is required.
 */
package com.sellevex.core.model

import kotlinx.serialization.Serializable

@Serializable
data class Version(
    val sdkVersion: Int = 0,
    val versionCode: Int
)
