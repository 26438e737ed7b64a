/*
 * Declares playback of translated voice messages, one at a time or drained from a concurrent queue
 * with a millisecond interval, along with the Completable actions playClin, playClon, pause,
 * resume and release.
 */
package com.zenvafen.translateconnect.core.repositories;

import com.zenvafen.translateconnect.core.entities.TranslateVoiceMessage;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.concurrent.ConcurrentLinkedQueue;

public interface SpeakerConnect {

    Observable<TranslateVoiceMessage> playMessage(TranslateVoiceMessage message);

    Observable<TranslateVoiceMessage> playMessageQueue(ConcurrentLinkedQueue<TranslateVoiceMessage> messages, long intervalMillis);

    Completable playClin();

    Completable playClon();

    Completable pausePlayingMessage();

    Completable resumePlayingMessage();

    Completable release();

}
