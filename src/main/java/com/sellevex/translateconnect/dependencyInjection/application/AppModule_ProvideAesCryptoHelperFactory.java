/*
 * Adapts AppModule.provideAesCryptoHelper to Dagger's Factory interface. get delegates to the
 * static method, which calls the module and throws NullPointerException with the given message on
 * a null result. The factory keeps no instance, but the module returns the same stored helper each
 * time.
 */
package com.sellevex.translateconnect.dependencyInjection.application;

import com.zenvafen.helper.utils.AesCryptoHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAesCryptoHelperFactory implements Factory<AesCryptoHelper> {
  private final AppModule module;

  public AppModule_ProvideAesCryptoHelperFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvideAesCryptoHelperFactory create(AppModule module) {
    return new AppModule_ProvideAesCryptoHelperFactory(module);
  }

  public static AesCryptoHelper provideAesCryptoHelper(AppModule module) {
    return Preconditions.checkNotNull(
        module.provideAesCryptoHelper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AesCryptoHelper get() {
    return provideAesCryptoHelper(module);
  }
}
