/*
 * Provides ServicesKeysProvider through AppModule.provideServicesKeyProvider. get and the static
 * method share one path ending in checkNotNull, so a null from the module stops injection with a
 * NullPointerException.
 */
package com.sellevex.translateconnect.dependencyInjection.application;

import com.sellevex.translateconnect.core.service.ServicesKeysProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideServicesKeyProviderFactory
    implements Factory<ServicesKeysProvider> {
  private final AppModule module;

  public AppModule_ProvideServicesKeyProviderFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvideServicesKeyProviderFactory create(AppModule module) {
    return new AppModule_ProvideServicesKeyProviderFactory(module);
  }

  /**
   * Invoked on every request with no memoization, so the module decides whether instances are
   * shared.
   */
  public static ServicesKeysProvider provideServicesKeyProvider(AppModule module) {
    return Preconditions.checkNotNull(
        module.provideServicesKeyProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ServicesKeysProvider get() {
    return provideServicesKeyProvider(module);
  }
}
