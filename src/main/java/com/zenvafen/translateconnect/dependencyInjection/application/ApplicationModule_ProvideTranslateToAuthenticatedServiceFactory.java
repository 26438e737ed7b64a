/*
 * Produces TranslateToAuthenticatedService from a TranslateToWebService. The web service comes
 * from a provider and is requested only when get() runs, and it is then passed to
 * ApplicationModule.provideTranslateToAuthenticatedService. Holding the provider instead of a web
 * service instance defers building that dependency until an authenticated service is needed.
 */
package com.zenvafen.translateconnect.dependencyInjection.application;

import com.zenvafen.translateconnect.core.net.service.TranslateToAuthenticatedService;
import com.zenvafen.translateconnect.core.net.service.TranslateToWebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideTranslateToAuthenticatedServiceFactory implements Factory<TranslateToAuthenticatedService> {
  private final ApplicationModule module;

  /**
   * Source of the TranslateToWebService argument. It is queried once per get() call.
   */
  private final Provider<TranslateToWebService> translateToWebServiceProvider;

  public ApplicationModule_ProvideTranslateToAuthenticatedServiceFactory(ApplicationModule module,
      Provider<TranslateToWebService> translateToWebServiceProvider) {
    this.module = module;
    this.translateToWebServiceProvider = translateToWebServiceProvider;
  }

  @Override
  public TranslateToAuthenticatedService get() {
    // The web service is requested from the provider before the module method runs. A null result
    // from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideTranslateToAuthenticatedService(translateToWebServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TranslateToAuthenticatedService> create(ApplicationModule module,
      Provider<TranslateToWebService> translateToWebServiceProvider) {
    return new ApplicationModule_ProvideTranslateToAuthenticatedServiceFactory(module, translateToWebServiceProvider);
  }

  /** Proxies {@link ApplicationModule#provideTranslateToAuthenticatedService(TranslateToWebService)}. */
  public static TranslateToAuthenticatedService proxyProvideTranslateToAuthenticatedService(
      ApplicationModule instance, TranslateToWebService apiFactory) {
    // The given TranslateToWebService is passed straight to the module, and the result is returned
    // without a null check.
    return instance.provideTranslateToAuthenticatedService(apiFactory);
  }
}
