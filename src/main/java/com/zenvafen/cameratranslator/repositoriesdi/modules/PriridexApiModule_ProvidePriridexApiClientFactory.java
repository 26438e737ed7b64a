/*
 * Supplies a PriridexApiClient by delegating to PriridexApiModule.providePriridexApiClient. Only
 * the module is stored and no client is kept here, so every get() calls the module method again.
 */
package com.zenvafen.cameratranslator.repositoriesdi.modules;

import com.zenvafen.talkaoapi.PriridexApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for PriridexApiClient. It takes no inputs besides the module.
 */
public final class PriridexApiModule_ProvidePriridexApiClientFactory implements Factory<PriridexApiClient> {
  private final PriridexApiModule module;

  public PriridexApiModule_ProvidePriridexApiClientFactory(PriridexApiModule module) {
    this.module = module;
  }

  @Override
  public PriridexApiClient get() {
    return providePriridexApiClient(module);
  }

  public static PriridexApiModule_ProvidePriridexApiClientFactory create(PriridexApiModule module) {
    return new PriridexApiModule_ProvidePriridexApiClientFactory(module);
  }

  public static PriridexApiClient providePriridexApiClient(PriridexApiModule instance) {
    // A null from the module becomes a NullPointerException at this point instead of reaching
    // whoever injected the client.
    return Preconditions.checkNotNullFromProvides(instance.providePriridexApiClient());
  }
}
