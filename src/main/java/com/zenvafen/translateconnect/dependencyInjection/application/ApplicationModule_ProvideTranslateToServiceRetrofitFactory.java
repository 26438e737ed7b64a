/*
 * Supplies TranslateToService by calling ApplicationModule.provideTranslateToServiceRetrofit with
 * an RxScheduler and an AutenticatorService taken from providers. The constructor only records the
 * module and both providers. Each get() then resolves both providers and delegates to the module.
 * create() wraps the constructor, and the static proxy accepts resolved values instead of
 * providers.
 */
package com.zenvafen.translateconnect.dependencyInjection.application;

import com.zenvafen.helper.rx.RxScheduler;
import com.zenvafen.translateconnect.core.net.service.AutenticatorService;
import com.zenvafen.translateconnect.core.net.service.TranslateToService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideTranslateToServiceRetrofitFactory implements Factory<TranslateToService> {
  private final ApplicationModule module;

  /**
   * Provider for the scheduler passed as the first argument to the module method.
   */
  private final Provider<RxScheduler> rxSchedulerProvider;

  private final Provider<AutenticatorService> autenticatorServiceProvider;

  public ApplicationModule_ProvideTranslateToServiceRetrofitFactory(ApplicationModule module,
      Provider<RxScheduler> rxSchedulerProvider,
      Provider<AutenticatorService> autenticatorServiceProvider) {
    this.module = module;
    this.rxSchedulerProvider = rxSchedulerProvider;
    this.autenticatorServiceProvider = autenticatorServiceProvider;
  }

  @Override
  public TranslateToService get() {
    // Arguments are evaluated left to right, so the scheduler is obtained before the authenticator
    // service on each call. A null result throws NullPointerException.
    return Preconditions.checkNotNull(module.provideTranslateToServiceRetrofit(rxSchedulerProvider.get(), autenticatorServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TranslateToService> create(ApplicationModule module,
      Provider<RxScheduler> rxSchedulerProvider,
      Provider<AutenticatorService> autenticatorServiceProvider) {
    return new ApplicationModule_ProvideTranslateToServiceRetrofitFactory(module, rxSchedulerProvider, autenticatorServiceProvider);
  }

  /** Proxies {@link ApplicationModule#provideTranslateToServiceRetrofit(RxScheduler, AutenticatorService)}. */
  public static TranslateToService proxyProvideTranslateToServiceRetrofit(ApplicationModule instance,
      RxScheduler rxScheduler, AutenticatorService authenticatorService) {
    // Passes both dependencies straight through and returns the module's result with no null
    // check.
    return instance.provideTranslateToServiceRetrofit(rxScheduler, authenticatorService);
  }
}
