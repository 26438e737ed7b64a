/*
 * Declares getStatusMessages, an Observable stream of TranslateVoiceMessage values.
 */
package com.zenvafen.translateconnect.core.repositories;

import com.zenvafen.translateconnect.core.entities.TranslateVoiceMessage;

import io.reactivex.Observable;

public interface SpeakerConnectWithQueue {
    Observable<TranslateVoiceMessage> getStatusMessages();
}
