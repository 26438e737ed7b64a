/*
 * Sets the two injected fields of FavouritesFragment from Dagger providers by assigning them
 * directly, which is why those fields are package-private rather than private in the fragment.
 */
package com.zenvafen.cameratranslator.history;

import com.zenvafen.cameratranslator.Database.TranslationDatabaseManagerHelper;
import com.zenvafen.helper.translate.LanguageHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavouritesFragment_MembersInjector implements MembersInjector<FavouritesFragment> {
  private final Provider<LanguageHelper> languageHelperProvider;

  private final Provider<TranslationDatabaseManagerHelper> translationDatabaseManagerHelperProvider;

  public FavouritesFragment_MembersInjector(Provider<LanguageHelper> languageHelperProvider,
      Provider<TranslationDatabaseManagerHelper> translationDatabaseManagerHelperProvider) {
    this.languageHelperProvider = languageHelperProvider;
    this.translationDatabaseManagerHelperProvider = translationDatabaseManagerHelperProvider;
  }

  public static MembersInjector<FavouritesFragment> create(
      Provider<LanguageHelper> languageHelperProvider,
      Provider<TranslationDatabaseManagerHelper> translationDatabaseManagerHelperProvider) {
    return new FavouritesFragment_MembersInjector(languageHelperProvider, translationDatabaseManagerHelperProvider);
  }

  @Override
  public void injectMembers(FavouritesFragment instance) {
    // Each injection asks both providers anew, so whether the same helpers come back depends on
    // how their bindings are scoped.
    injectLanguageHelper(instance, languageHelperProvider.get());
    injectTranslationDatabaseManagerHelper(instance, translationDatabaseManagerHelperProvider.get());
  }

  /**
   * The static setters each assign one field without a provider, for callers that already hold the
   * value.
   */
  public static void injectLanguageHelper(FavouritesFragment instance, LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }

  public static void injectTranslationDatabaseManagerHelper(FavouritesFragment instance,
      TranslationDatabaseManagerHelper translationDatabaseManagerHelper) {
    instance.translationDatabaseManagerHelper = translationDatabaseManagerHelper;
  }
}
