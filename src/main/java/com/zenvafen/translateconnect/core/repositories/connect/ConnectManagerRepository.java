/*
 * Contract for a connection session: start and release for its lifecycle, and streams of chat room
 * state and of remote and local translated voice messages. It also provides Completables for
 * automatic mode, manual talking and language updates, plus recognition status reporting.
 */
package com.zenvafen.translateconnect.core.repositories.connect;

import com.zenvafen.translateconnect.core.entities.TranslateVoiceMessage;
import com.zenvafen.translateconnect.core.model.ChatRoom;

import io.reactivex.Completable;
import io.reactivex.Observable;

public interface ConnectManagerRepository {

    void start();
    void release();

    Observable<ChatRoom> getChatRoomState();

    Observable<TranslateVoiceMessage> getRemoteMessages();

    Observable<TranslateVoiceMessage> getLocalMessages();

    Completable startAutomic();

    Completable startTalking(boolean isTrackPause);

    void completeCurrentRecognition();

    Observable<RecognitionStatus> startTalkingObservable();

    Completable updateLanguage(String currentLanguage);

    enum RecognitionStatus {
        ON,
        PROCESSING
    }
}
