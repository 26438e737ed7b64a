/*
 * Supplies TranslateToAccountManager by delegating to
 * ApplicationModule.provideTranslateToAccountManager(). The factory stores only the module, so
 * each get() produces whatever the module returns at that moment. create() and the static proxy
 * mirror the constructor and the module call.
 */
package com.zenvafen.translateconnect.dependencyInjection.application;

import com.zenvafen.translateconnect.core.accountmanager.TranslateToAccountManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideTranslateToAccountManagerFactory implements Factory<TranslateToAccountManager> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideTranslateToAccountManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public TranslateToAccountManager get() {
    // A null account manager from the module raises NullPointerException here with the message
    // shown.
    return Preconditions.checkNotNull(module.provideTranslateToAccountManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TranslateToAccountManager> create(ApplicationModule module) {
    return new ApplicationModule_ProvideTranslateToAccountManagerFactory(module);
  }

  /** Proxies {@link ApplicationModule#provideTranslateToAccountManager()}. */
  public static TranslateToAccountManager proxyProvideTranslateToAccountManager(
      ApplicationModule instance) {
    // This path skips the null check that get() performs.
    return instance.provideTranslateToAccountManager();
  }
}
