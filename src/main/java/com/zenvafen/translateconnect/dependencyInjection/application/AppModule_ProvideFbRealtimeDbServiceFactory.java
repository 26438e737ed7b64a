/*
 * Hands out FbRealtimeDbService values by delegating to the module on every get call, rejecting
 * null with a NullPointerException.
 */
package com.zenvafen.translateconnect.dependencyInjection.application;

import com.zenvafen.translateconnect.core.firebase.FbRealtimeDbService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideFbRealtimeDbServiceFactory implements Factory<FbRealtimeDbService> {
  private final AppModule module;

  public AppModule_ProvideFbRealtimeDbServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FbRealtimeDbService get() {
    return Preconditions.checkNotNull(
        module.provideFbRealtimeDbService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FbRealtimeDbService> create(AppModule module) {
    // Each call builds a new factory, but factories built over the same module still call the same
    // provide method on it.
    return new AppModule_ProvideFbRealtimeDbServiceFactory(module);
  }

  /** Proxies {@link AppModule#provideFbRealtimeDbService()}. */
  public static FbRealtimeDbService proxyProvideFbRealtimeDbService(AppModule instance) {
    return instance.provideFbRealtimeDbService();
  }
}
