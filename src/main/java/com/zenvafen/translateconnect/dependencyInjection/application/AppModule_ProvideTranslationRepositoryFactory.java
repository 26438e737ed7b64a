/*
 * Supplies TranslationRepository values by calling the module's provideTranslationRepository
 * whenever get is invoked; nothing is cached in this class.
 */
package com.zenvafen.translateconnect.dependencyInjection.application;

import com.zenvafen.translateconnect.core.repositories.TranslationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideTranslationRepositoryFactory implements Factory<TranslationRepository> {
  private final AppModule module;

  public AppModule_ProvideTranslationRepositoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public TranslationRepository get() {
    // checkNotNull makes a null repository fail here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        module.provideTranslationRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TranslationRepository> create(AppModule module) {
    return new AppModule_ProvideTranslationRepositoryFactory(module);
  }

  /** Proxies {@link AppModule#provideTranslationRepository()}. */
  public static TranslationRepository proxyProvideTranslationRepository(AppModule instance) {
    // Returns the module's result directly, null included.
    return instance.provideTranslationRepository();
  }
}
