/*
 * Declares text-to-speech into a file as a Single, a check for always-Microsoft languages,
 * shutdown, and two exceptions for failures.
 */
package com.sellevex.translateconnect.core.repositories;

import io.reactivex.Single;

import java.io.File;
import java.util.Map;

public interface TextToSpeechServiceRepository {

    void shutdown();
    Single<File> speech(Map<String, String> microsoftParametersMap, String text, String language, String directory, String tempFileName);
    boolean isAlwaysMicrosoftLanguage(String language);

    class TextToSpeechNotInitialized extends Exception{}
    class CompatibleTextToSpeechNotFound extends Exception{}

}
