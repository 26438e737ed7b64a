/*
 * Supplies LanguageSelectionSettings by passing an ApplicationPreferenceHelper, fetched from the
 * stored provider on each get(), to ApplicationModule.provideLanguageSelectionSettings. A null
 * result from the module becomes a NullPointerException. The static proxy method calls the module
 * with a helper the caller already has and returns its result unchecked.
 */
package com.zenvafen.cameratranslator.application.di.app;

import com.zenvafen.cameratranslator.application.ApplicationPreferenceHelper;
import com.zenvafen.helper.languageselection.LanguageSelectionSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideLanguageSelectionSettingsFactory implements Factory<LanguageSelectionSettings> {
  private final ApplicationModule module;

  private final Provider<ApplicationPreferenceHelper> appSettingsProvider;

  public ApplicationModule_ProvideLanguageSelectionSettingsFactory(ApplicationModule module,
      Provider<ApplicationPreferenceHelper> appSettingsProvider) {
    this.module = module;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public LanguageSelectionSettings get() {
    // The preference helper is looked up at call time, so each get() receives whatever that
    // provider yields at that moment.
    return Preconditions.checkNotNull(module.provideLanguageSelectionSettings(appSettingsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LanguageSelectionSettings> create(ApplicationModule module,
      Provider<ApplicationPreferenceHelper> appSettingsProvider) {
    return new ApplicationModule_ProvideLanguageSelectionSettingsFactory(module, appSettingsProvider);
  }

  public static LanguageSelectionSettings proxyProvideLanguageSelectionSettings(
      ApplicationModule instance, ApplicationPreferenceHelper appSettings) {
    return instance.provideLanguageSelectionSettings(appSettings);
  }
}
