/*
 * Builds TranslateToWebService from a ConnectAccountManager and an AutenticatorService. Each get
 * resolves both through their Providers, passes them to AppModule.provideTranslateToWebService and
 * throws a NullPointerException if the module returns null. The result can feed the
 * authenticated-service factory, whose input is a TranslateToWebService.
 */
package com.sellevex.translateconnect.dependencyInjection.application;

import com.sellevex.translateconnect.core.accountmanager.ConnectAccountManager;
import com.sellevex.translateconnect.core.net.service.AutenticatorService;
import com.sellevex.translateconnect.core.net.service.TranslateToWebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTranslateToWebServiceFactory
    implements Factory<TranslateToWebService> {
  private final AppModule module;

  /**
   * These are the same provider types the login splash factory takes; each factory holds its own
   * reference, and neither reads them before get.
   */
  private final Provider<ConnectAccountManager> connectAccountManagerProvider;

  private final Provider<AutenticatorService> autenticatorServiceProvider;

  public AppModule_ProvideTranslateToWebServiceFactory(
      AppModule module,
      Provider<ConnectAccountManager> connectAccountManagerProvider,
      Provider<AutenticatorService> autenticatorServiceProvider) {
    this.module = module;
    this.connectAccountManagerProvider = connectAccountManagerProvider;
    this.autenticatorServiceProvider = autenticatorServiceProvider;
  }

  public static AppModule_ProvideTranslateToWebServiceFactory create(
        AppModule module,
      Provider<ConnectAccountManager> connectAccountManagerProvider,
      Provider<AutenticatorService> autenticatorServiceProvider) {
    return new AppModule_ProvideTranslateToWebServiceFactory(
          module,
        connectAccountManagerProvider,
        autenticatorServiceProvider);
  }

  /**
   * Parameter order mirrors the module method: account manager first, then authenticator.
   */
  public static TranslateToWebService provideTranslateToWebService(
        AppModule module,
      ConnectAccountManager connectAccountManager,
      AutenticatorService autenticatorService) {
    return Preconditions.checkNotNull(
        module.provideTranslateToWebService(connectAccountManager, autenticatorService),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TranslateToWebService get() {
    // Each call obtains the dependencies from the providers, account manager first, and asks the
    // module again; nothing from an earlier call is reused here.
    return provideTranslateToWebService(
          module,
        connectAccountManagerProvider.get(),
        autenticatorServiceProvider.get());
  }
}
