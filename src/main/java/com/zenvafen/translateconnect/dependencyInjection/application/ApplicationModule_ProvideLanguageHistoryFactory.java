/*
 * Supplies LanguageHistory by delegating to ApplicationModule.provideLanguageHistory(). Because
 * this class stores nothing but the module, every get() call goes back to the module. create() is
 * a static form of the constructor.
 */
package com.zenvafen.translateconnect.dependencyInjection.application;

import com.zenvafen.helper.translate.LanguageHistory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideLanguageHistoryFactory implements Factory<LanguageHistory> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideLanguageHistoryFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public LanguageHistory get() {
    // A null from the module is rejected here with a NullPointerException carrying the message
    // shown, not passed on.
    return Preconditions.checkNotNull(module.provideLanguageHistory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LanguageHistory> create(ApplicationModule module) {
    return new ApplicationModule_ProvideLanguageHistoryFactory(module);
  }

  /** Proxies {@link ApplicationModule#provideLanguageHistory()}. */
  public static LanguageHistory proxyProvideLanguageHistory(ApplicationModule instance) {
    // Returns whatever the module gives, with no null check.
    return instance.provideLanguageHistory();
  }
}
