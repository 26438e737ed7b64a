/*
 * Supplies the application Context to the injection graph: get() calls the static provideContext,
 * which asks the module again on each call and throws instead of ever returning null.
 */
package com.sellevex.translateconnect.dependencyInjection.application;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger Factory for Context; every get() delegates to AppModule.provideContext with no
 * caching here.
 */
public final class AppModule_ProvideContextFactory implements Factory<Context> {
  /**
   * The module whose provideContext is called on every get(); it is set once and kept for the
   * factory's lifetime.
   */
  private final AppModule module;

  public AppModule_ProvideContextFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvideContextFactory create(AppModule module) {
    return new AppModule_ProvideContextFactory(module);
  }

  public static Context provideContext(AppModule module) {
    // A null context from the module fails here rather than at first use.
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Context get() {
    return provideContext(module);
  }
}
