/*
 * Wraps AppModule.providePremiumPanelIdRepository as an injectable Factory. get forwards to the
 * static method, which calls the module and throws NullPointerException if it returns null, so
 * consumers never receive a null repository.
 */
package com.sellevex.translateconnect.dependencyInjection.application;

import com.sellevex.translateconnect.core.premium.PremiumPanelIdRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidePremiumPanelIdRepositoryFactory
    implements Factory<PremiumPanelIdRepository> {
  private final AppModule module;

  public AppModule_ProvidePremiumPanelIdRepositoryFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvidePremiumPanelIdRepositoryFactory create(AppModule module) {
    return new AppModule_ProvidePremiumPanelIdRepositoryFactory(module);
  }

  public static PremiumPanelIdRepository providePremiumPanelIdRepository(AppModule module) {
    return Preconditions.checkNotNull(
        module.providePremiumPanelIdRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call reaches the module anew; any reuse of a single repository instance has to come from
   * the module itself.
   */
  @Override
  public PremiumPanelIdRepository get() {
    return providePremiumPanelIdRepository(module);
  }
}
