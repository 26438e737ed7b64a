/*
 * Keeps, for each section string, an active first and second language and a list of recently
 * picked languages. The getters take a default code for a side with nothing stored, and the Rx
 * methods do their work only when subscribed.
 */
package com.zenvafen.helper.translate.language;

import com.zenvafen.helper.translate.ExtendedLocale;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * The language pair each section of the app has active, and the languages picked in it lately.
 * Saving a language changes the active pair; commitActiveLanguages puts the pair into the recent
 * languages.
 */
public interface LanguageHistoryV2 {

    ExtendedLocale getFirstExtendedLocale(String section, String defaultLanguageCode);

    ExtendedLocale getSecondExtendedLocale(String section, String defaultLanguageCode);

    void saveFirstLanguage(ExtendedLocale firstLanguage, String section);

    void saveSecondLanguage(ExtendedLocale secondLanguage, String section);

    /**
     * The defaults are used only for a side that has nothing stored.
     */
    void swapLanguage(String section, String defFirstLanguage, String defSecondLanguage);

    Completable commitActiveLanguages(String section);

    /**
     * Most recent first.
     */
    Single<List<ExtendedLocale>> getRecentLanguages(String section);
}
