/*
 * Exposes ApplicationModule.providePriridexApiClient through the Factory interface. get() invokes
 * the module on each call and throws on a null result, while the static proxy method calls the
 * module without that check.
 */
package com.zenvafen.cameratranslator.application.di.app;

import com.zenvafen.talkaoapi.PriridexApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for PriridexApiClient, with no injected inputs.
 */
public final class ApplicationModule_ProvidePriridexApiClientFactory implements Factory<PriridexApiClient> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidePriridexApiClientFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public PriridexApiClient get() {
    // Nothing is cached here, so repeated get() calls each reach the module method.
    return Preconditions.checkNotNull(module.providePriridexApiClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PriridexApiClient> create(ApplicationModule module) {
    return new ApplicationModule_ProvidePriridexApiClientFactory(module);
  }

  public static PriridexApiClient proxyProvidePriridexApiClient(ApplicationModule instance) {
    return instance.providePriridexApiClient();
  }
}
