/*
 * Two entry points: a callback form that picks the service by its flags and keys, and a Single
 * form for the usePriridex route that also carries the usage count.
 */
package com.zenvafen.helper.translate;

import java.util.Map;

import io.reactivex.Single;

/**
 * Translates text through the Priridex API or, with the keys of the map, through Microsoft
 * Translator, Google Translate or Naver.
 */
public interface Translator {

    interface TranslatorListener {
        /**
         * onFailure carries no cause, so the reason isn't passed on.
         */
        void onSuccess(Translation translation);

        void onFailure();
    }

    /**
     * Reports on the main thread. apisKeys holds "microsoft", "google" and "naver_id"/"naver_secret".
     */
    void translate(Map<String, String> apisKeys, boolean autoDetectFromLanguage, boolean usePriridex,
                   String fromLanguageCode, String toLanguageCode, String text, TranslatorListener listener);

    Single<TranslationPriridex> translateWithPriridex(String priridexKey, String microsoftKey, boolean autoDetectFromLanguage,
                                                      String fromLanguageCode, String toLanguageCode, String text);
}
