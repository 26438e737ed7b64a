/*
 * Provides PremiumHelper by delegating to AppModule.providePremiumHelper on every get call,
 * turning a null result into a NullPointerException with the fixed message.
 */
package com.sellevex.translateconnect.dependencyInjection.application;

import com.sellevex.premium.PremiumHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidePremiumHelperFactory implements Factory<PremiumHelper> {
  private final AppModule module;

  public AppModule_ProvidePremiumHelperFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvidePremiumHelperFactory create(AppModule module) {
    return new AppModule_ProvidePremiumHelperFactory(module);
  }

  /**
   * Static, so code holding only the module can reuse the same null check without building a
   * factory.
   */
  public static PremiumHelper providePremiumHelper(AppModule module) {
    return Preconditions.checkNotNull(
        module.providePremiumHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PremiumHelper get() {
    return providePremiumHelper(module);
  }
}
