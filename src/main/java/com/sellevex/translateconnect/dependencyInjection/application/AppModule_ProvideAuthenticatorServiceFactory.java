/*
 * Exposes AppModule.provideAuthenticatorService through Dagger's Factory interface, rejecting a
 * null result with NullPointerException. This factory stores nothing, and each get reruns the
 * module method, which builds a fresh OkHttp client and Retrofit service. Sharing one service
 * therefore depends on the caller keeping the first result.
 */
package com.sellevex.translateconnect.dependencyInjection.application;

import com.sellevex.translateconnect.core.net.service.AutenticatorService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAuthenticatorServiceFactory
    implements Factory<AutenticatorService> {
  private final AppModule module;

  public AppModule_ProvideAuthenticatorServiceFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvideAuthenticatorServiceFactory create(AppModule module) {
    return new AppModule_ProvideAuthenticatorServiceFactory(module);
  }

  public static AutenticatorService provideAuthenticatorService(AppModule module) {
    return Preconditions.checkNotNull(
        module.provideAuthenticatorService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AutenticatorService get() {
    return provideAuthenticatorService(module);
  }
}
