/*
 * Supplies TranslateConnectPreferencesRepository by calling
 * ApplicationModule.provideTranslateConnectPreferences() on every get(), with no arguments and no
 * caching in this class. create() builds the factory from a module, and the static proxy invokes
 * the module method directly for callers that already hold the module.
 */
package com.zenvafen.translateconnect.dependencyInjection.application;

import com.zenvafen.translateconnect.core.repositories.TranslateConnectPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideTranslateConnectPreferencesFactory implements Factory<TranslateConnectPreferencesRepository> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideTranslateConnectPreferencesFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public TranslateConnectPreferencesRepository get() {
    // If the module returns null, checkNotNull throws NullPointerException with this message, so a
    // missing repository fails at lookup time.
    return Preconditions.checkNotNull(module.provideTranslateConnectPreferences(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TranslateConnectPreferencesRepository> create(ApplicationModule module) {
    return new ApplicationModule_ProvideTranslateConnectPreferencesFactory(module);
  }

  /** Proxies {@link ApplicationModule#provideTranslateConnectPreferences()}. */
  public static TranslateConnectPreferencesRepository proxyProvideTranslateConnectPreferences(
      ApplicationModule instance) {
    // Returns the module's result as is, without the null check.
    return instance.provideTranslateConnectPreferences();
  }
}
