/*
 * Wraps the callback-based Translator in a Single, passing API keys and a translation setting from
 * AppConfigManager. The translated text is converted from HTML to plain text before it is emitted.
 * A failed callback becomes an exception that names the text, both language codes and the report
 * flag.
 */
package com.zenvafen.translateconnect.core.service;

import android.text.Html;

import androidx.annotation.NonNull;

import com.zenvafen.helper.config.AppConfigManager;
import com.zenvafen.helper.translate.Translation;
import com.zenvafen.helper.translate.Translator;
import com.zenvafen.translateconnect.core.repositories.TranslationRepository;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TranslationRepositoryImpl implements TranslationRepository {

    private final Translator translator;
    private final AppConfigManager appConfigManager;

    public TranslationRepositoryImpl(Translator translator, AppConfigManager appConfigManager) {
        this.translator = translator;
        this.appConfigManager = appConfigManager;
    }

    /**
     * The translator call is started on the Android main thread, and the result is delivered to
     * subscribers on the io scheduler.
     */
    @Override
    public Single<Translation> translate(boolean andConfusionReport, String fromCodeLanguage, String toCodeLanguage, String text) {
        return Single.<Translation>create(emitter -> {
            translator.translate(appConfigManager.getApisKeys(), andConfusionReport,
                    appConfigManager.usePriridexTranslations(), fromCodeLanguage, toCodeLanguage,
                    text, new Translator.TranslatorListener() {
                        @Override
                        public void onSuccess(@NonNull Translation translationResult) {
                            // Only the target text is rewritten; Html.fromHtml drops tags and
                            // decodes entities such as &amp; into &, and every other field is
                            // copied unchanged.
                            Translation finalTranslationResult = new Translation(
                                    translationResult.getFromLanguageCode(),
                                    translationResult.getToLanguageCode(),
                                    translationResult.getFromText(),
                                    // El texto traducido puede venir con formato HTML
                                    Html.fromHtml(translationResult.getToText()).toString(),
                                    translationResult.getTransliteration());
                            emitter.onSuccess(finalTranslationResult);
                        }

                        @Override
                        public void onFailure() {
                            // The message includes the text being translated, so it appears
                            // wherever this error is logged.
                            emitter.onError(new Exception("Error traduciendo '" + text +"' desde '"
                                    + fromCodeLanguage +"' hacia '"+ toCodeLanguage
                                    +"' automatico=" + andConfusionReport));
                        }
                    });
        })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io());
    }

}
