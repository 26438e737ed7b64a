/*
 * Lets Dagger obtain the settings helper through the Factory interface. Every get call goes
 * through the static method back into the module, and a null result becomes a
 * NullPointerException. The module always returns the same stored object, so repeated calls yield
 * one helper.
 */
package com.sellevex.translateconnect.dependencyInjection.application;

import com.zenvafen.helper.settings.IAppSettingsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAppSettingsHelperFactory
    implements Factory<IAppSettingsHelper> {
  private final AppModule module;

  public AppModule_ProvideAppSettingsHelperFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvideAppSettingsHelperFactory create(AppModule module) {
    return new AppModule_ProvideAppSettingsHelperFactory(module);
  }

  public static IAppSettingsHelper provideAppSettingsHelper(AppModule module) {
    return Preconditions.checkNotNull(
        module.provideAppSettingsHelper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IAppSettingsHelper get() {
    return provideAppSettingsHelper(module);
  }
}
