/*
 * Fills HistoryRecordFragment's two @Inject fields for Dagger. It stores one Provider for each
 * dependency, and injectMembers takes a value from each and assigns it through static methods that
 * write the fields directly. This is why those fields cannot be private.
 */
package com.zenvafen.cameratranslator.history;

import com.zenvafen.cameratranslator.Database.TranslationDatabaseManagerHelper;
import com.zenvafen.helper.translate.LanguageHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryRecordFragment_MembersInjector implements MembersInjector<HistoryRecordFragment> {
  private final Provider<LanguageHelper> languageHelperProvider;

  private final Provider<TranslationDatabaseManagerHelper> translationDatabaseManagerHelperProvider;

  public HistoryRecordFragment_MembersInjector(
      Provider<LanguageHelper> languageHelperProvider,
      Provider<TranslationDatabaseManagerHelper> translationDatabaseManagerHelperProvider) {
    this.languageHelperProvider = languageHelperProvider;
    this.translationDatabaseManagerHelperProvider = translationDatabaseManagerHelperProvider;
  }

  public static MembersInjector<HistoryRecordFragment> create(
      Provider<LanguageHelper> languageHelperProvider,
      Provider<TranslationDatabaseManagerHelper> translationDatabaseManagerHelperProvider) {
    return new HistoryRecordFragment_MembersInjector(languageHelperProvider, translationDatabaseManagerHelperProvider);
  }

  @Override
  public void injectMembers(HistoryRecordFragment instance) {
    // Called from injectDependency in onCreateView. The language helper is set first, then the
    // database helper, and both are needed by updateHistory.
    injectLanguageHelper(instance, languageHelperProvider.get());
    injectTranslationDatabaseManagerHelper(instance, translationDatabaseManagerHelperProvider.get());
  }

  public static void injectLanguageHelper(HistoryRecordFragment instance,
      LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }

  public static void injectTranslationDatabaseManagerHelper(HistoryRecordFragment instance,
      TranslationDatabaseManagerHelper translationDatabaseManagerHelper) {
    instance.translationDatabaseManagerHelper = translationDatabaseManagerHelper;
  }
}
