/*
 * Stores talk messages in a Room database named talk-conversation. It converts between the model
 * TalkMessage and the storage entity: text and language pairs are flattened into columns and dates
 * into epoch milliseconds, then rebuilt on read.
 */
package com.sellevex.translateconnect.data

import android.content.Context

import androidx.room.Room

import com.sellevex.translateconnect.data.entities.TalkMessage
import com.sellevex.translateconnect.model.ITalkMessagesRepository
import com.sellevex.translateconnect.model.entities.TextLocated

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import java.util.Date

class TalkMessagesRepository(context: Context) : ITalkMessagesRepository {

    private val db = Room.databaseBuilder(context, TalkDB::class.java, "talk-conversation").build()

    override fun insertMessage(message: com.sellevex.translateconnect.model.entities.TalkMessage): Single<com.sellevex.translateconnect.model.entities.TalkMessage> {
        // Deferred so the insert runs on subscription rather than when the Single is built. The
        // entity is created with id 0, and the first id returned by the DAO replaces the message's
        // id.
        return Single.defer {
            Single.just(db.talkMessagesDao.insertMessage(TalkMessage(0,
                    message.speaker, message.source.text, message.translated.text,
                    message.source.languageCode, message.translated.languageCode,
                    message.date.time)))
        }.map { ids -> message.copy(id = ids[0]) }
    }

    override fun clearConversation(): Completable = Completable.fromAction {
        db.talkMessagesDao.clearMessages()
    }

    override fun listMessages(): Observable<com.sellevex.translateconnect.model.entities.TalkMessage> {
        return Observable.defer {
            // Reads the full list on subscription and emits the messages one by one.
            Observable.fromIterable(db.talkMessagesDao.listMessages())
        }.map { tm ->
            com.sellevex.translateconnect.model.entities.TalkMessage(tm.id,
                    tm.speaker, TextLocated(tm.textSource, tm.languageSource),
                    TextLocated(tm.textTarget, tm.languageTarget), Date(tm.date))
        }
    }
}
