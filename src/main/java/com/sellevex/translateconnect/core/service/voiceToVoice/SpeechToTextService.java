/*
 * Speech-to-text engine contract: init registers the listener, recognition is started for a locale
 * pair and later stopped, and stopService releases the engine.
 */
package com.sellevex.translateconnect.core.service.voiceToVoice;

import com.zenvafen.helper.translate.ExtendedLocale;

public interface SpeechToTextService {
    void init(SpeechToTextListener listener);
    void startRecognition(ExtendedLocale firstLocale, ExtendedLocale secondLocale);
    void stopRecognition();
    void stopService();
}
