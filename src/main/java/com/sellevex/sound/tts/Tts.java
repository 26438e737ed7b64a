/*
 * Holder that can't be instantiated, for the engine init callback, whose boolean reports success.
 */
package com.sellevex.sound.tts;

/**
 * Callbacks of a speech engine that TextToSpeechService hands on.
 */
public final class Tts {

    private Tts() {
    }

    public interface OnInitListener {
        void onInit(boolean success);
    }
}
