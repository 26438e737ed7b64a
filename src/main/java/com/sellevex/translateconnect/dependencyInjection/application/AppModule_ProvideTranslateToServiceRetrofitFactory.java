/*
 * Produces TranslateToService from an RxScheduler and an AutenticatorService. On each get both
 * providers are read, the results are passed to AppModule.provideTranslateToServiceRetrofit, and a
 * null return is rejected. The LoginSplashVMFactory factory in this package consumes
 * TranslateToService, so building it also needs the scheduler and authenticator to be resolvable.
 */
package com.sellevex.translateconnect.dependencyInjection.application;

import com.sellevex.translateconnect.core.net.service.AutenticatorService;
import com.sellevex.translateconnect.core.net.service.TranslateToService;
import com.zenvafen.helper.rx.RxScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTranslateToServiceRetrofitFactory
    implements Factory<TranslateToService> {
  private final AppModule module;

  /**
   * Both providers are stored unread; constructing the factory resolves neither dependency.
   */
  private final Provider<RxScheduler> rxSchedulerProvider;

  private final Provider<AutenticatorService> autenticatorServiceProvider;

  public AppModule_ProvideTranslateToServiceRetrofitFactory(
      AppModule module,
      Provider<RxScheduler> rxSchedulerProvider,
      Provider<AutenticatorService> autenticatorServiceProvider) {
    this.module = module;
    this.rxSchedulerProvider = rxSchedulerProvider;
    this.autenticatorServiceProvider = autenticatorServiceProvider;
  }

  public static AppModule_ProvideTranslateToServiceRetrofitFactory create(
        AppModule module,
      Provider<RxScheduler> rxSchedulerProvider,
      Provider<AutenticatorService> autenticatorServiceProvider) {
    return new AppModule_ProvideTranslateToServiceRetrofitFactory(
          module,
        rxSchedulerProvider,
        autenticatorServiceProvider);
  }

  /**
   * Parameters follow the module method's order, scheduler before authenticator; because the two
   * types differ, swapping them would not compile.
   */
  public static TranslateToService provideTranslateToServiceRetrofit(
        AppModule module,
      RxScheduler rxScheduler,
      AutenticatorService autenticatorService) {
    return Preconditions.checkNotNull(
        module.provideTranslateToServiceRetrofit(rxScheduler, autenticatorService),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TranslateToService get() {
    // Arguments are evaluated left to right, so the scheduler is obtained before the authenticator
    // on every call.
    return provideTranslateToServiceRetrofit(
          module,
        rxSchedulerProvider.get(),
        autenticatorServiceProvider.get());
  }
}
