/*
 * Runs over the given locales when the Observable is subscribed, sets each one's voice-to-voice
 * flag from isSupported, and returns a new list. The locales themselves are changed in place.
 */
package com.zenvafen.helper.voiceprovider;

import com.zenvafen.helper.translate.ExtendedLocale;
import com.zenvafen.helper.translate.LanguageHelper;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * Voice to voice supports the languages that speech recognition and speech both know: those the
 * helper gives a speech-to-text code with a country for. The auto entry never supports it.
 */
public class VoiceLanguageProviderImpl implements VoiceLanguageProvider {

    private final LanguageHelper languageHelper;
    private String defaultLanguageCode1;
    private String defaultLanguageCode2;

    public VoiceLanguageProviderImpl(LanguageHelper languageHelper) {
        this.languageHelper = languageHelper;
    }

    private boolean isSupported(ExtendedLocale locale) {
        // Support means the speech-to-text code has a hyphen: "en-US" counts, a bare "en" does
        // not.
        return !locale.isAuto() && languageHelper.getSpeechToTextDefaultLanguageCode(locale.getLanguageCode()).contains("-");
    }

    @Override
    public Observable<List<ExtendedLocale>> updateTranslateConnectSupportedLanguages(List<ExtendedLocale> locales, boolean isV2V) {
        return Observable.fromCallable(() -> {
            List<ExtendedLocale> result = new ArrayList<>();
            for (ExtendedLocale locale : locales) {
                boolean supported = isSupported(locale);
                // The flag is set on every locale, including those left out of the result.
                locale.setSupportVoiceToVoice(supported);
                // Outside voice-to-voice mode every locale is kept, so the result has the same
                // order and size as the input.
                if (supported || !isV2V) {
                    result.add(locale);
                }
            }
            return result;
        });
    }

    @Override
    public void prepareDefaultLanguageCode(String languageCode1, String languageCode2) {
        this.defaultLanguageCode1 = languageCode1;
        this.defaultLanguageCode2 = languageCode2;
    }
}
