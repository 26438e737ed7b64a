/*
 * Callback contract by which a speech-to-text engine reports recognition starting, stopping,
 * stopping with an error, and recognized text.
 */
package com.sellevex.translateconnect.core.service.voiceToVoice;

import com.sellevex.translateconnect.core.service.SpeechRecognizedText;

public interface SpeechToTextListener {
    void onRecognitionStarted();
    void onRecognitionStopped();
    void onRecognitionStoppedError();
    void onSpeechRecognized(SpeechRecognizedText result);
}
