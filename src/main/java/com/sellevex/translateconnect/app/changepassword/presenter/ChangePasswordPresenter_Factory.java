/*
 * Builds ChangePasswordPresenter instances for Dagger. create wraps the three providers. Each
 * get() constructs a fresh presenter with its no-argument constructor, then sets its three
 * injected fields through the members injector's static helpers. Each provider is queried once per
 * get().
 */
package com.sellevex.translateconnect.app.changepassword.presenter;

import com.sellevex.translateconnect.core.accountmanager.TranslateToAccountManager;
import com.sellevex.translateconnect.core.net.service.TranslateToService;
import com.zenvafen.helper.utils.AppUtil;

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
    // The constructor takes no arguments, so the fields stay null until the three inject calls
    // below run.
    ChangePasswordPresenter instance = newInstance();
    ChangePasswordPresenter_MembersInjector.injectAppUtil(instance, appUtilProvider.get());
    ChangePasswordPresenter_MembersInjector.injectTranslateToAccountManager(instance, translateToAccountManagerProvider.get());
    ChangePasswordPresenter_MembersInjector.injectTranslateTo(instance, translateToProvider.get());
    return instance;
  }

  public static ChangePasswordPresenter_Factory create(Provider<AppUtil> appUtilProvider,
      Provider<TranslateToAccountManager> translateToAccountManagerProvider,
      Provider<TranslateToService> translateToProvider) {
    return new ChangePasswordPresenter_Factory(appUtilProvider, translateToAccountManagerProvider, translateToProvider);
  }

  /**
   * Returns a presenter whose injected fields are still null; callers of this method must inject
   * them separately.
   */
  public static ChangePasswordPresenter newInstance() {
    return new ChangePasswordPresenter();
  }
}
