/*
 * Supplies the FbRealtimeDbService from the module's no-argument provideFbRealtimeDbService,
 * throwing a NullPointerException if the module yields null.
 */
package com.zenvafen.cameratranslator.voicetovoice.di;

import com.sellevex.translateconnect.core.firebase.FbRealtimeDbService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class V2VModule_ProvideFbRealtimeDbServiceFactory implements Factory<FbRealtimeDbService> {
  private final V2VModule module;

  public V2VModule_ProvideFbRealtimeDbServiceFactory(V2VModule module) {
    this.module = module;
  }

  @Override
  public FbRealtimeDbService get() {
    // The factory keeps only the module and no result, so each get() asks the module for a service
    // again. Any sharing of one instance must come from the module or a scope wrapper.
    return provideFbRealtimeDbService(module);
  }

  public static V2VModule_ProvideFbRealtimeDbServiceFactory create(V2VModule module) {
    return new V2VModule_ProvideFbRealtimeDbServiceFactory(module);
  }

  public static FbRealtimeDbService provideFbRealtimeDbService(V2VModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFbRealtimeDbService());
  }
}
