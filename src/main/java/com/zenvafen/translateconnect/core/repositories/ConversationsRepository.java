/*
 * Declares two streams of recognized speech, one for the remote user and one started by talking
 * with an autostop flag, plus a language-pair setter.
 */
package com.zenvafen.translateconnect.core.repositories;

import com.zenvafen.translateconnect.core.service.SpeechRecognizedText;

import io.reactivex.Observable;

public interface ConversationsRepository {

    Observable<SpeechRecognizedText> remoteUserMessages();

    Observable<SpeechRecognizedText> startTalking(boolean autostop);

    void setLanguages(String localLanguage, String remoteLanguage);

}
