/*
 * Room row for tmessages that stores one message as flat columns: speaker, source and target text
 * with language codes, and a Long date used for ordering.
 */
package com.sellevex.translateconnect.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tmessages")
class TalkMessage(
        @PrimaryKey(autoGenerate = true) var id: Long,
        val speaker: Int,
        val textSource: String,
        val textTarget: String,
        val languageSource: String,
        val languageTarget: String,
        val date: Long
)
