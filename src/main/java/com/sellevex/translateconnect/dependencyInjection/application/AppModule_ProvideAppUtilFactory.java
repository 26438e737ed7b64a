/*
 * Wraps AppModule.provideAppUtil for Dagger. get calls the static method, which asks the module
 * and rejects a null result with NullPointerException. The module hands back its stored AppUtil
 * every time.
 */
package com.sellevex.translateconnect.dependencyInjection.application;

import com.zenvafen.helper.utils.AppUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAppUtilFactory implements Factory<AppUtil> {
  private final AppModule module;

  public AppModule_ProvideAppUtilFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvideAppUtilFactory create(AppModule module) {
    return new AppModule_ProvideAppUtilFactory(module);
  }

  public static AppUtil provideAppUtil(AppModule module) {
    return Preconditions.checkNotNull(
        module.provideAppUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AppUtil get() {
    return provideAppUtil(module);
  }
}
