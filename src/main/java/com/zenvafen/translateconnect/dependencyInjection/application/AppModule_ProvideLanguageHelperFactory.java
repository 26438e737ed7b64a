/*
 * Exposes the module's provideLanguageHelper as a Factory, so callers that take a Provider of
 * LanguageHelper can request one on demand.
 */
package com.zenvafen.translateconnect.dependencyInjection.application;

import com.zenvafen.helper.translate.LanguageHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideLanguageHelperFactory implements Factory<LanguageHelper> {
  private final AppModule module;

  public AppModule_ProvideLanguageHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LanguageHelper get() {
    // The module is invoked on each get; a null return throws NullPointerException rather than
    // reaching the caller.
    return Preconditions.checkNotNull(
        module.provideLanguageHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LanguageHelper> create(AppModule module) {
    return new AppModule_ProvideLanguageHelperFactory(module);
  }

  /** Proxies {@link AppModule#provideLanguageHelper()}. */
  public static LanguageHelper proxyProvideLanguageHelper(AppModule instance) {
    return instance.provideLanguageHelper();
  }
}
