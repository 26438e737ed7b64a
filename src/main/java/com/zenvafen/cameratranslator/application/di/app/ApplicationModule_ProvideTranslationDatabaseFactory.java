/*
 * Supplies a TranslationDatabaseManagerHelper from ApplicationModule.provideTranslationDatabase,
 * which receives an ApplicationPreferenceHelper fetched from its provider on every get(). A null
 * result becomes a NullPointerException.
 */
package com.zenvafen.cameratranslator.application.di.app;

import com.zenvafen.cameratranslator.Database.TranslationDatabaseManagerHelper;
import com.zenvafen.cameratranslator.application.ApplicationPreferenceHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideTranslationDatabaseFactory implements Factory<TranslationDatabaseManagerHelper> {
  private final ApplicationModule module;

  /**
   * Stored unresolved, so the preference helper is not requested until a database helper is first
   * asked for.
   */
  private final Provider<ApplicationPreferenceHelper> applicationPreferenceHelperProvider;

  public ApplicationModule_ProvideTranslationDatabaseFactory(ApplicationModule module,
      Provider<ApplicationPreferenceHelper> applicationPreferenceHelperProvider) {
    this.module = module;
    this.applicationPreferenceHelperProvider = applicationPreferenceHelperProvider;
  }

  @Override
  public TranslationDatabaseManagerHelper get() {
    // Each call resolves the preference helper and calls the module again; this factory keeps no
    // instance between calls.
    return Preconditions.checkNotNull(module.provideTranslationDatabase(applicationPreferenceHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TranslationDatabaseManagerHelper> create(ApplicationModule module,
      Provider<ApplicationPreferenceHelper> applicationPreferenceHelperProvider) {
    return new ApplicationModule_ProvideTranslationDatabaseFactory(module, applicationPreferenceHelperProvider);
  }
}
