/*
 * Builds a TranslateToWebService from a ConnectAccountManager and an AutenticatorService. Each get
 * resolves both through their providers and hands them to the module's
 * provideTranslateToWebService. The result type is the input the authenticated service factory in
 * this package expects. The factory stores the module and the two providers and nothing else.
 */
package com.zenvafen.translateconnect.dependencyInjection.application;

import com.zenvafen.translateconnect.core.accountmanager.ConnectAccountManager;
import com.zenvafen.translateconnect.core.net.service.AutenticatorService;
import com.zenvafen.translateconnect.core.net.service.TranslateToWebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTranslateToWebServiceFactory implements Factory<TranslateToWebService> {
  private final AppModule module;

  /**
   * Only the Provider is kept; its value is requested each time get runs.
   */
  private final Provider<ConnectAccountManager> connectAccountManagerProvider;

  private final Provider<AutenticatorService> autenticatorServiceProvider;

  public AppModule_ProvideTranslateToWebServiceFactory(AppModule module,
      Provider<ConnectAccountManager> connectAccountManagerProvider,
      Provider<AutenticatorService> autenticatorServiceProvider) {
    this.module = module;
    this.connectAccountManagerProvider = connectAccountManagerProvider;
    this.autenticatorServiceProvider = autenticatorServiceProvider;
  }

  @Override
  public TranslateToWebService get() {
    // The account manager is resolved before the authenticator service because Java evaluates
    // arguments left to right, so an exception from the first provider means the second is never
    // called. A null module result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideTranslateToWebService(connectAccountManagerProvider.get(), autenticatorServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TranslateToWebService> create(AppModule module,
      Provider<ConnectAccountManager> connectAccountManagerProvider,
      Provider<AutenticatorService> autenticatorServiceProvider) {
    return new AppModule_ProvideTranslateToWebServiceFactory(module, connectAccountManagerProvider, autenticatorServiceProvider);
  }

  /** Proxies {@link AppModule#provideTranslateToWebService(ConnectAccountManager, AutenticatorService)}. */
  public static TranslateToWebService proxyProvideTranslateToWebService(AppModule instance,
      ConnectAccountManager connectAccountManager, AutenticatorService autenticatorService) {
    // Calls the module directly with the given dependencies, without the null check.
    return instance.provideTranslateToWebService(connectAccountManager, autenticatorService);
  }
}
