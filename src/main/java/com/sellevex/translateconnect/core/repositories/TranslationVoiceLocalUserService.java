/*
 * Contract for microphone speech recognition streams between languages. The two-argument
 * startTalking emits Recognition events. A RecognitionMessage wraps one recognized text, and a
 * RecognitionPause carries no data; AutomicController treats it as the local user no longer
 * talking.
 */
package com.sellevex.translateconnect.core.repositories;

import com.sellevex.translateconnect.core.service.SpeechRecognizedText;

import io.reactivex.Observable;

public interface TranslationVoiceLocalUserService {

    Observable<SpeechRecognizedText> startTalkingWithAutoStop(String fromLang, String targetLang);

    Observable<SpeechRecognizedText> startTalking(String fromLang, String target, boolean withAutoplayStop);

    Observable<Recognition> startTalking(String fromLang, String target);

    abstract class Recognition {}

    class RecognitionPause extends Recognition {}

    class RecognitionMessage extends Recognition {

        private final SpeechRecognizedText message;

        public RecognitionMessage(SpeechRecognizedText message) {
            this.message = message;
        }

        public SpeechRecognizedText getMessage() {
            return message;
        }
    }

}
