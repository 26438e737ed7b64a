/*
 * Creates ForgotPasswordPresenter objects for Dagger. get calls the no-argument constructor and
 * then fills the two @Inject fields through the members injector's static methods. Each get call
 * builds a new presenter and calls each provider once.
 */
package com.sellevex.translateconnect.app.forgotpassword.presenter;

import com.sellevex.translateconnect.core.net.service.TranslateToService;
import com.zenvafen.helper.utils.AppUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordPresenter_Factory implements Factory<ForgotPasswordPresenter> {
  private final Provider<AppUtil> appUtilProvider;

  private final Provider<TranslateToService> translateToServiceProvider;

  public ForgotPasswordPresenter_Factory(Provider<AppUtil> appUtilProvider,
      Provider<TranslateToService> translateToServiceProvider) {
    this.appUtilProvider = appUtilProvider;
    this.translateToServiceProvider = translateToServiceProvider;
  }

  /**
   * Only wraps the providers; nothing is resolved until get is called.
   */
  public static ForgotPasswordPresenter_Factory create(Provider<AppUtil> appUtilProvider,
      Provider<TranslateToService> translateToServiceProvider) {
    return new ForgotPasswordPresenter_Factory(appUtilProvider, translateToServiceProvider);
  }

  @Override
  public ForgotPasswordPresenter get() {
    // The fields are assigned after construction, so the constructor cannot use them;
    // ForgotPasswordPresenter's constructor is empty, so nothing depends on them during
    // construction.
    ForgotPasswordPresenter instance = newInstance();
    ForgotPasswordPresenter_MembersInjector.injectAppUtil(instance, appUtilProvider.get());
    ForgotPasswordPresenter_MembersInjector.injectTranslateToService(instance, translateToServiceProvider.get());
    return instance;
  }

  public static ForgotPasswordPresenter newInstance() {
    return new ForgotPasswordPresenter();
  }
}
