/*
 * Sets the three `@Inject` fields of an existing `ChangePasswordPresenter`. `injectMembers` takes
 * one value from each provider in a fixed order and assigns it through static setters, which the
 * factory also uses. The setters write package-private fields directly, so this class must share
 * the presenter's package, and those fields cannot be made private.
 */
package com.zenvafen.translateconnect.app.changepassword.presenter;

import com.zenvafen.helper.utils.AppUtil;
import com.zenvafen.translateconnect.core.accountmanager.TranslateToAccountManager;
import com.zenvafen.translateconnect.core.net.service.TranslateToService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordPresenter_MembersInjector implements MembersInjector<ChangePasswordPresenter> {
  private final Provider<AppUtil> appUtilProvider;

  private final Provider<TranslateToAccountManager> translateToAccountManagerProvider;

  private final Provider<TranslateToService> translateToProvider;

  public ChangePasswordPresenter_MembersInjector(Provider<AppUtil> appUtilProvider,
      Provider<TranslateToAccountManager> translateToAccountManagerProvider,
      Provider<TranslateToService> translateToProvider) {
    this.appUtilProvider = appUtilProvider;
    this.translateToAccountManagerProvider = translateToAccountManagerProvider;
    this.translateToProvider = translateToProvider;
  }

  /**
   * Overwrites any values already in the fields. Each provider is asked once per call.
   */
  @Override
  public void injectMembers(ChangePasswordPresenter instance) {
    injectAppUtil(instance, appUtilProvider.get());
    injectTranslateToAccountManager(instance, translateToAccountManagerProvider.get());
    injectTranslateTo(instance, translateToProvider.get());
  }

  /**
   * Wraps the providers without resolving them.
   */
  public static MembersInjector<ChangePasswordPresenter> create(
      Provider<AppUtil> appUtilProvider,
      Provider<TranslateToAccountManager> translateToAccountManagerProvider,
      Provider<TranslateToService> translateToProvider) {
    return new ChangePasswordPresenter_MembersInjector(appUtilProvider, translateToAccountManagerProvider, translateToProvider);
  }

  /**
   * Plain field assignment: a null value is stored as is, with no check.
   */
  public static void injectAppUtil(ChangePasswordPresenter instance, AppUtil appUtil) {
    instance.appUtil = appUtil;
  }

  public static void injectTranslateToAccountManager(ChangePasswordPresenter instance,
      TranslateToAccountManager translateToAccountManager) {
    instance.translateToAccountManager = translateToAccountManager;
  }

  public static void injectTranslateTo(ChangePasswordPresenter instance,
      TranslateToService translateTo) {
    instance.translateTo = translateTo;
  }
}
