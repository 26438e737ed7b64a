/*
 * Wraps ApplicationModule.provideTranslateToRequestGenerator, a method with no arguments. get()
 * calls it each time and throws if it returns null, while the static proxy method returns the
 * module's result unchecked.
 */
package com.zenvafen.cameratranslator.application.di.app;

import com.sellevex.translateconnect.core.net.service.TranslateToRequestGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideTranslateToRequestGeneratorFactory implements Factory<TranslateToRequestGenerator> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideTranslateToRequestGeneratorFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public TranslateToRequestGenerator get() {
    // Any reuse of one generator instance must come from the module or a scope around this
    // binding, since the factory caches nothing.
    return Preconditions.checkNotNull(module.provideTranslateToRequestGenerator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TranslateToRequestGenerator> create(ApplicationModule module) {
    return new ApplicationModule_ProvideTranslateToRequestGeneratorFactory(module);
  }

  public static TranslateToRequestGenerator proxyProvideTranslateToRequestGenerator(
      ApplicationModule instance) {
    return instance.provideTranslateToRequestGenerator();
  }
}
