/*
 * Callback through which a language list hands back the chosen ExtendedLocale.
 */
package com.zenvafen.helper.languageselection.view;

import com.zenvafen.helper.translate.ExtendedLocale;

/**
 * Takes a language the user picked in a list.
 */
public interface LanguageSelector {
    void selectLanguage(ExtendedLocale extendedLocale);
}
