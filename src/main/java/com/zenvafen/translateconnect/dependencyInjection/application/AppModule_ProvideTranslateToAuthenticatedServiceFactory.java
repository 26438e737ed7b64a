/*
 * Produces a TranslateToAuthenticatedService from a TranslateToWebService. get first resolves the
 * web service through its provider, then passes it to the module's
 * provideTranslateToAuthenticatedService. Its result type is the input the user manager factory in
 * this package takes, which gives the chain web service, then authenticated service, then user
 * manager.
 */
package com.zenvafen.translateconnect.dependencyInjection.application;

import com.zenvafen.translateconnect.core.net.service.TranslateToAuthenticatedService;
import com.zenvafen.translateconnect.core.net.service.TranslateToWebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTranslateToAuthenticatedServiceFactory implements Factory<TranslateToAuthenticatedService> {
  private final AppModule module;

  /**
   * Kept as a Provider, so the web service is resolved on each get rather than when the factory is
   * built.
   */
  private final Provider<TranslateToWebService> translateToWebServiceProvider;

  public AppModule_ProvideTranslateToAuthenticatedServiceFactory(AppModule module,
      Provider<TranslateToWebService> translateToWebServiceProvider) {
    this.module = module;
    this.translateToWebServiceProvider = translateToWebServiceProvider;
  }

  @Override
  public TranslateToAuthenticatedService get() {
    // The web service is fetched before the module call; a null result from the module throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideTranslateToAuthenticatedService(translateToWebServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TranslateToAuthenticatedService> create(AppModule module,
      Provider<TranslateToWebService> translateToWebServiceProvider) {
    return new AppModule_ProvideTranslateToAuthenticatedServiceFactory(module, translateToWebServiceProvider);
  }

  /** Proxies {@link AppModule#provideTranslateToAuthenticatedService(TranslateToWebService)}. */
  public static TranslateToAuthenticatedService proxyProvideTranslateToAuthenticatedService(
      AppModule instance, TranslateToWebService translateToWebService) {
    return instance.provideTranslateToAuthenticatedService(translateToWebService);
  }
}
