/*
 * Builds a PriridexApiClientRx by resolving a PriridexApiClient through the injected provider and
 * passing it to PriridexApiModule.providePriridexApiClientRx. Nothing is cached here: each get()
 * pulls a client and calls the module again, so whether clients are shared depends on how that
 * provider is bound.
 */
package com.zenvafen.cameratranslator.repositoriesdi.modules;

import com.zenvafen.talkaoapi.PriridexApiClient;
import com.zenvafen.talkaoapi.rx.PriridexApiClientRx;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that builds a PriridexApiClientRx on top of a PriridexApiClient.
 */
public final class PriridexApiModule_ProvidePriridexApiClientRxFactory implements Factory<PriridexApiClientRx> {
  private final PriridexApiModule module;

  private final Provider<PriridexApiClient> priridexApiClientProvider;

  public PriridexApiModule_ProvidePriridexApiClientRxFactory(PriridexApiModule module,
      Provider<PriridexApiClient> priridexApiClientProvider) {
    this.module = module;
    this.priridexApiClientProvider = priridexApiClientProvider;
  }

  @Override
  public PriridexApiClientRx get() {
    // The client is resolved only when get() runs, not in the constructor, so creating the factory
    // builds no client.
    return providePriridexApiClientRx(module, priridexApiClientProvider.get());
  }

  public static PriridexApiModule_ProvidePriridexApiClientRxFactory create(PriridexApiModule module,
      Provider<PriridexApiClient> priridexApiClientProvider) {
    return new PriridexApiModule_ProvidePriridexApiClientRxFactory(module, priridexApiClientProvider);
  }

  public static PriridexApiClientRx providePriridexApiClientRx(PriridexApiModule instance,
      PriridexApiClient priridexApiClient) {
    // A null Rx client from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePriridexApiClientRx(priridexApiClient));
  }
}
