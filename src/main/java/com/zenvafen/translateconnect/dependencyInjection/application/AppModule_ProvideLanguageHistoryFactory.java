/*
 * Delivers LanguageHistory values from the module through the Factory interface, calling
 * provideLanguageHistory once per get.
 */
package com.zenvafen.translateconnect.dependencyInjection.application;

import com.zenvafen.helper.translate.LanguageHistory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideLanguageHistoryFactory implements Factory<LanguageHistory> {
  private final AppModule module;

  public AppModule_ProvideLanguageHistoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LanguageHistory get() {
    // Null is not allowed here: checkNotNull throws NullPointerException with the message, so get
    // never hands back a null LanguageHistory.
    return Preconditions.checkNotNull(
        module.provideLanguageHistory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LanguageHistory> create(AppModule module) {
    return new AppModule_ProvideLanguageHistoryFactory(module);
  }

  /** Proxies {@link AppModule#provideLanguageHistory()}. */
  public static LanguageHistory proxyProvideLanguageHistory(AppModule instance) {
    return instance.provideLanguageHistory();
  }
}
