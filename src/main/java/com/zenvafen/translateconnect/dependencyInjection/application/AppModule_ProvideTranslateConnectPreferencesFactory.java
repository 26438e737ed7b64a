/*
 * Supplies the TranslateConnectPreferencesRepository from the module: get calls
 * provideTranslateConnectPreferences each time and rejects null with a NullPointerException. The
 * factory holds only the module reference, so whether callers share one repository depends on what
 * the module method returns.
 */
package com.zenvafen.translateconnect.dependencyInjection.application;

import com.zenvafen.translateconnect.core.repositories.TranslateConnectPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideTranslateConnectPreferencesFactory implements Factory<TranslateConnectPreferencesRepository> {
  private final AppModule module;

  public AppModule_ProvideTranslateConnectPreferencesFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public TranslateConnectPreferencesRepository get() {
    return Preconditions.checkNotNull(
        module.provideTranslateConnectPreferences(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TranslateConnectPreferencesRepository> create(AppModule module) {
    // Same result as calling the constructor, returned as the Factory interface type.
    return new AppModule_ProvideTranslateConnectPreferencesFactory(module);
  }

  /** Proxies {@link AppModule#provideTranslateConnectPreferences()}. */
  public static TranslateConnectPreferencesRepository proxyProvideTranslateConnectPreferences(
      AppModule instance) {
    return instance.provideTranslateConnectPreferences();
  }
}
