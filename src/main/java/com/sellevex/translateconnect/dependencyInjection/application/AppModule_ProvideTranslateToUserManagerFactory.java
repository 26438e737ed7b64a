/*
 * Creates TranslateToUserManager from a TranslateToAuthenticatedService. Each get reads the
 * service from its Provider, passes it to AppModule.provideTranslateToUserManager and throws a
 * NullPointerException on a null result. When that provider is backed by the authenticated-service
 * factory in this package, getting a user manager first resolves a TranslateToWebService and then
 * the authenticated service.
 */
package com.sellevex.translateconnect.dependencyInjection.application;

import com.sellevex.translateconnect.core.net.service.TranslateToAuthenticatedService;
import com.sellevex.translateconnect.core.usermanager.TranslateToUserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTranslateToUserManagerFactory
    implements Factory<TranslateToUserManager> {
  private final AppModule module;

  /**
   * Deferred lookup: the authenticated service is requested only inside get, once per call.
   */
  private final Provider<TranslateToAuthenticatedService> translateToAuthenticatedServiceProvider;

  public AppModule_ProvideTranslateToUserManagerFactory(
      AppModule module,
      Provider<TranslateToAuthenticatedService> translateToAuthenticatedServiceProvider) {
    this.module = module;
    this.translateToAuthenticatedServiceProvider = translateToAuthenticatedServiceProvider;
  }

  public static AppModule_ProvideTranslateToUserManagerFactory create(
      AppModule module,
      Provider<TranslateToAuthenticatedService> translateToAuthenticatedServiceProvider) {
    return new AppModule_ProvideTranslateToUserManagerFactory(
        module, translateToAuthenticatedServiceProvider);
  }

  /**
   * Accepts the service directly, which lets callers bypass the provider.
   */
  public static TranslateToUserManager provideTranslateToUserManager(
        AppModule module,
      TranslateToAuthenticatedService translateToAuthenticatedService) {
    return Preconditions.checkNotNull(
        module.provideTranslateToUserManager(translateToAuthenticatedService),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TranslateToUserManager get() {
    return provideTranslateToUserManager(
          module,
        translateToAuthenticatedServiceProvider.get());
  }
}
