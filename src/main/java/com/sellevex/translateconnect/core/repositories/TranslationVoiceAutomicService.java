/*
 * Declares two streams of translated voice messages, one for the local user and one for the remote
 * user, and a query for the current AutomicStatus.
 */
package com.sellevex.translateconnect.core.repositories;

import com.sellevex.translateconnect.core.automic.AutomicStatus;
import com.sellevex.translateconnect.core.entities.TranslateVoiceMessage;

import io.reactivex.Observable;

public interface TranslationVoiceAutomicService {

    Observable<TranslateVoiceMessage> localUserMessages();

    Observable<TranslateVoiceMessage> remoteUserMessages();

    AutomicStatus getCurrentStatus();

}
