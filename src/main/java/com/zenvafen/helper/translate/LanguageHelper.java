/*
 * Contract for the language table: defaults, lookup by code or country, the source and target
 * lists, search, and codes that speech and the services treat specially.
 */
package com.zenvafen.helper.translate;

import java.util.List;
import java.util.Locale;

import io.reactivex.Observable;

/**
 * The languages the translator offers and the codes that the services need.
 */
public interface LanguageHelper {

    String getFirstDefaultLanguage();

    /**
     * Chosen so that it differs from the first default.
     */
    String getSecondDefaultLanguage();

    /**
     * Null when the code names no language offered here.
     */
    ExtendedLocale getExtendedLocale(String languageCode);

    ExtendedLocale getAutoExtendedLocale();

    /**
     * The language most spoken in the country of that ISO code, or null.
     */
    ExtendedLocale getLocalizedExtendedLocale(String countryCode);

    int getFlagId(String languageCode);

    List<ExtendedLocale> getAllLocales();

    List<ExtendedLocale> getFromLocales();

    List<ExtendedLocale> getToLocales();

    /**
     * Searches the given list, not the whole table.
     */
    Observable<List<ExtendedLocale>> searchLocalesObservable(String text, List<ExtendedLocale> locales);

    Locale getDefaultLocale();

    String getEnglish();

    String getChinese();

    String getIndonesianId();

    /**
     * Indonesian has two codes, "id" and the older "in" that Java's Locale has used.
     */
    String getIndonesianIn();

    boolean isGoogleCloudChinese(String languageCode);

    boolean isTTSMicrosoftLanguage(String languageCode);

    String getSpeechToTextDefaultLanguageCode(String languageCode);
}
