/*
 * Exposes ApplicationModule.provideAesCryptoHelper as a Factory the graph can call on demand.
 * Because that provider returns a field, each get returns the object passed to the module's
 * constructor.
 */
package com.zenvafen.translateconnect.dependencyInjection.application;

import com.zenvafen.helper.utils.AesCryptoHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideAesCryptoHelperFactory implements Factory<AesCryptoHelper> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideAesCryptoHelperFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public AesCryptoHelper get() {
    // checkNotNull throws a NullPointerException with this message if the provider returns null.
    return Preconditions.checkNotNull(
        module.provideAesCryptoHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AesCryptoHelper> create(ApplicationModule module) {
    return new ApplicationModule_ProvideAesCryptoHelperFactory(module);
  }

  /** Proxies {@link ApplicationModule#provideAesCryptoHelper()}. */
  public static AesCryptoHelper proxyProvideAesCryptoHelper(ApplicationModule instance) {
    // Unlike get, this calls the provider without the null check.
    return instance.provideAesCryptoHelper();
  }
}
