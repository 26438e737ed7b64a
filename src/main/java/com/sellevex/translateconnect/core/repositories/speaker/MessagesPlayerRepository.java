/*
 * Contract for the voice-message player: call start() once, then add, pause, resume and observe
 * status and playlist length, then release().
 */
package com.sellevex.translateconnect.core.repositories.speaker;

import com.sellevex.translateconnect.core.entities.TranslateVoiceMessage;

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
