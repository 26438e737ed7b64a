/*
 * Declares conversation access: a speech-text stream from startTalking, a stream of remote user
 * messages, and setting our and target languages.
 */
package com.sellevex.translateconnect.core.repositories;

import com.sellevex.translateconnect.core.service.SpeechRecognizedText;

import io.reactivex.Observable;

public interface ConversationsRepository {

    Observable<SpeechRecognizedText> startTalking(boolean enable);
    Observable<SpeechRecognizedText> remoteUserMessages();
    void setLanguages(String ourLanguage, String targetLanguage);

}
