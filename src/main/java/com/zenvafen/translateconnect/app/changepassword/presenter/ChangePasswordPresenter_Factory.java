/*
 * Dagger factory that builds `ChangePasswordPresenter`. `get` creates the presenter through its
 * no-argument constructor, then fills each `@Inject` field from its provider through the members
 * injector's static setters. Each call to `get` returns a new instance and asks each provider
 * once.
 */
package com.zenvafen.translateconnect.app.changepassword.presenter;

import com.zenvafen.helper.utils.AppUtil;
import com.zenvafen.translateconnect.core.accountmanager.TranslateToAccountManager;
import com.zenvafen.translateconnect.core.net.service.TranslateToService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordPresenter_Factory implements Factory<ChangePasswordPresenter> {
  private final Provider<AppUtil> appUtilProvider;

  private final Provider<TranslateToAccountManager> translateToAccountManagerProvider;

  private final Provider<TranslateToService> translateToProvider;

  public ChangePasswordPresenter_Factory(Provider<AppUtil> appUtilProvider,
      Provider<TranslateToAccountManager> translateToAccountManagerProvider,
      Provider<TranslateToService> translateToProvider) {
    this.appUtilProvider = appUtilProvider;
    this.translateToAccountManagerProvider = translateToAccountManagerProvider;
    this.translateToProvider = translateToProvider;
  }

  @Override
  public ChangePasswordPresenter get() {
    // Fields are assigned only after construction, so the presenter's constructor must not use
    // `appUtil`, the account manager or the service.
    ChangePasswordPresenter instance = newChangePasswordPresenter();
    ChangePasswordPresenter_MembersInjector.injectAppUtil(instance, appUtilProvider.get());
    ChangePasswordPresenter_MembersInjector.injectTranslateToAccountManager(instance, translateToAccountManagerProvider.get());
    ChangePasswordPresenter_MembersInjector.injectTranslateTo(instance, translateToProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until `get` is called.
   */
  public static Factory<ChangePasswordPresenter> create(Provider<AppUtil> appUtilProvider,
      Provider<TranslateToAccountManager> translateToAccountManagerProvider,
      Provider<TranslateToService> translateToProvider) {
    return new ChangePasswordPresenter_Factory(appUtilProvider, translateToAccountManagerProvider, translateToProvider);
  }

  /**
   * Returns a presenter whose injected fields are all still null.
   */
  public static ChangePasswordPresenter newChangePasswordPresenter() {
    return new ChangePasswordPresenter();
  }
}
