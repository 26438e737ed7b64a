/*
 * Supplies a LanguageSelectionSettings to Dagger by passing the SharedPreferences from its
 * provider to TranslationModule.provideLanguageSelectionSettings when a value is requested. The
 * static create method wraps the constructor. The static provide method runs the same module call
 * for a caller that already holds a SharedPreferences.
 */
package com.zenvafen.cameratranslator.repositoriesdi.modules;

import android.content.SharedPreferences;

import com.sellevex.helper.languages.selector.LanguageSelectionSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TranslationModule_ProvideLanguageSelectionSettingsFactory implements Factory<LanguageSelectionSettings> {
  private final TranslationModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public TranslationModule_ProvideLanguageSelectionSettingsFactory(TranslationModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LanguageSelectionSettings get() {
    // Nothing is cached here: each get() fetches SharedPreferences again and calls the module
    // method again.
    return provideLanguageSelectionSettings(module, sharedPreferencesProvider.get());
  }

  public static TranslationModule_ProvideLanguageSelectionSettingsFactory create(
      TranslationModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new TranslationModule_ProvideLanguageSelectionSettingsFactory(module, sharedPreferencesProvider);
  }

  public static LanguageSelectionSettings provideLanguageSelectionSettings(
      TranslationModule instance, SharedPreferences sharedPreferences) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of this factory never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideLanguageSelectionSettings(sharedPreferences));
  }
}
