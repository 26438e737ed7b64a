/*
 * Provides PremiumHelper by delegating to the module's providePremiumHelper on each get, with no
 * value cached here.
 */
package com.zenvafen.translateconnect.dependencyInjection.application;

import com.sellevex.premium.PremiumHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidePremiumHelperFactory implements Factory<PremiumHelper> {
  private final AppModule module;

  public AppModule_ProvidePremiumHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PremiumHelper get() {
    // When the module returns null, checkNotNull throws NullPointerException with this message, so
    // a missing helper fails at injection time.
    return Preconditions.checkNotNull(
        module.providePremiumHelper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PremiumHelper> create(AppModule module) {
    return new AppModule_ProvidePremiumHelperFactory(module);
  }

  /** Proxies {@link AppModule#providePremiumHelper()}. */
  public static PremiumHelper proxyProvidePremiumHelper(AppModule instance) {
    return instance.providePremiumHelper();
  }
}
