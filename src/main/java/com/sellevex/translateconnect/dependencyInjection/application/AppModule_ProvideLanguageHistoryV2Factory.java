/*
 * Exposes AppModule.provideLanguageHistoryV2 as a Factory; the instance get and the static method
 * both pass through one null check, so a null from the module surfaces as a NullPointerException
 * at injection time.
 */
package com.sellevex.translateconnect.dependencyInjection.application;

import com.zenvafen.helper.translate.language.LanguageHistoryV2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideLanguageHistoryV2Factory
    implements Factory<LanguageHistoryV2> {
  /**
   * The only state; it is fixed at construction and shared by every get call.
   */
  private final AppModule module;

  public AppModule_ProvideLanguageHistoryV2Factory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvideLanguageHistoryV2Factory create(AppModule module) {
    return new AppModule_ProvideLanguageHistoryV2Factory(module);
  }

  public static LanguageHistoryV2 provideLanguageHistoryV2(AppModule module) {
    return Preconditions.checkNotNull(
        module.provideLanguageHistoryV2(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LanguageHistoryV2 get() {
    return provideLanguageHistoryV2(module);
  }
}
