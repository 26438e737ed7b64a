/*
 * Builds a LoginSplashVMFactory from three dependencies. On each get it pulls a
 * ConnectAccountManager, an AutenticatorService and a TranslateToService from their providers and
 * passes them to the module's provideLoginSplashFactory. The providers are held rather than their
 * values, so every get asks them again.
 */
package com.zenvafen.translateconnect.dependencyInjection.application;

import com.zenvafen.translateconnect.app.views.login.LoginSplashVMFactory;
import com.zenvafen.translateconnect.core.accountmanager.ConnectAccountManager;
import com.zenvafen.translateconnect.core.net.service.AutenticatorService;
import com.zenvafen.translateconnect.core.net.service.TranslateToService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLoginSplashFactoryFactory implements Factory<LoginSplashVMFactory> {
  private final AppModule module;

  /**
   * Held as a Provider, so the account manager is requested only when get runs, not when this
   * factory is built.
   */
  private final Provider<ConnectAccountManager> connectAccountManagerProvider;

  private final Provider<AutenticatorService> autenticatorServiceProvider;

  private final Provider<TranslateToService> translateToServiceProvider;

  public AppModule_ProvideLoginSplashFactoryFactory(AppModule module,
      Provider<ConnectAccountManager> connectAccountManagerProvider,
      Provider<AutenticatorService> autenticatorServiceProvider,
      Provider<TranslateToService> translateToServiceProvider) {
    this.module = module;
    this.connectAccountManagerProvider = connectAccountManagerProvider;
    this.autenticatorServiceProvider = autenticatorServiceProvider;
    this.translateToServiceProvider = translateToServiceProvider;
  }

  @Override
  public LoginSplashVMFactory get() {
    // Java evaluates the three provider calls left to right: the account manager comes first, then
    // the authenticator service, then the translate service. If any provider throws, the module
    // method is never reached. A null result from the module throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideLoginSplashFactory(connectAccountManagerProvider.get(), autenticatorServiceProvider.get(), translateToServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginSplashVMFactory> create(AppModule module,
      Provider<ConnectAccountManager> connectAccountManagerProvider,
      Provider<AutenticatorService> autenticatorServiceProvider,
      Provider<TranslateToService> translateToServiceProvider) {
    return new AppModule_ProvideLoginSplashFactoryFactory(module, connectAccountManagerProvider, autenticatorServiceProvider, translateToServiceProvider);
  }

  /** Proxies {@link AppModule#provideLoginSplashFactory(ConnectAccountManager, AutenticatorService, TranslateToService)}. */
  public static LoginSplashVMFactory proxyProvideLoginSplashFactory(AppModule instance,
      ConnectAccountManager connectAccountManager, AutenticatorService autenticatorService,
      TranslateToService translateToService) {
    // Takes dependencies the caller has already resolved and calls the module directly, with no
    // null check on the result.
    return instance.provideLoginSplashFactory(connectAccountManager, autenticatorService, translateToService);
  }
}
