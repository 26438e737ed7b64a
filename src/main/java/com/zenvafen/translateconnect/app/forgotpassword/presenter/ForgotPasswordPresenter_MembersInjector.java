/*
 * Writes AppUtil and TranslateToService into a ForgotPasswordPresenter. injectMembers pulls a
 * value from each provider, and the static setters are also used directly by the presenter factory
 * after construction.
 */
package com.zenvafen.translateconnect.app.forgotpassword.presenter;

import com.zenvafen.helper.utils.AppUtil;
import com.zenvafen.translateconnect.core.net.service.TranslateToService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordPresenter_MembersInjector implements MembersInjector<ForgotPasswordPresenter> {
  private final Provider<AppUtil> appUtilProvider;

  private final Provider<TranslateToService> translateToServiceProvider;

  public ForgotPasswordPresenter_MembersInjector(
      Provider<AppUtil> appUtilProvider,
      Provider<TranslateToService> translateToServiceProvider) {
    this.appUtilProvider = appUtilProvider;
    this.translateToServiceProvider = translateToServiceProvider;
  }

  public static MembersInjector<ForgotPasswordPresenter> create(
      Provider<AppUtil> appUtilProvider,
      Provider<TranslateToService> translateToServiceProvider) {
    return new ForgotPasswordPresenter_MembersInjector(appUtilProvider, translateToServiceProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordPresenter instance) {
    // The two fields are independent, so the order of these calls does not matter.
    injectAppUtil(instance, appUtilProvider.get());
    injectTranslateToService(instance, translateToServiceProvider.get());
  }

  /**
   * Writes the field directly, which works only because the presenter's fields are not private and
   * this class is in the same package.
   */
  public static void injectAppUtil(ForgotPasswordPresenter instance, AppUtil appUtil) {
    instance.appUtil = appUtil;
  }

  public static void injectTranslateToService(ForgotPasswordPresenter instance,
      TranslateToService translateToService) {
    instance.translateToService = translateToService;
  }
}
