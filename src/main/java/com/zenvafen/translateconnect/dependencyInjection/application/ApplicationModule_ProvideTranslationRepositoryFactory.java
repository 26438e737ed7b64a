/*
 * Supplies TranslationRepository by calling ApplicationModule.provideTranslationRepository() each
 * time get() is invoked. The module is the only stored state. create() wraps the constructor, and
 * the static proxy calls the module method directly.
 */
package com.zenvafen.translateconnect.dependencyInjection.application;

import com.zenvafen.translateconnect.core.repositories.TranslationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideTranslationRepositoryFactory implements Factory<TranslationRepository> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideTranslationRepositoryFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public TranslationRepository get() {
    // checkNotNull turns a null repository from the module into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.provideTranslationRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TranslationRepository> create(ApplicationModule module) {
    return new ApplicationModule_ProvideTranslationRepositoryFactory(module);
  }

  /** Proxies {@link ApplicationModule#provideTranslationRepository()}. */
  public static TranslationRepository proxyProvideTranslationRepository(ApplicationModule instance) {
    // This path returns the module's value without any null check.
    return instance.provideTranslationRepository();
  }
}
