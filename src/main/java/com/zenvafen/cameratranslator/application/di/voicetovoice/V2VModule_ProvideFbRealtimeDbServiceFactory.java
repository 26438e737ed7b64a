/*
 * Supplies an FbRealtimeDbService from V2VModule.provideFbRealtimeDbService, which needs no
 * inputs, so the factory stores only the module. Each get() call invokes the module anew and turns
 * a null result into a NullPointerException; proxyProvideFbRealtimeDbService makes the same call
 * without the check.
 */
package com.zenvafen.cameratranslator.application.di.voicetovoice;

import com.sellevex.translateconnect.core.firebase.FbRealtimeDbService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class V2VModule_ProvideFbRealtimeDbServiceFactory
    implements Factory<FbRealtimeDbService> {
  private final V2VModule module;

  public V2VModule_ProvideFbRealtimeDbServiceFactory(V2VModule module) {
    this.module = module;
  }

  @Override
  public FbRealtimeDbService get() {
    return Preconditions.checkNotNull(
        module.provideFbRealtimeDbService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FbRealtimeDbService> create(V2VModule module) {
    return new V2VModule_ProvideFbRealtimeDbServiceFactory(module);
  }

  /** Proxies {@link V2VModule#provideFbRealtimeDbService()}. */
  public static FbRealtimeDbService proxyProvideFbRealtimeDbService(V2VModule instance) {
    return instance.provideFbRealtimeDbService();
  }
}
