/*
 * Exposes ApplicationModule.provideAppConfigManager as a Factory. The provider returns a stored
 * field, so every get yields the same config manager the module was built with.
 */
package com.zenvafen.translateconnect.dependencyInjection.application;

import com.zenvafen.helper.config.AppConfigManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideAppConfigManagerFactory implements Factory<AppConfigManager> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideAppConfigManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public AppConfigManager get() {
    // A null from the provider fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideAppConfigManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppConfigManager> create(ApplicationModule module) {
    return new ApplicationModule_ProvideAppConfigManagerFactory(module);
  }

  /** Proxies {@link ApplicationModule#provideAppConfigManager()}. */
  public static AppConfigManager proxyProvideAppConfigManager(ApplicationModule instance) {
    // Reaches the same provider as get but skips the null check.
    return instance.provideAppConfigManager();
  }
}
