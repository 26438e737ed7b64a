/*
 * Builds a LoginSplashVMFactory from three dependencies: a ConnectAccountManager, an
 * AutenticatorService and a TranslateToService. The constructor only stores the module and the
 * three providers, so none of them is resolved until get() runs. At that point each provider is
 * asked for a value, and the values are passed to ApplicationModule.provideLoginSplashFactory.
 * create() wraps the constructor, and the static proxy takes dependencies that are already
 * resolved instead of providers.
 */
package com.zenvafen.translateconnect.dependencyInjection.application;

import com.zenvafen.translateconnect.app.views.login.LoginSplashVMFactory;
import com.zenvafen.translateconnect.core.accountmanager.ConnectAccountManager;
import com.zenvafen.translateconnect.core.net.service.AutenticatorService;
import com.zenvafen.translateconnect.core.net.service.TranslateToService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideLoginSplashFactoryFactory implements Factory<LoginSplashVMFactory> {
  private final ApplicationModule module;

  /**
   * Providers are held instead of values so that each dependency is obtained lazily, once per
   * get() call.
   */
  private final Provider<ConnectAccountManager> connectAccountManagerProvider;

  private final Provider<AutenticatorService> autenticatorServiceProvider;

  private final Provider<TranslateToService> translateToServiceProvider;

  public ApplicationModule_ProvideLoginSplashFactoryFactory(ApplicationModule module,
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
    // Java evaluates arguments left to right, so the providers are queried in the order account
    // manager, authenticator service, translate service on every get(). Whether repeated calls
    // share instances is up to those providers. A null result from the module throws
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideLoginSplashFactory(connectAccountManagerProvider.get(), autenticatorServiceProvider.get(), translateToServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginSplashVMFactory> create(ApplicationModule module,
      Provider<ConnectAccountManager> connectAccountManagerProvider,
      Provider<AutenticatorService> autenticatorServiceProvider,
      Provider<TranslateToService> translateToServiceProvider) {
    return new ApplicationModule_ProvideLoginSplashFactoryFactory(module, connectAccountManagerProvider, autenticatorServiceProvider, translateToServiceProvider);
  }

  /** Proxies {@link ApplicationModule#provideLoginSplashFactory(ConnectAccountManager, AutenticatorService, TranslateToService)}. */
  public static LoginSplashVMFactory proxyProvideLoginSplashFactory(ApplicationModule instance,
      ConnectAccountManager accountManager, AutenticatorService autenticatorService,
      TranslateToService translateToService) {
    // The caller supplies the three dependencies directly, and the module's result is returned
    // without the null check done in get().
    return instance.provideLoginSplashFactory(accountManager, autenticatorService, translateToService);
  }
}
