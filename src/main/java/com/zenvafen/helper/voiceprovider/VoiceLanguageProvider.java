package com.zenvafen.helper.voiceprovider;

import com.zenvafen.helper.translate.ExtendedLocale;

import java.util.List;

import io.reactivex.Observable;

/**
 * Which languages voice to voice (TranslateConnect) can listen to and speak.
 */
public interface VoiceLanguageProvider {

    /**
     * Marks each language with whether voice to voice supports it; in voice-to-voice mode only the
     * supported ones are kept.
     */
    Observable<List<ExtendedLocale>> updateTranslateConnectSupportedLanguages(List<ExtendedLocale> locales, boolean isV2V);

    /**
     * Remembers the pair the conversation starts with.
     */
    void prepareDefaultLanguageCode(String languageCode1, String languageCode2);
}
