/*
 * Supplies TranslationRepository by routing every get through
 * AppModule.provideTranslationRepository, throwing a NullPointerException if the module hands back
 * null.
 */
package com.sellevex.translateconnect.dependencyInjection.application;

import com.sellevex.translateconnect.core.repositories.TranslationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideTranslationRepositoryFactory
    implements Factory<TranslationRepository> {
  private final AppModule module;

  public AppModule_ProvideTranslationRepositoryFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvideTranslationRepositoryFactory create(AppModule module) {
    return new AppModule_ProvideTranslationRepositoryFactory(module);
  }

  /**
   * Takes no argument beyond the module, so building the repository requests no other binding from
   * the graph.
   */
  public static TranslationRepository provideTranslationRepository(AppModule module) {
    return Preconditions.checkNotNull(
        module.provideTranslationRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TranslationRepository get() {
    return provideTranslationRepository(module);
  }
}
