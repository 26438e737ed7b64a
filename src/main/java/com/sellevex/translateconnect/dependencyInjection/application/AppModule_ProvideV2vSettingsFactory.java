/*
 * Wraps AppModule.provideV2vSettings as a Factory with no dependencies; each get() asks the module
 * again, so any sharing of the V2VSettings instance comes from the module or from scoping around
 * this factory.
 */
package com.sellevex.translateconnect.dependencyInjection.application;

import com.sellevex.translateconnect.core.accountmanager.V2VSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideV2vSettingsFactory implements Factory<V2VSettings> {
  private final AppModule module;

  public AppModule_ProvideV2vSettingsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public V2VSettings get() {
    return provideV2vSettings(module);
  }

  public static AppModule_ProvideV2vSettingsFactory create(AppModule module) {
    return new AppModule_ProvideV2vSettingsFactory(module);
  }

  /**
   * A null from the module is turned into an exception instead of being returned.
   */
  public static V2VSettings provideV2vSettings(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideV2vSettings(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
