package com.zenvafen.translateconnect.core.service.voiceToVoice;

import com.zenvafen.translateconnect.core.service.SpeechRecognizedText;

/**
 * Receives recognition events from any SpeechToTextService; partial and final text both arrive
 * through onSpeechRecognized.
 */
public interface SpeechToTextListener {
    void onRecognitionStarted();
    void onRecognitionStopped();
    void onSpeechRecognized(SpeechRecognizedText result);
}
