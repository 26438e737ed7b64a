/*
 * Builds a TranslateToService from an RxScheduler and an AutenticatorService: on each get both are
 * taken from their providers and passed to the module's provideTranslateToServiceRetrofit.
 * TranslateToService is also an input of the login splash factory in this package, and
 * AutenticatorService is taken by both the web service factory and the login splash factory.
 */
package com.zenvafen.translateconnect.dependencyInjection.application;

import com.zenvafen.helper.rx.RxScheduler;
import com.zenvafen.translateconnect.core.net.service.AutenticatorService;
import com.zenvafen.translateconnect.core.net.service.TranslateToService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTranslateToServiceRetrofitFactory implements Factory<TranslateToService> {
  private final AppModule module;

  /**
   * Only the Provider is stored; its get is called each time this factory's get runs.
   */
  private final Provider<RxScheduler> rxSchedulerProvider;

  private final Provider<AutenticatorService> autenticatorServiceProvider;

  public AppModule_ProvideTranslateToServiceRetrofitFactory(AppModule module,
      Provider<RxScheduler> rxSchedulerProvider,
      Provider<AutenticatorService> autenticatorServiceProvider) {
    this.module = module;
    this.rxSchedulerProvider = rxSchedulerProvider;
    this.autenticatorServiceProvider = autenticatorServiceProvider;
  }

  @Override
  public TranslateToService get() {
    // Argument order fixes resolution order: the scheduler is fetched first, then the
    // authenticator service. A null from the module throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideTranslateToServiceRetrofit(rxSchedulerProvider.get(), autenticatorServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TranslateToService> create(AppModule module,
      Provider<RxScheduler> rxSchedulerProvider,
      Provider<AutenticatorService> autenticatorServiceProvider) {
    return new AppModule_ProvideTranslateToServiceRetrofitFactory(module, rxSchedulerProvider, autenticatorServiceProvider);
  }

  /** Proxies {@link AppModule#provideTranslateToServiceRetrofit(RxScheduler, AutenticatorService)}. */
  public static TranslateToService proxyProvideTranslateToServiceRetrofit(AppModule instance,
      RxScheduler rxScheduler, AutenticatorService autenticatorService) {
    // Direct call with dependencies supplied by the caller and no null check.
    return instance.provideTranslateToServiceRetrofit(rxScheduler, autenticatorService);
  }
}
