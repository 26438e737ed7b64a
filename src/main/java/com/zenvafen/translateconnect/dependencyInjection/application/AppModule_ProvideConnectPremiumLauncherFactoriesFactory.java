/*
 * Wraps one module so that each get call asks it for a ConnectPremiumLauncherFactories value; the
 * class stores nothing besides the module reference. The create method and the constructor are two
 * ways to build the same factory.
 */
package com.zenvafen.translateconnect.dependencyInjection.application;

import com.zenvafen.translateconnect.core.ConnectPremiumLauncherFactories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideConnectPremiumLauncherFactoriesFactory implements Factory<ConnectPremiumLauncherFactories> {
  private final AppModule module;

  public AppModule_ProvideConnectPremiumLauncherFactoriesFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ConnectPremiumLauncherFactories get() {
    // A null from the module surfaces here as a NullPointerException with this message instead of
    // being injected.
    return Preconditions.checkNotNull(
        module.provideConnectPremiumLauncherFactories(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConnectPremiumLauncherFactories> create(AppModule module) {
    return new AppModule_ProvideConnectPremiumLauncherFactoriesFactory(module);
  }

  /** Proxies {@link AppModule#provideConnectPremiumLauncherFactories()}. */
  public static ConnectPremiumLauncherFactories proxyProvideConnectPremiumLauncherFactories(
      AppModule instance) {
    return instance.provideConnectPremiumLauncherFactories();
  }
}
