/*
 * Contract for a voice-message player: one-time start, queueing, pause and resume, release, and
 * streams of message status and playlist length.
 */
package com.zenvafen.translateconnect.core.repositories.speaker;

import com.zenvafen.translateconnect.core.entities.TranslateVoiceMessage;

import io.reactivex.Observable;

public interface MessagesPlayerRepository {

    void addMessage(PlayableMessage message);

    Observable<TranslateVoiceMessage> getMessagesStatus();

    Observable<Integer> getPlaylistLength();

    void pause();

    void release();

    void resume();

    void start();
}
