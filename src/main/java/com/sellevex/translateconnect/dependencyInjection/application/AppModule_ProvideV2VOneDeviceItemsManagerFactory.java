/*
 * Wraps the parameterless AppModule.provideV2VOneDeviceItemsManager as a Factory, so the module is
 * the only state held; every get() calls the module again and null-checks the result.
 */
package com.sellevex.translateconnect.dependencyInjection.application;

import com.sellevex.translateconnect.core.model.V2VOneDeviceItemsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideV2VOneDeviceItemsManagerFactory implements Factory<V2VOneDeviceItemsManager> {
  private final AppModule module;

  public AppModule_ProvideV2VOneDeviceItemsManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public V2VOneDeviceItemsManager get() {
    return provideV2VOneDeviceItemsManager(module);
  }

  public static AppModule_ProvideV2VOneDeviceItemsManagerFactory create(AppModule module) {
    return new AppModule_ProvideV2VOneDeviceItemsManagerFactory(module);
  }

  /**
   * Throws a NullPointerException with the message below if the module returns null.
   */
  public static V2VOneDeviceItemsManager provideV2VOneDeviceItemsManager(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideV2VOneDeviceItemsManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
