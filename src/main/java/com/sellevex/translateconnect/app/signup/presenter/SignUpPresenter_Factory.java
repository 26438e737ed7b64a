/*
 * Creates SignUpPresenter instances for injection: get() calls the no-argument constructor, then
 * sets appUtil and translateToService from their providers through
 * SignUpPresenter_MembersInjector. Each get() returns a new presenter with fresh provider lookups.
 */
package com.sellevex.translateconnect.app.signup.presenter;

import com.sellevex.translateconnect.core.net.service.TranslateToService;
import com.zenvafen.helper.utils.AppUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpPresenter_Factory implements Factory<SignUpPresenter> {
  private final Provider<AppUtil> appUtilProvider;

  private final Provider<TranslateToService> translateToServiceProvider;

  public SignUpPresenter_Factory(Provider<AppUtil> appUtilProvider,
      Provider<TranslateToService> translateToServiceProvider) {
    this.appUtilProvider = appUtilProvider;
    this.translateToServiceProvider = translateToServiceProvider;
  }

  @Override
  public SignUpPresenter get() {
    // Field injection has to follow construction because the constructor takes no arguments;
    // newInstance alone returns a presenter whose fields are still null.
    SignUpPresenter instance = newInstance();
    SignUpPresenter_MembersInjector.injectAppUtil(instance, appUtilProvider.get());
    SignUpPresenter_MembersInjector.injectTranslateToService(instance, translateToServiceProvider.get());
    return instance;
  }

  public static SignUpPresenter_Factory create(Provider<AppUtil> appUtilProvider,
      Provider<TranslateToService> translateToServiceProvider) {
    return new SignUpPresenter_Factory(appUtilProvider, translateToServiceProvider);
  }

  public static SignUpPresenter newInstance() {
    return new SignUpPresenter();
  }
}
