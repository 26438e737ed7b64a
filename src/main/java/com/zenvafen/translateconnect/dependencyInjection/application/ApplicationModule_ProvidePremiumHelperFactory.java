/*
 * Supplies PremiumHelper by delegating to ApplicationModule.providePremiumHelper() on each get().
 * A null result is rejected with an exception. create() and the static proxy give two other ways
 * into the same module method.
 */
package com.zenvafen.translateconnect.dependencyInjection.application;

import com.sellevex.premium.PremiumHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidePremiumHelperFactory implements Factory<PremiumHelper> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidePremiumHelperFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public PremiumHelper get() {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(module.providePremiumHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PremiumHelper> create(ApplicationModule module) {
    return new ApplicationModule_ProvidePremiumHelperFactory(module);
  }

  /** Proxies {@link ApplicationModule#providePremiumHelper()}. */
  public static PremiumHelper proxyProvidePremiumHelper(ApplicationModule instance) {
    // This path returns the module's value without a null check.
    return instance.providePremiumHelper();
  }
}
