/*
 * Supplies a RemoteConfigHelper from ApplicationModule.providesRemoteConfigHelper, which takes no
 * arguments. Each get() calls it again and rejects a null result with a NullPointerException.
 */
package com.zenvafen.cameratranslator.application.di.app;

import com.zenvafen.helper.remoteconfig.RemoteConfigHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesRemoteConfigHelperFactory implements Factory<RemoteConfigHelper> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesRemoteConfigHelperFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public RemoteConfigHelper get() {
    return
        Preconditions.checkNotNull(
            module.providesRemoteConfigHelper(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same as the constructor and returns the Factory interface type.
   */
  public static Factory<RemoteConfigHelper> create(ApplicationModule module) {
    return new ApplicationModule_ProvidesRemoteConfigHelperFactory(module);
  }

  /** Proxies {@link ApplicationModule#providesRemoteConfigHelper()}. */
  public static RemoteConfigHelper proxyProvidesRemoteConfigHelper(ApplicationModule instance) {
    // Performs no null check, unlike get().
    return instance.providesRemoteConfigHelper();
  }
}
