/*
 * Supplies V2VSettings by calling ApplicationModule.provideV2vSettings() on each get(), and
 * rejects a null result. create() builds the factory from a module, and the static proxy calls the
 * module method directly.
 */
package com.zenvafen.translateconnect.dependencyInjection.application;

import com.zenvafen.translateconnect.core.accountmanager.V2VSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideV2vSettingsFactory implements Factory<V2VSettings> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideV2vSettingsFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public V2VSettings get() {
    // A null settings object from the module makes checkNotNull throw NullPointerException with
    // the message shown.
    return Preconditions.checkNotNull(module.provideV2vSettings(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<V2VSettings> create(ApplicationModule module) {
    return new ApplicationModule_ProvideV2vSettingsFactory(module);
  }

  /** Proxies {@link ApplicationModule#provideV2vSettings()}. */
  public static V2VSettings proxyProvideV2vSettings(ApplicationModule instance) {
    // This path returns the module's value without the null check.
    return instance.provideV2vSettings();
  }
}
