/*
 * Adapts the module's provideTranslator to a Factory of Translator, asking the module each time
 * get runs.
 */
package com.zenvafen.translateconnect.dependencyInjection.application;

import com.zenvafen.helper.translate.Translator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideTranslatorFactory implements Factory<Translator> {
  private final AppModule module;

  public AppModule_ProvideTranslatorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Translator get() {
    // A null Translator from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideTranslator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Translator> create(AppModule module) {
    return new AppModule_ProvideTranslatorFactory(module);
  }

  /** Proxies {@link AppModule#provideTranslator()}. */
  public static Translator proxyProvideTranslator(AppModule instance) {
    // This direct path has no null check.
    return instance.provideTranslator();
  }
}
