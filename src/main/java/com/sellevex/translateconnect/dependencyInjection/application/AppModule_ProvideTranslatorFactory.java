/*
 * Provides Translator objects by calling AppModule.provideTranslator for each get and rejecting a
 * null result with a NullPointerException.
 */
package com.sellevex.translateconnect.dependencyInjection.application;

import com.zenvafen.helper.translate.Translator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideTranslatorFactory implements Factory<Translator> {
  private final AppModule module;

  public AppModule_ProvideTranslatorFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvideTranslatorFactory create(AppModule module) {
    return new AppModule_ProvideTranslatorFactory(module);
  }

  /**
   * Static, so the lookup works with only a module reference; every call repeats the module call.
   */
  public static Translator provideTranslator(AppModule module) {
    return Preconditions.checkNotNull(
        module.provideTranslator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Translator get() {
    return provideTranslator(module);
  }
}
