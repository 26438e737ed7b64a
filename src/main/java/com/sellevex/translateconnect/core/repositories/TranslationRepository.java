/*
 * Contract for translating a source text between two language codes, with an auto-detect flag, as
 * one Single.
 */
package com.sellevex.translateconnect.core.repositories;

import com.zenvafen.helper.translate.Translation;

import io.reactivex.Single;

public interface TranslationRepository {

    Single<Translation> translate(boolean isAutoDetec, String sourceLanguage, String targetLanguage, String source);

}
