/*
 * Immutable holder that pairs a recognized piece of speech with its language code and a flag that
 * marks it as a final or an interim recognition.
 */
package com.sellevex.translateconnect.core.service;

public class SpeechRecognizedText {

    private final String recognizedText;
    private final String languageCode;
    /**
     * Stays as passed in; a false value marks text that a later result with the flag set may still
     * replace.
     */
    private final boolean isFinal;

    public SpeechRecognizedText(String recognizedText, String languageCode, boolean isFinal) {
        this.recognizedText = recognizedText;
        this.languageCode = languageCode;
        this.isFinal = isFinal;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public String getRecognizedText() {
        return recognizedText;
    }

    public boolean isFinal() {
        return isFinal;
    }
}
