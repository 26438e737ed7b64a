/*
 * Provides TranslateConnectPreferencesRepository by delegating every get to
 * AppModule.provideTranslateConnectPreferences and turning a null return into a
 * NullPointerException. Injected consumers can therefore rely on a non-null preferences
 * repository.
 */
package com.sellevex.translateconnect.dependencyInjection.application;

import com.sellevex.translateconnect.core.repositories.TranslateConnectPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideTranslateConnectPreferencesFactory
    implements Factory<TranslateConnectPreferencesRepository> {
  private final AppModule module;

  public AppModule_ProvideTranslateConnectPreferencesFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvideTranslateConnectPreferencesFactory create(AppModule module) {
    return new AppModule_ProvideTranslateConnectPreferencesFactory(module);
  }

  /**
   * Static form of the same lookup, usable with just a module reference; the method name differs
   * from the type name, so search by the module method when tracing this binding.
   */
  public static TranslateConnectPreferencesRepository provideTranslateConnectPreferences(
      AppModule module) {
    return Preconditions.checkNotNull(
        module.provideTranslateConnectPreferences(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TranslateConnectPreferencesRepository get() {
    return provideTranslateConnectPreferences(module);
  }
}
