/*
 * Delivers TranslateToAccountManager values through the Factory interface by calling the module's
 * provideTranslateToAccountManager on every get.
 */
package com.zenvafen.translateconnect.dependencyInjection.application;

import com.zenvafen.translateconnect.core.accountmanager.TranslateToAccountManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideTranslateToAccountManagerFactory implements Factory<TranslateToAccountManager> {
  private final AppModule module;

  public AppModule_ProvideTranslateToAccountManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public TranslateToAccountManager get() {
    // A null from the module throws NullPointerException with this message, so callers of get
    // never receive null.
    return Preconditions.checkNotNull(
        module.provideTranslateToAccountManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TranslateToAccountManager> create(AppModule module) {
    return new AppModule_ProvideTranslateToAccountManagerFactory(module);
  }

  /** Proxies {@link AppModule#provideTranslateToAccountManager()}. */
  public static TranslateToAccountManager proxyProvideTranslateToAccountManager(AppModule instance) {
    // Skips the null check, so a null from the module is returned as is.
    return instance.provideTranslateToAccountManager();
  }
}
