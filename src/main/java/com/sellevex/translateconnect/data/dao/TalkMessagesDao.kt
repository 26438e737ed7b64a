/*
 * Room DAO for the tmessages table. It lists every row ordered by date ascending, inserts one or
 * more rows and returns their generated row ids, and empties the table.
 */
package com.sellevex.translateconnect.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.sellevex.translateconnect.data.entities.TalkMessage

@Dao
abstract class TalkMessagesDao {

    @Query("SELECT * FROM tmessages ORDER BY date ASC")
    abstract fun listMessages(): List<TalkMessage>

    @Insert
    abstract fun insertMessage(vararg message: TalkMessage): List<Long>

    @Query("DELETE FROM tmessages")
    protected abstract fun removeAllMessages()

    @Query("VACUUM")
    protected abstract fun resetAutoincrement()

    /**
     * Deletes every row first and then runs VACUUM on the database. Outside subclasses, the two
     * protected queries are reachable only through this method.
     */
    open fun clearMessages() {
        removeAllMessages()
        resetAutoincrement()
    }

}
