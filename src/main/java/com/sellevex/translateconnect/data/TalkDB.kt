/*
 * Room database with one entity table, TalkMessage, reached through talkMessagesDao; schema
 * version 1 is not exported to a file.
 */
package com.sellevex.translateconnect.data

import androidx.room.Database
import androidx.room.RoomDatabase

import com.sellevex.translateconnect.data.dao.TalkMessagesDao
import com.sellevex.translateconnect.data.entities.TalkMessage

@Database(entities = [TalkMessage::class], version = 1, exportSchema = false)
abstract class TalkDB : RoomDatabase() {
    abstract val talkMessagesDao: TalkMessagesDao

}
