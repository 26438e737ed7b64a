/*
 * Supplies FbRealtimeDbService instances to the dependency graph by calling
 * AppModule.provideFbRealtimeDbService each time get is invoked, and rejects a null result with a
 * NullPointerException carrying the message below.
 */
package com.sellevex.translateconnect.dependencyInjection.application;

import com.sellevex.translateconnect.core.firebase.FbRealtimeDbService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideFbRealtimeDbServiceFactory implements Factory<FbRealtimeDbService> {
  private final AppModule module;

  public AppModule_ProvideFbRealtimeDbServiceFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvideFbRealtimeDbServiceFactory create(AppModule module) {
    return new AppModule_ProvideFbRealtimeDbServiceFactory(module);
  }

  /**
   * Static entry point, so code holding only the module can get the service without a factory
   * instance; checkNotNull throws instead of passing a null on.
   */
  public static FbRealtimeDbService provideFbRealtimeDbService(AppModule module) {
    return Preconditions.checkNotNull(
        module.provideFbRealtimeDbService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FbRealtimeDbService get() {
    return provideFbRealtimeDbService(module);
  }
}
