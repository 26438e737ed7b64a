/*
 * Declares playback of translated voice messages. It plays one message, or a concurrent queue with
 * a maximum time between messages. It also declares playClin, playClon, pause, resume and release
 * as Completables.
 */
package com.sellevex.translateconnect.core.repositories;

import com.sellevex.translateconnect.core.entities.TranslateVoiceMessage;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.concurrent.ConcurrentLinkedQueue;

public interface SpeakerConnect {

    Observable<TranslateVoiceMessage> playMessage(TranslateVoiceMessage message);
    Observable<TranslateVoiceMessage> playMessageQueue(ConcurrentLinkedQueue<TranslateVoiceMessage> messagesQueue, long maxTimeBetweenMessages);

    Completable playClin();
    Completable playClon();

    Completable pausePlayingMessage();
    Completable resumePlayingMessage();
    Completable release();


}
