/*
 * Builds a FromResult, carrying the source language, locale and text, from a Translation. It
 * attaches a single ToResult with the target language, locale and text.
 */
package com.zenvafen.cameratranslator.util;

import com.zenvafen.cameratranslator.Database.FromResult;
import com.zenvafen.cameratranslator.Database.ToResult;
import com.zenvafen.helper.translate.LanguageHelper;
import com.zenvafen.helper.translate.Translation;

public class TranslationMapper {

    public static FromResult toFromResult(Translation translation, LanguageHelper languageHelper) {
        FromResult fromResult = new FromResult();
        // Ids stay null on both objects, so the results carry no existing identity.
        fromResult.setId(null);
        fromResult.setLanguageCode(translation.getFromLanguageCode());
        fromResult.setExtendedLocale(languageHelper.getExtendedLocale(fromResult.getLanguageCode()));
        fromResult.setText(translation.getFromText());
        // Every mapped result gets this fixed font size, whatever the text length.
        fromResult.setFontSize(21);
        ToResult toResult = new ToResult();
        toResult.setId(null);
        toResult.setLanguageCode(translation.getToLanguageCode());
        toResult.setExtendedLocale(languageHelper.getExtendedLocale(translation.getToLanguageCode()));
        // With only one ToResult attached, its order is 0 and its synonym text is empty.
        toResult.setTranslationOrder(0);
        toResult.setSynonymText("");
        toResult.setText(translation.getToText());
        fromResult.addToResult(toResult);
        return fromResult;
    }
}
