/*
 * Supplies TooltipRepository by calling AppModule.provideTooltipRepository on each get; unlike the
 * other factories in this package, it performs no null check.
 */
package com.sellevex.translateconnect.dependencyInjection.application;

import com.sellevex.helper.tooltips.TooltipRepository;

import dagger.internal.Factory;

public final class AppModule_ProvideTooltipRepositoryFactory
    implements Factory<TooltipRepository> {
  private final AppModule module;

  public AppModule_ProvideTooltipRepositoryFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvideTooltipRepositoryFactory create(AppModule module) {
    return new AppModule_ProvideTooltipRepositoryFactory(module);
  }

  public static TooltipRepository provideTooltipRepository(AppModule module) {
    // Returned as is: a null from the module reaches the consumer instead of failing here.
    return module.provideTooltipRepository();
  }

  @Override
  public TooltipRepository get() {
    return provideTooltipRepository(module);
  }
}
