/*
 * Interface for a speech service that is set up with init and an init listener, released with
 * shutdown, and asked to turn text in a given language into a file in a directory, reporting
 * through SpeechCallback; one speech overload adds a fallback flag.
 */
package com.sellevex.sound.tts;

import android.content.Context;

import com.zenvafen.helper.callback.FileCallBack;

import java.util.Map;

public interface TextToSpeechService {

    public interface SpeechCallback extends FileCallBack{}

    void init(Context context, final Tts.OnInitListener listener);

    boolean isAlwaysMicrosoftLanguage(String selectedSpeechLngCode);

    void shutdown();

    void speech(Map<String, String> apiKeys, final String text, final String language, final String dirPath, final String fileName, final SpeechCallback speechCallback);

    void speech(Map<String, String> apiKeys, final String text, final String language, final String dirPath, final String fileName, final SpeechCallback speechCallback, boolean useMicrosoftIfFail);

}
