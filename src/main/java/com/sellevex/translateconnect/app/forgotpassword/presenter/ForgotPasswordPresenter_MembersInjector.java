/*
 * Fills the @Inject fields of an existing ForgotPasswordPresenter. injectMembers takes one value
 * from each provider and passes it to the static injectors, which the presenter factory also calls
 * directly. These injectors assign the fields without any check, so a null provided value is
 * stored as it is.
 */
package com.sellevex.translateconnect.app.forgotpassword.presenter;

import com.sellevex.translateconnect.core.net.service.TranslateToService;
import com.zenvafen.helper.utils.AppUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordPresenter_MembersInjector implements MembersInjector<ForgotPasswordPresenter> {
  private final Provider<AppUtil> appUtilProvider;

  private final Provider<TranslateToService> translateToServiceProvider;

  public ForgotPasswordPresenter_MembersInjector(Provider<AppUtil> appUtilProvider,
      Provider<TranslateToService> translateToServiceProvider) {
    this.appUtilProvider = appUtilProvider;
    this.translateToServiceProvider = translateToServiceProvider;
  }

  public static MembersInjector<ForgotPasswordPresenter> create(Provider<AppUtil> appUtilProvider,
      Provider<TranslateToService> translateToServiceProvider) {
    return new ForgotPasswordPresenter_MembersInjector(appUtilProvider, translateToServiceProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordPresenter instance) {
    // Sets AppUtil and then TranslateToService, the same order the factory uses.
    injectAppUtil(instance, appUtilProvider.get());
    injectTranslateToService(instance, translateToServiceProvider.get());
  }

  /**
   * The direct field write works only because the presenter's fields have package access and this
   * class is in the same package.
   */
  public static void injectAppUtil(ForgotPasswordPresenter instance, AppUtil appUtil) {
    instance.appUtil = appUtil;
  }

  public static void injectTranslateToService(ForgotPasswordPresenter instance,
      TranslateToService translateToService) {
    instance.translateToService = translateToService;
  }
}
