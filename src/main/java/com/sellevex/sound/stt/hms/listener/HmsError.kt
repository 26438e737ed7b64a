/*
 * Wraps an integer error code; each check compares it with one fixed code.
 */
package com.sellevex.sound.stt.hms.listener

@JvmInline
value class HmsError internal constructor(
        val code: Int,
) {

    fun isNoUnderstand() = code == 11204

    fun isNoNetwork() = code == 11202

    fun isServiceUnavailable() = code == 11203
}
