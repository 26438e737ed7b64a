/*
 * Supplies ForgotPasswordPresenter instances to the dependency graph. It builds each presenter
 * with its no-argument constructor, then fills the two injected fields from the providers using
 * the static setters of ForgotPasswordPresenter_MembersInjector.
 */
package com.zenvafen.translateconnect.app.forgotpassword.presenter;

import com.zenvafen.helper.utils.AppUtil;
import com.zenvafen.translateconnect.core.net.service.TranslateToService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordPresenter_Factory implements Factory<ForgotPasswordPresenter> {
  private final Provider<AppUtil> appUtilProvider;

  private final Provider<TranslateToService> translateToServiceProvider;

  public ForgotPasswordPresenter_Factory(
      Provider<AppUtil> appUtilProvider,
      Provider<TranslateToService> translateToServiceProvider) {
    this.appUtilProvider = appUtilProvider;
    this.translateToServiceProvider = translateToServiceProvider;
  }

  @Override
  public ForgotPasswordPresenter get() {
    // The presenter's fields are null between construction and the two inject calls below.
    ForgotPasswordPresenter instance = newForgotPasswordPresenter();
    // Each get() asks the providers again, so whether presenters share an AppUtil or service
    // depends on those providers' scope.
    ForgotPasswordPresenter_MembersInjector.injectAppUtil(instance, appUtilProvider.get());
    ForgotPasswordPresenter_MembersInjector.injectTranslateToService(
        instance, translateToServiceProvider.get());
    return instance;
  }

  public static Factory<ForgotPasswordPresenter> create(
      Provider<AppUtil> appUtilProvider,
      Provider<TranslateToService> translateToServiceProvider) {
    return new ForgotPasswordPresenter_Factory(appUtilProvider, translateToServiceProvider);
  }

  /**
   * Returns a presenter with no fields injected.
   */
  public static ForgotPasswordPresenter newForgotPasswordPresenter() {
    return new ForgotPasswordPresenter();
  }
}
