/*
 * Exposes ApplicationModule.provideAppUtil as a Factory. Every get returns the AppUtil the module
 * stored at construction.
 */
package com.zenvafen.translateconnect.dependencyInjection.application;

import com.zenvafen.helper.utils.AppUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideAppUtilFactory implements Factory<AppUtil> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideAppUtilFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public AppUtil get() {
    // A null from the provider surfaces here as a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideAppUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppUtil> create(ApplicationModule module) {
    return new ApplicationModule_ProvideAppUtilFactory(module);
  }

  /** Proxies {@link ApplicationModule#provideAppUtil()}. */
  public static AppUtil proxyProvideAppUtil(ApplicationModule instance) {
    // Same provider call as get, minus the null check.
    return instance.provideAppUtil();
  }
}
