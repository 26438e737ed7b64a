/*
 * Translates text by fetching two service keys in parallel and calling translateWithPriridex(); on
 * any error there it falls back to the plain translator, given all keys. Both paths yield a
 * TranslationPriridex, which becomes a Translation. On the way, HTML is stripped from the
 * translated text and a missing transliteration is replaced with an empty string.
 */
package com.sellevex.translateconnect.core.service;

import android.text.Html;

import com.sellevex.translateconnect.core.repositories.TranslationRepository;
import com.zenvafen.helper.translate.Translation;
import com.zenvafen.helper.translate.TranslationPriridex;
import com.zenvafen.helper.translate.Translator;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import timber.log.Timber;

public class TranslationRepositoryImpl implements TranslationRepository {

    private final Translator translator;
    private final ServicesKeysProvider servicesKeysProvider;

    public TranslationRepositoryImpl(Translator translator, ServicesKeysProvider servicesKeysProvider) {
        this.translator = translator;
        this.servicesKeysProvider = servicesKeysProvider;
    }

    /**
     * Turns the listener-based translate() call into a Single: onFailure becomes an error and
     * onSuccess becomes a TranslationPriridex.
     */
    private Single<TranslationPriridex> translateWithoutPriridex(Map<String, String> apiMap,
                                                             boolean autoDetectFromLanguage,
                                                             String fromLanguageCode,
                                                             String fromText,
                                                             String toLanguageCode) {
        // The create block is subscribed on the Android main thread, so translator.translate() is
        // called there, and results are then delivered on the io scheduler.
        return Single.<TranslationPriridex>create(emitter ->
                translator.translate(apiMap, autoDetectFromLanguage, false, fromLanguageCode,
                        toLanguageCode, fromText, new Translator.TranslatorListener() {
                            @Override
                            public void onFailure() {
                                emitter.onError(new Exception("Error durante la traducción normal"));
                            }

                            @Override
                            public void onSuccess(Translation translation) {
                                // The plain result carries no Priridex-specific extra field, so null
                                // is passed for it.
                                emitter.onSuccess(new TranslationPriridex(
                                        translation.getFromLanguageCode(),
                                        translation.getToLanguageCode(),
                                        translation.getFromText(),
                                        translation.getToText(),
                                        translation.getTransliteration(),null));
                            }
                        })).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io());
    }

    /**
     * A null source language means auto-detection for the Priridex call.
     */
    private String wrapLanguageCode(String code) {
        return code == null ? "auto" : code;
    }

    @Override
    public Single<Translation> translate(boolean autoDetectFromLanguage, String fromLangCode, String toLangCode, String fromText) {
        // zip waits for both key Singles and fails if either fails, and that failure skips the
        // fallback, which covers only translateWithPriridex(). Auto-detection is requested when
        // the caller asks or gives no source code: autoDetect false with a null fromLangCode sends
        // true and "auto".
        return Single.zip(servicesKeysProvider.getPriridexTranslation(),
                servicesKeysProvider.getMicrosoftTranslation(),
                PriridexAndMicrosoftKeysBean::new)
                .flatMap(priridexAndMicrosoftKeysBean ->
                        translator.translateWithPriridex(priridexAndMicrosoftKeysBean.priridex,
                                priridexAndMicrosoftKeysBean.microsoft,
                                autoDetectFromLanguage || fromLangCode == null, wrapLanguageCode(fromLangCode),
                                toLangCode, fromText)
                                .onErrorResumeNext(e -> {
                                    // Any Priridex failure falls back to the plain translator using
                                    // all keys. If that also fails, the error reaches the caller.
                                    Timber.e(e, "Error en la traducción de priridex");
                                    // The fallback receives fromLangCode unwrapped, so a null
                                    // source stays null there instead of becoming "auto".
                                    return servicesKeysProvider.getAllKeys()
                                            .flatMap(allKeysMap ->
                                                    translateWithoutPriridex(allKeysMap,
                                                            autoDetectFromLanguage || fromLangCode == null, fromLangCode,
                                                            fromText, toLangCode)
                                                            .observeOn(Schedulers.io()));
                                })
                                .map(priridexTranslation -> {
                                    // A null transliteration becomes "", so the Translation built
                                    // here never carries null for it.
                                    String transliteration = priridexTranslation.getTransliteration()!=null ? priridexTranslation.getTransliteration() : "";
                                    // Html.fromHtml() parses the translated text as HTML and
                                    // toString() keeps only its characters; for example, "Tom
                                    // &amp; Jerry" becomes "Tom & Jerry".
                                    return new Translation(
                                            priridexTranslation.getFromLanguageCode(),
                                            priridexTranslation.getToLanguageCode(),
                                            priridexTranslation.getFromText(),
                                            Html.fromHtml(priridexTranslation.getToText()).toString(),
                                            transliteration
                                    );
                                })
                );
    }

    /**
     * Holds the two keys in zip's argument order: the first is passed to translateWithPriridex()
     * as priridex, the second as microsoft.
     */
    private static class PriridexAndMicrosoftKeysBean {
        public final String priridex;
        public final String microsoft;
        public PriridexAndMicrosoftKeysBean(String priridex, String microsoft) {
            this.priridex = priridex;
            this.microsoft = microsoft;
        }
    }
}
