/*
 * Supplies TranslateToAccountManager through AppModule.provideTranslateToAccountManager, checked
 * for null on every get; it takes no other dependencies, so resolving it triggers no other
 * provider.
 */
package com.sellevex.translateconnect.dependencyInjection.application;

import com.sellevex.translateconnect.core.accountmanager.TranslateToAccountManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideTranslateToAccountManagerFactory
    implements Factory<TranslateToAccountManager> {
  private final AppModule module;

  public AppModule_ProvideTranslateToAccountManagerFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvideTranslateToAccountManagerFactory create(AppModule module) {
    return new AppModule_ProvideTranslateToAccountManagerFactory(module);
  }

  /**
   * A null from the module throws a NullPointerException here, at injection, rather than when the
   * manager is first used.
   */
  public static TranslateToAccountManager provideTranslateToAccountManager(AppModule module) {
    return Preconditions.checkNotNull(
        module.provideTranslateToAccountManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TranslateToAccountManager get() {
    return provideTranslateToAccountManager(module);
  }
}
