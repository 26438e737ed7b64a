/*
 * Plain value holder pairing a limit with a remaining time and two flags.
 */
package com.zenvafen.cameratranslator.model.limit

data class TranslationLimit(
    val limit: Long,
    val timeToUse: Long,
    val isTotal: Boolean,
    val isDaily: Boolean
)
