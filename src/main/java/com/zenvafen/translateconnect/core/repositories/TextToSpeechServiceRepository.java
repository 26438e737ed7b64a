/*
 * Declares synthesis of text to an audio File as a Single, engine shutdown, a check for languages
 * always sent to Microsoft, and two checked failure types.
 */
package com.zenvafen.translateconnect.core.repositories;

import io.reactivex.Single;

import java.io.File;
import java.util.Map;

public interface TextToSpeechServiceRepository {

    static class TextToSpeechNotInitialized extends Exception {}
    static class CompatibleTextToSpeechNotFound extends Exception {}

    void shutdown();

    Single<File> speech(Map<String, String> keys, String text, String languageCode, String folder, String fileName);

    boolean isAlwaysMicrosoftLanguage(String languageCode);

}
