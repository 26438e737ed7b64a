/*
 * Contract for a live two-way voice chat session. It covers the start and release lifecycle,
 * push-to-talk and hands-free (startAutomic) modes, streams of remote and local messages and chat
 * room state, and changes of language.
 */
package com.sellevex.translateconnect.core.repositories.connect;

import com.sellevex.translateconnect.core.entities.TranslateVoiceMessage;
import com.sellevex.translateconnect.core.model.ChatRoom;

import io.reactivex.Completable;
import io.reactivex.Observable;

public interface ConnectManagerRepository {

    enum RecognitionStatus {
        ON,
        PROCESSING
    }

    void start();

    void release();

    void completeCurrentRecognition();

    Completable startAutomic();

    Observable<TranslateVoiceMessage> getRemoteMessages();

    Completable startTalking(boolean chained);

    Observable<RecognitionStatus> startTalkingObservable();

    Observable<TranslateVoiceMessage> getLocalMessages();

    Completable updateLanguage(final String newLanguageCode);

    Observable<ChatRoom> getChatRoomState();

}
