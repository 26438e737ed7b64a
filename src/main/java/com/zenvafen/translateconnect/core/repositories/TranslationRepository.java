/*
 * Declares translation of a phrase from a source to a target language as a Single Translation,
 * with a per-call forceMicrosoft flag.
 */
package com.zenvafen.translateconnect.core.repositories;

import com.zenvafen.helper.translate.Translation;

import io.reactivex.Single;

public interface TranslationRepository {

    Single<Translation> translate(boolean forceMicrosoft, String phrase, String sourceLanguage, String targetLanguage);

}
