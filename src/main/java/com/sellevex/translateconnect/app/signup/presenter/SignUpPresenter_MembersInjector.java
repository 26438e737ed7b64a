/*
 * Assigns SignUpPresenter's two injected fields, appUtil and translateToService, on an already
 * constructed instance. injectMembers pulls one value from each provider and hands it to the
 * matching static setter, which SignUpPresenter_Factory also calls directly after building a
 * presenter.
 */
package com.sellevex.translateconnect.app.signup.presenter;

import com.sellevex.translateconnect.core.net.service.TranslateToService;
import com.zenvafen.helper.utils.AppUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpPresenter_MembersInjector implements MembersInjector<SignUpPresenter> {
  private final Provider<AppUtil> appUtilProvider;

  private final Provider<TranslateToService> translateToServiceProvider;

  public SignUpPresenter_MembersInjector(Provider<AppUtil> appUtilProvider,
      Provider<TranslateToService> translateToServiceProvider) {
    this.appUtilProvider = appUtilProvider;
    this.translateToServiceProvider = translateToServiceProvider;
  }

  public static MembersInjector<SignUpPresenter> create(Provider<AppUtil> appUtilProvider,
      Provider<TranslateToService> translateToServiceProvider) {
    return new SignUpPresenter_MembersInjector(appUtilProvider, translateToServiceProvider);
  }

  @Override
  public void injectMembers(SignUpPresenter instance) {
    // Both fields must be set before signUp or any validate method runs, since those methods
    // dereference them.
    injectAppUtil(instance, appUtilProvider.get());
    injectTranslateToService(instance, translateToServiceProvider.get());
  }

  /**
   * Writes the package-visible field directly, replacing any earlier value.
   */
  public static void injectAppUtil(SignUpPresenter instance, AppUtil appUtil) {
    instance.appUtil = appUtil;
  }

  public static void injectTranslateToService(SignUpPresenter instance,
      TranslateToService translateToService) {
    instance.translateToService = translateToService;
  }
}
