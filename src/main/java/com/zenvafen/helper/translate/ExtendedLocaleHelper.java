/*
 * Static list utilities that each return a new list and leave the input untouched. Matching is the
 * exact, case-sensitive code comparison of containsLanguage, except in filterLanguages, which also
 * matches base codes.
 */
package com.zenvafen.helper.translate;

import java.util.ArrayList;
import java.util.List;

/**
 * List operations on languages shared by the selectors. A filter is a list of language codes
 * (plus the tokens "auto" and "geo"); a null filter lets every language through.
 */
public final class ExtendedLocaleHelper {

    private ExtendedLocaleHelper() {
    }

    public static boolean containsLanguage(List<ExtendedLocale> locales, String languageCode) {
        for (ExtendedLocale locale : locales) {
            if (locale.getLanguageCode().equals(languageCode)) {
                return true;
            }
        }
        return false;
    }

    public static boolean checkLanguage(List<ExtendedLocale> locales, ExtendedLocale locale) {
        // A null locale counts as absent.
        return locale != null && containsLanguage(locales, locale.getLanguageCode());
    }

    public static List<ExtendedLocale> filterLanguages(List<ExtendedLocale> locales, List<String> filter) {
        if (filter == null) {
            // A copy rather than the given list, so callers may change the result.
            return new ArrayList<>(locales);
        }
        List<ExtendedLocale> result = new ArrayList<>();
        for (ExtendedLocale locale : locales) {
            String code = locale.getLanguageCode();
            // Kept when the filter names the code exactly or its base before the first hyphen, or
            // when it is the auto entry and the filter holds "auto": with filter ["pt"], "pt" and
            // "pt-BR" stay and "es" goes.
            if (filter.contains(code) || filter.contains(code.split("-")[0]) || (locale.isAuto() && filter.contains("auto"))) {
                result.add(locale);
            }
        }
        return result;
    }

    /**
     * The language itself when the list holds it, else the first language of the list.
     */
    public static ExtendedLocale fixLanguage(ExtendedLocale locale, List<ExtendedLocale> locales) {
        if (locale != null && containsLanguage(locales, locale.getLanguageCode())) {
            return locale;
        }
        // An empty list leaves the given locale as it was, even null.
        return locales.isEmpty() ? locale : locales.get(0);
    }

    public static List<ExtendedLocale> filterLangCode(List<ExtendedLocale> locales, String languageCode) {
        List<ExtendedLocale> result = new ArrayList<>();
        for (ExtendedLocale locale : locales) {
            // Drops every entry with exactly that code; null matches none, so all stay.
            if (!locale.getLanguageCode().equals(languageCode)) {
                result.add(locale);
            }
        }
        return result;
    }

    /**
     * Keeps the order of the first list and only the languages the second one holds.
     */
    public static List<ExtendedLocale> filterList(List<ExtendedLocale> locales, List<ExtendedLocale> allowed) {
        List<ExtendedLocale> result = new ArrayList<>();
        for (ExtendedLocale locale : locales) {
            if (containsLanguage(allowed, locale.getLanguageCode())) {
                result.add(locale);
            }
        }
        return result;
    }

    public static List<ExtendedLocale> filterAuto(List<ExtendedLocale> locales) {
        List<ExtendedLocale> result = new ArrayList<>();
        for (ExtendedLocale locale : locales) {
            // Removes each entry flagged auto, whatever its code.
            if (!locale.isAuto()) {
                result.add(locale);
            }
        }
        return result;
    }
}
