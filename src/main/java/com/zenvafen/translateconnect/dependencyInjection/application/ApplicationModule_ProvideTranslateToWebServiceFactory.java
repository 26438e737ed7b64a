/*
 * Produces TranslateToWebService from a ConnectAccountManager and an AutenticatorService, both
 * held as providers. Nothing is resolved at construction time. Each get() asks both providers in
 * turn and passes the results to ApplicationModule.provideTranslateToWebService. The web service
 * produced here is the input type needed by the authenticated-service and user-metadata factories
 * in this package, so it sits near the start of that chain.
 */
package com.zenvafen.translateconnect.dependencyInjection.application;

import com.zenvafen.translateconnect.core.accountmanager.ConnectAccountManager;
import com.zenvafen.translateconnect.core.net.service.AutenticatorService;
import com.zenvafen.translateconnect.core.net.service.TranslateToWebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideTranslateToWebServiceFactory implements Factory<TranslateToWebService> {
  private final ApplicationModule module;

  /**
   * Provider for the account manager, the module method's first argument.
   */
  private final Provider<ConnectAccountManager> connectAccountManagerProvider;

  private final Provider<AutenticatorService> autenticatorServiceProvider;

  public ApplicationModule_ProvideTranslateToWebServiceFactory(ApplicationModule module,
      Provider<ConnectAccountManager> connectAccountManagerProvider,
      Provider<AutenticatorService> autenticatorServiceProvider) {
    this.module = module;
    this.connectAccountManagerProvider = connectAccountManagerProvider;
    this.autenticatorServiceProvider = autenticatorServiceProvider;
  }

  @Override
  public TranslateToWebService get() {
    // Left-to-right evaluation means the account manager is resolved before the authenticator
    // service on every get(). A null result from the module throws NullPointerException.
    return Preconditions.checkNotNull(module.provideTranslateToWebService(connectAccountManagerProvider.get(), autenticatorServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TranslateToWebService> create(ApplicationModule module,
      Provider<ConnectAccountManager> connectAccountManagerProvider,
      Provider<AutenticatorService> autenticatorServiceProvider) {
    return new ApplicationModule_ProvideTranslateToWebServiceFactory(module, connectAccountManagerProvider, autenticatorServiceProvider);
  }

  /** Proxies {@link ApplicationModule#provideTranslateToWebService(ConnectAccountManager, AutenticatorService)}. */
  public static TranslateToWebService proxyProvideTranslateToWebService(ApplicationModule instance,
      ConnectAccountManager accountManager, AutenticatorService authenticatorService) {
    // Passes resolved dependencies directly and skips the null check.
    return instance.provideTranslateToWebService(accountManager, authenticatorService);
  }
}
