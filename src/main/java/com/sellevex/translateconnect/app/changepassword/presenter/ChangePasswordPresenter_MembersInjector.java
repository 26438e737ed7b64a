/*
 * Sets the three @Inject fields on a presenter that already exists. injectMembers pulls one value
 * from each provider and assigns it through a static helper. The factory also calls these helpers
 * directly after construction. The fields are package-private, which lets these same-package
 * helpers assign them.
 */
package com.sellevex.translateconnect.app.changepassword.presenter;

import com.sellevex.translateconnect.core.accountmanager.TranslateToAccountManager;
import com.sellevex.translateconnect.core.net.service.TranslateToService;
import com.zenvafen.helper.utils.AppUtil;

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
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<ChangePasswordPresenter> create(Provider<AppUtil> appUtilProvider,
      Provider<TranslateToAccountManager> translateToAccountManagerProvider,
      Provider<TranslateToService> translateToProvider) {
    return new ChangePasswordPresenter_MembersInjector(appUtilProvider, translateToAccountManagerProvider, translateToProvider);
  }

  @Override
  public void injectMembers(ChangePasswordPresenter instance) {
    // Each provider's get() is called once per injection, in the order shown.
    injectAppUtil(instance, appUtilProvider.get());
    injectTranslateToAccountManager(instance, translateToAccountManagerProvider.get());
    injectTranslateTo(instance, translateToProvider.get());
  }

  public static void injectAppUtil(ChangePasswordPresenter instance, AppUtil appUtil) {
    // Overwrites any existing value without a null check, so a null from the provider is stored as
    // is.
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
