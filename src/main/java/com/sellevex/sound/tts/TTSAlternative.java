/*
 * Contract of a fallback speech engine: synthesizeToFile writes speech for the text into file and
 * reports through callBack.
 */
package com.sellevex.sound.tts;

import com.zenvafen.helper.callback.FileCallBack;

import java.io.File;

/**
 * A speech engine that RobustTts tries after the Android engines (HMS TTS in the Huawei build).
 */
public interface TTSAlternative {

    void synthesizeToFile(File file, String language, String text, FileCallBack callBack);

    /**
     * Stops and forgets any work in progress.
     */
    void clear();
}
