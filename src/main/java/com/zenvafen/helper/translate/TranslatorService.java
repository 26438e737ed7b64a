/*
 * Translates text by trying providers in a fixed chain, where each step either calls its provider
 * or hands the same keys, source, target, text and listener to the next step. A provider is
 * skipped when its key is missing or empty, and a failed call moves on to the next step instead of
 * reporting. Every outcome reaches the listener through mainHandler, so the listener runs on the
 * main thread whichever thread the provider answered on. A null source code means the source is to
 * be detected, and that choice carries through the whole chain.
 */
package com.zenvafen.helper.translate;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zenvafen.helper.translate.google.GoogleTranslateService;
import com.zenvafen.helper.translate.microsoft.MicrosoftTranslatorServiceV3;
import com.zenvafen.helper.translate.naver.NaverTranslateService;
import com.zenvafen.talkaoapi.rx.PriridexApiClientRx;

import java.util.Map;

import io.reactivex.Single;
import timber.log.Timber;

/**
 * The Translator of the app: Priridex first when asked, then Microsoft Translator V3, then Google,
 * then Naver, each tried when the one before fails or has no key.
 */
public class TranslatorService implements Translator {

    private final Context context;
    private final LanguageHelper languageHelper;
    private final MicrosoftTranslatorServiceV3 microsoftTranslatorService;
    private final GoogleTranslateService googleTranslateService;
    private final NaverTranslateService naverTranslateService;
    private final PriridexApiClientRx priridexApiClientRx;
    /**
     * Bound to the main looper; both the listener calls and the Google requests are posted through
     * it.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public TranslatorService(Context context, LanguageHelper languageHelper, MicrosoftTranslatorServiceV3 microsoftTranslatorService,
                             GoogleTranslateService googleTranslateService, NaverTranslateService naverTranslateService,
                             PriridexApiClientRx priridexApiClientRx) {
        this.context = context;
        this.languageHelper = languageHelper;
        this.microsoftTranslatorService = microsoftTranslatorService;
        this.googleTranslateService = googleTranslateService;
        this.naverTranslateService = naverTranslateService;
        this.priridexApiClientRx = priridexApiClientRx;
        // Set once here, before any call to translate can reach the Google service.
        googleTranslateService.setPackageName(context.getPackageName());
    }

    /**
     * A key that is absent or empty counts as missing, so the step that needs it is skipped.
     */
    private static boolean hasKey(Map<String, String> keys, String name) {
        String key = keys.get(name);
        return key != null && !key.isEmpty();
    }

    /**
     * Posts rather than calls, because Microsoft and Naver answer on an OkHttp thread.
     */
    private void success(TranslatorListener listener, Translation translation) {
        mainHandler.post(() -> listener.onSuccess(translation));
    }

    private void failure(TranslatorListener listener) {
        mainHandler.post(listener::onFailure);
    }

    @Override
    public void translate(Map<String, String> apisKeys, boolean autoDetectFromLanguage, boolean usePriridex,
                          String fromLanguageCode, String toLanguageCode, String text, TranslatorListener listener) {
        // Null asks the providers to detect the source; the flag or the LanguageHelperImpl.AUTO
        // code turns detection on, and otherwise the given code, for example "de", is kept.
        String from = autoDetectFromLanguage || LanguageHelperImpl.AUTO.equals(fromLanguageCode) ? null : fromLanguageCode;
        if (usePriridex && hasKey(apisKeys, "priridex")) {
            // Passes from == null as the detection flag, so the AUTO code also counts; an error
            // from translateWithPriridex is not reported but starts the Microsoft step with the
            // same arguments.
            translateWithPriridex(apisKeys.get("priridex"), apisKeys.get("microsoft"), from == null, fromLanguageCode, toLanguageCode, text)
                    .subscribe(translation -> success(listener, translation),
                            e -> translateMicrosoft(apisKeys, from, toLanguageCode, text, listener));
        } else {
            translateMicrosoft(apisKeys, from, toLanguageCode, text, listener);
        }
    }

    private void translateMicrosoft(Map<String, String> apisKeys, String from, String to, String text, TranslatorListener listener) {
        if (!hasKey(apisKeys, "microsoft")) {
            translateGoogle(apisKeys, from, to, text, listener);
            return;
        }
        microsoftTranslatorService.translate(apisKeys.get("microsoft"), from, to, text, new MicrosoftTranslatorServiceV3.TranslateCallback() {
            @Override
            public void onSuccess(String detectedLanguageCode, String translatedText, String transliteration) {
                // Prefers the language the service detected; if it detected none, the requested
                // source stands, which may be null. A missing transliteration becomes an empty
                // string.
                success(listener, new Translation(detectedLanguageCode != null ? detectedLanguageCode : from, to, text, translatedText,
                        transliteration != null ? transliteration : ""));
            }

            @Override
            public void onError(Throwable e) {
                // The error is only logged; the listener hears nothing until a later step answers.
                Timber.e(e, "Microsoft translation failed");
                translateGoogle(apisKeys, from, to, text, listener);
            }
        });
    }

    /**
     * The source code is not passed to Google; the Translation takes its source from the
     * sourceLang that Google reports.
     */
    private void translateGoogle(Map<String, String> apisKeys, String from, String to, String text, TranslatorListener listener) {
        if (!hasKey(apisKeys, "google")) {
            translateNaver(apisKeys, from, to, text, listener);
            return;
        }
        // GoogleTranslateService works from the main thread (AsyncHttpClient)
        mainHandler.post(() -> googleTranslateService.translate(apisKeys.get("google"), to, text, new GoogleTranslateService.GoogleTranslateListener() {
            @Override
            public void onSuccess(String sourceLang, String translatedText) {
                success(listener, new Translation(sourceLang, to, text, translatedText, ""));
            }

            @Override
            public void onFailure() {
                // A Google failure moves on to Naver, with the source code still as the caller
                // gave it.
                translateNaver(apisKeys, from, to, text, listener);
            }
        }));
    }

    private void translateNaver(Map<String, String> apisKeys, String from, String to, String text, TranslatorListener listener) {
        // Naver ends the chain and needs a known source, so detection (from is null) or a missing
        // client id ends in failure; the secret key is not checked.
        if (from == null || !hasKey(apisKeys, "naver_client_id")) {
            failure(listener);
            return;
        }
        // Codes are cut to the part before the first hyphen, so "pt-BR" becomes "pt", except codes
        // the helper marks as Google Cloud Chinese, which are sent whole.
        naverTranslateService.translate(apisKeys.get("naver_client_id"), apisKeys.get("naver_secret_key"),
                languageHelper.isGoogleCloudChinese(from) ? from : from.split("-")[0],
                languageHelper.isGoogleCloudChinese(to) ? to : to.split("-")[0], text,
                new NaverTranslateService.NaverTranslateListener() {
                    @Override
                    public void onSuccess(String sourceLang, String translatedText) {
                        // Reports the requested source rather than Papago's sourceLang.
                        success(listener, new Translation(from, to, text, translatedText, ""));
                    }

                    @Override
                    public void onFailure() {
                        failure(listener);
                    }
                });
    }

    @Override
    public Single<TranslationPriridex> translateWithPriridex(String priridexKey, String microsoftKey, boolean autoDetectFromLanguage,
                                                             String fromLanguageCode, String toLanguageCode, String text) {
        // With detection on, LanguageHelperImpl.AUTO is sent in place of the source code.
        return priridexApiClientRx.translate(priridexKey, autoDetectFromLanguage ? LanguageHelperImpl.AUTO : fromLanguageCode,
                toLanguageCode, text);
    }
}
