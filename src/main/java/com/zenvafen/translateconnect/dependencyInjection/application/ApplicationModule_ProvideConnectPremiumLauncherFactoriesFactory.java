/*
 * Exposes ApplicationModule.provideConnectPremiumLauncherFactories as a Factory. The provider
 * returns the field set in the module's constructor, so every get yields that same
 * launcher-factories object; the factory itself holds only the module reference.
 */
package com.zenvafen.translateconnect.dependencyInjection.application;

import com.zenvafen.translateconnect.core.ConnectPremiumLauncherFactories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideConnectPremiumLauncherFactoriesFactory implements Factory<ConnectPremiumLauncherFactories> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideConnectPremiumLauncherFactoriesFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ConnectPremiumLauncherFactories get() {
    // checkNotNull turns a null from the provider into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideConnectPremiumLauncherFactories(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConnectPremiumLauncherFactories> create(ApplicationModule module) {
    return new ApplicationModule_ProvideConnectPremiumLauncherFactoriesFactory(module);
  }

  /** Proxies {@link ApplicationModule#provideConnectPremiumLauncherFactories()}. */
  public static ConnectPremiumLauncherFactories proxyProvideConnectPremiumLauncherFactories(
      ApplicationModule instance) {
    // Returns the provider's result directly, skipping the null check.
    return instance.provideConnectPremiumLauncherFactories();
  }
}
