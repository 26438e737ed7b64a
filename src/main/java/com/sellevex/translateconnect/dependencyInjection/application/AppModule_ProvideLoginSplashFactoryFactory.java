/*
 * Builds LoginSplashVMFactory objects from three collaborators resolved through Providers. Each
 * get call pulls a ConnectAccountManager, an AutenticatorService and a TranslateToService from
 * their providers, passes them to AppModule.provideLoginSplashFactory and rejects a null result.
 * Because the factory holds providers rather than instances, the dependencies are resolved only
 * when get runs, not when the factory is wired.
 */
package com.sellevex.translateconnect.dependencyInjection.application;

import com.sellevex.translateconnect.app.views.login.LoginSplashVMFactory;
import com.sellevex.translateconnect.core.accountmanager.ConnectAccountManager;
import com.sellevex.translateconnect.core.net.service.AutenticatorService;
import com.sellevex.translateconnect.core.net.service.TranslateToService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLoginSplashFactoryFactory
    implements Factory<LoginSplashVMFactory> {
  private final AppModule module;

  /**
   * Held as providers and read only inside get, so constructing this factory resolves none of the
   * three dependencies.
   */
  private final Provider<ConnectAccountManager> connectAccountManagerProvider;

  private final Provider<AutenticatorService> autenticatorServiceProvider;

  private final Provider<TranslateToService> translateToServiceProvider;

  public AppModule_ProvideLoginSplashFactoryFactory(
      AppModule module,
      Provider<ConnectAccountManager> connectAccountManagerProvider,
      Provider<AutenticatorService> autenticatorServiceProvider,
      Provider<TranslateToService> translateToServiceProvider) {
    this.module = module;
    this.connectAccountManagerProvider = connectAccountManagerProvider;
    this.autenticatorServiceProvider = autenticatorServiceProvider;
    this.translateToServiceProvider = translateToServiceProvider;
  }

  public static AppModule_ProvideLoginSplashFactoryFactory create(
      AppModule module,
      Provider<ConnectAccountManager> connectAccountManagerProvider,
      Provider<AutenticatorService> autenticatorServiceProvider,
      Provider<TranslateToService> translateToServiceProvider) {
    return new AppModule_ProvideLoginSplashFactoryFactory(
          module,
        connectAccountManagerProvider,
        autenticatorServiceProvider,
        translateToServiceProvider);
  }

  /**
   * Takes already-resolved arguments so callers can supply instances directly; the argument order
   * must match the module method's parameters.
   */
  public static LoginSplashVMFactory provideLoginSplashFactory(
        AppModule module,
      ConnectAccountManager connectAccountManager,
      AutenticatorService autenticatorService,
      TranslateToService translateToService) {
    return Preconditions.checkNotNull(
        module.provideLoginSplashFactory(
            connectAccountManager, autenticatorService, translateToService),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LoginSplashVMFactory get() {
    // Java evaluates these arguments left to right, so on every get the account manager is
    // requested first, then the authenticator, then the translate service.
    return provideLoginSplashFactory(
          module,
        connectAccountManagerProvider.get(),
        autenticatorServiceProvider.get(),
        translateToServiceProvider.get());
  }
}
