/*
 * Exposes ApplicationModule.provideAppSettingsHelper as a Factory for the IAppSettingsHelper
 * binding. Since the provider returns a constructor field, each get hands back the same settings
 * helper instance.
 */
package com.zenvafen.translateconnect.dependencyInjection.application;

import com.zenvafen.helper.settings.IAppSettingsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideAppSettingsHelperFactory implements Factory<IAppSettingsHelper> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideAppSettingsHelperFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public IAppSettingsHelper get() {
    // Rejects a null result with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideAppSettingsHelper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAppSettingsHelper> create(ApplicationModule module) {
    return new ApplicationModule_ProvideAppSettingsHelperFactory(module);
  }

  /** Proxies {@link ApplicationModule#provideAppSettingsHelper()}. */
  public static IAppSettingsHelper proxyProvideAppSettingsHelper(ApplicationModule instance) {
    // Calls the provider directly, without the null check in get.
    return instance.provideAppSettingsHelper();
  }
}
