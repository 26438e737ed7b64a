/*
 * Builds LoginPresenter instances for the dependency graph. Each get call creates a new presenter
 * with the no-argument constructor, then fills its five injected fields from the providers through
 * LoginPresenter_MembersInjector's static setters. Providers are held rather than values, so each
 * get asks every provider again.
 */
package com.sellevex.translateconnect.app.login.presenter;

import com.sellevex.translateconnect.core.accountmanager.ConnectAccountManager;
import com.sellevex.translateconnect.core.accountmanager.TranslateToAccountManager;
import com.sellevex.translateconnect.core.net.service.TranslateToService;
import com.zenvafen.helper.utils.AesCryptoHelper;
import com.zenvafen.helper.utils.AppUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  // One provider for each injected LoginPresenter field; create and the constructor take them in
  // the same order.
  private final Provider<ConnectAccountManager> mConnectAccountManagerProvider;

  private final Provider<AppUtil> appUtilProvider;

  private final Provider<TranslateToService> translateToServiceProvider;

  private final Provider<TranslateToAccountManager> translateToAccountManagerProvider;

  private final Provider<AesCryptoHelper> aesCryptoHelperProvider;

  public LoginPresenter_Factory(Provider<ConnectAccountManager> mConnectAccountManagerProvider,
      Provider<AppUtil> appUtilProvider, Provider<TranslateToService> translateToServiceProvider,
      Provider<TranslateToAccountManager> translateToAccountManagerProvider,
      Provider<AesCryptoHelper> aesCryptoHelperProvider) {
    this.mConnectAccountManagerProvider = mConnectAccountManagerProvider;
    this.appUtilProvider = appUtilProvider;
    this.translateToServiceProvider = translateToServiceProvider;
    this.translateToAccountManagerProvider = translateToAccountManagerProvider;
    this.aesCryptoHelperProvider = aesCryptoHelperProvider;
  }

  @Override
  public LoginPresenter get() {
    // Construction and injection are separate steps because LoginPresenter receives its
    // dependencies as fields, not constructor parameters; until these five calls finish, those
    // fields are null.
    LoginPresenter instance = newInstance();
    LoginPresenter_MembersInjector.injectMConnectAccountManager(instance, mConnectAccountManagerProvider.get());
    LoginPresenter_MembersInjector.injectAppUtil(instance, appUtilProvider.get());
    LoginPresenter_MembersInjector.injectTranslateToService(instance, translateToServiceProvider.get());
    LoginPresenter_MembersInjector.injectTranslateToAccountManager(instance, translateToAccountManagerProvider.get());
    LoginPresenter_MembersInjector.injectAesCryptoHelper(instance, aesCryptoHelperProvider.get());
    return instance;
  }

  // Static entry point equivalent to the constructor, taking the providers in the same order.
  public static LoginPresenter_Factory create(
      Provider<ConnectAccountManager> mConnectAccountManagerProvider,
      Provider<AppUtil> appUtilProvider, Provider<TranslateToService> translateToServiceProvider,
      Provider<TranslateToAccountManager> translateToAccountManagerProvider,
      Provider<AesCryptoHelper> aesCryptoHelperProvider) {
    return new LoginPresenter_Factory(mConnectAccountManagerProvider, appUtilProvider, translateToServiceProvider, translateToAccountManagerProvider, aesCryptoHelperProvider);
  }

  // Creates a bare presenter with no fields injected; callers must inject them before use.
  public static LoginPresenter newInstance() {
    return new LoginPresenter();
  }
}
