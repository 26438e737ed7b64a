/*
 * Builds TranslateToAuthenticatedService from a TranslateToWebService. Each get pulls the web
 * service from its Provider, hands it to AppModule.provideTranslateToAuthenticatedService and
 * rejects a null result with a NullPointerException. The user-manager factory in this package
 * takes this service as its input, so the web service, the authenticated service and the user
 * manager are resolved in that order.
 */
package com.sellevex.translateconnect.dependencyInjection.application;

import com.sellevex.translateconnect.core.net.service.TranslateToAuthenticatedService;
import com.sellevex.translateconnect.core.net.service.TranslateToWebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTranslateToAuthenticatedServiceFactory
    implements Factory<TranslateToAuthenticatedService> {
  private final AppModule module;

  /**
   * Kept as a provider, so the web service is resolved on each get and not when this factory is
   * built.
   */
  private final Provider<TranslateToWebService> translateToWebServiceProvider;

  public AppModule_ProvideTranslateToAuthenticatedServiceFactory(
      AppModule module, Provider<TranslateToWebService> translateToWebServiceProvider) {
    this.module = module;
    this.translateToWebServiceProvider = translateToWebServiceProvider;
  }

  public static AppModule_ProvideTranslateToAuthenticatedServiceFactory create(
      AppModule module, Provider<TranslateToWebService> translateToWebServiceProvider) {
    return new AppModule_ProvideTranslateToAuthenticatedServiceFactory(
        module, translateToWebServiceProvider);
  }

  public static TranslateToAuthenticatedService provideTranslateToAuthenticatedService(
      AppModule module, TranslateToWebService translateToWebService) {
    return Preconditions.checkNotNull(
        module.provideTranslateToAuthenticatedService(translateToWebService),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TranslateToAuthenticatedService get() {
    // The web service is requested before the module method runs, so a failure while building it
    // surfaces here first.
    return provideTranslateToAuthenticatedService(
        module, translateToWebServiceProvider.get());
  }
}
