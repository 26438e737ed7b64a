/*
 * Declares speech recognition for the local user, given the local and remote languages, in three
 * forms: a stream of Recognition events, a text stream with an autoStop flag, and an auto-stopping
 * text stream.
 */
package com.zenvafen.translateconnect.core.repositories;

import com.zenvafen.translateconnect.core.service.SpeechRecognizedText;

import io.reactivex.Observable;

public interface TranslationVoiceLocalUserService {

    /**
     * Element type of the first startTalking stream: either a RecognitionPause carrying nothing or
     * a RecognitionMessage wrapping recognized text.
     */
    abstract class Recognition {}

    class RecognitionPause extends Recognition{}

    class RecognitionMessage extends Recognition {

        private final SpeechRecognizedText message;

        public RecognitionMessage(SpeechRecognizedText message) {
            this.message = message;
        }

        public SpeechRecognizedText getMessage() {
            return message;
        }
    }

    Observable<Recognition> startTalking(String localLang, String remoteLang);

    Observable<SpeechRecognizedText> startTalking(String localLang, String remoteLang, boolean autoStop);

    Observable<SpeechRecognizedText> startTalkingWithAutoStop(String localLang, String remoteLang);

}
