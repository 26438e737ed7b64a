/*
 * Domain message with its id, speaker, source and translated texts, and a Date.
 */
package com.sellevex.translateconnect.model.entities

import java.util.Date

data class TalkMessage(
    val id: Long,
    val speaker: Int,
    val source: TextLocated,
    val translated: TextLocated,
    val date: Date
)
