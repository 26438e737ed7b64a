/*
 * Exposes ApplicationModule.provideAppConfigService as a Factory. The factory only keeps the
 * module; the provider returns the service stored at construction, so repeated get calls give the
 * same object.
 */
package com.zenvafen.translateconnect.dependencyInjection.application;

import com.zenvafen.helper.config.AppConfigService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideAppConfigServiceFactory implements Factory<AppConfigService> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideAppConfigServiceFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public AppConfigService get() {
    // Throws a NullPointerException with the message below if the provider yields null.
    return Preconditions.checkNotNull(
        module.provideAppConfigService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppConfigService> create(ApplicationModule module) {
    return new ApplicationModule_ProvideAppConfigServiceFactory(module);
  }

  /** Proxies {@link ApplicationModule#provideAppConfigService()}. */
  public static AppConfigService proxyProvideAppConfigService(ApplicationModule instance) {
    // Skips the null check that get applies.
    return instance.provideAppConfigService();
  }
}
