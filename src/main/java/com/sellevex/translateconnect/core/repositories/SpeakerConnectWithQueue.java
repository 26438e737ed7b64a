/*
 * Declares a single stream of status updates for translated voice messages.
 */
package com.sellevex.translateconnect.core.repositories;

import com.sellevex.translateconnect.core.entities.TranslateVoiceMessage;

import io.reactivex.Observable;

public interface SpeakerConnectWithQueue {

    Observable<TranslateVoiceMessage> getStatusMessages();

}
