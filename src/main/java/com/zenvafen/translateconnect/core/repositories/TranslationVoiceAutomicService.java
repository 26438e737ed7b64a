/*
 * Declares a service that exposes its current AutomicStatus and two streams of translated voice
 * messages, one for the local user and one for the remote user.
 */
package com.zenvafen.translateconnect.core.repositories;

import com.zenvafen.translateconnect.core.automic.AutomicStatus;
import com.zenvafen.translateconnect.core.entities.TranslateVoiceMessage;

import io.reactivex.Observable;

public interface TranslationVoiceAutomicService {

    AutomicStatus getCurrentStatus();

    Observable<TranslateVoiceMessage> localUserMessages();

    Observable<TranslateVoiceMessage> remoteUserMessages();

}
