/*
 * Exposes ApplicationModule.provideFbRealtimeDbService as a Factory. The provider takes no
 * dependencies and constructs a new FbRealtimeDbServiceImpl per call, so each get returns a
 * distinct service object.
 */
package com.zenvafen.translateconnect.dependencyInjection.application;

import com.zenvafen.translateconnect.core.firebase.FbRealtimeDbService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideFbRealtimeDbServiceFactory implements Factory<FbRealtimeDbService> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideFbRealtimeDbServiceFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public FbRealtimeDbService get() {
    // A null from the provider is rejected here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideFbRealtimeDbService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FbRealtimeDbService> create(ApplicationModule module) {
    return new ApplicationModule_ProvideFbRealtimeDbServiceFactory(module);
  }

  /** Proxies {@link ApplicationModule#provideFbRealtimeDbService()}. */
  public static FbRealtimeDbService proxyProvideFbRealtimeDbService(ApplicationModule instance) {
    // Builds a new service like get, without the null check.
    return instance.provideFbRealtimeDbService();
  }
}
