package com.sellevex.translateconnect.model

import com.sellevex.translateconnect.model.entities.TalkMessage

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Contract between storage and callers; message ids come from the database, so a message is only
 * identifiable after insertMessage emits.
 */
interface ITalkMessagesRepository {

    /**
     * Devuelve la lista de mensajes previos de la conversación hasta el momento.
     * @return Observable para recepción de mensajes
     */
    fun listMessages(): Observable<TalkMessage>

    /**
     * Inserta un mensaje en la DB, y devuelve el mensaje recibido con el id correspondiente a la
     * base de datos.
     * @param message Mensaje a insertar
     * @return Single de mensaje ya insertado
     */
    fun insertMessage(message: TalkMessage): Single<TalkMessage>

    /**
     * Borra todos los mensajes almacenados en la DB
     * @return Operación completada
     */
    fun clearConversation(): Completable

}
