/*
 * Exposes ApplicationModule.provideAuthenticatorService as a Factory. The factory caches nothing,
 * so each get runs the provider again and builds a new Retrofit, OkHttpClient and service proxy.
 */
package com.zenvafen.translateconnect.dependencyInjection.application;

import com.zenvafen.translateconnect.core.net.service.AutenticatorService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideAuthenticatorServiceFactory implements Factory<AutenticatorService> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideAuthenticatorServiceFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public AutenticatorService get() {
    // checkNotNull throws a NullPointerException with this message if the provider returns null.
    return Preconditions.checkNotNull(
        module.provideAuthenticatorService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AutenticatorService> create(ApplicationModule module) {
    return new ApplicationModule_ProvideAuthenticatorServiceFactory(module);
  }

  /** Proxies {@link ApplicationModule#provideAuthenticatorService()}. */
  public static AutenticatorService proxyProvideAuthenticatorService(ApplicationModule instance) {
    // Calls the provider without the null check, so it also builds a new client on each call.
    return instance.provideAuthenticatorService();
  }
}
