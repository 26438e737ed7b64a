/*
 * Builds LoginPresenter instances for Dagger. get() calls the empty constructor, then takes one
 * value from each of five providers and writes it into the matching presenter field through the
 * static setters of LoginPresenter_MembersInjector. A provider is asked again on every get(), so
 * whether two presenters share a dependency depends on how that provider is scoped. create builds
 * the factory from the providers, and newLoginPresenter returns a bare presenter with no fields
 * set.
 */
package com.zenvafen.translateconnect.app.login.presenter;

import com.zenvafen.helper.utils.AesCryptoHelper;
import com.zenvafen.helper.utils.AppUtil;
import com.zenvafen.translateconnect.core.accountmanager.ConnectAccountManager;
import com.zenvafen.translateconnect.core.accountmanager.TranslateToAccountManager;
import com.zenvafen.translateconnect.core.net.service.TranslateToService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  /**
   * One provider per injected field of LoginPresenter; they are held until get() asks them for
   * values.
   */
  private final Provider<ConnectAccountManager> mConnectAccountManagerProvider;

  private final Provider<AppUtil> appUtilProvider;

  private final Provider<TranslateToService> translateToServiceProvider;

  private final Provider<TranslateToAccountManager> translateToAccountManagerProvider;

  private final Provider<AesCryptoHelper> aesCryptoHelperProvider;

  public LoginPresenter_Factory(Provider<ConnectAccountManager> mConnectAccountManagerProvider,
      Provider<AppUtil> appUtilProvider,
      Provider<TranslateToService> translateToServiceProvider,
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
    // The new instance has every injected field null until the five calls below have run; each
    // call sets a different field, so their order does not matter.
    LoginPresenter instance = newLoginPresenter();
    LoginPresenter_MembersInjector.injectMConnectAccountManager(instance, mConnectAccountManagerProvider.get());
    LoginPresenter_MembersInjector.injectAppUtil(instance, appUtilProvider.get());
    LoginPresenter_MembersInjector.injectTranslateToService(instance, translateToServiceProvider.get());
    LoginPresenter_MembersInjector.injectTranslateToAccountManager(instance, translateToAccountManagerProvider.get());
    LoginPresenter_MembersInjector.injectAesCryptoHelper(instance, aesCryptoHelperProvider.get());
    return instance;
  }

  public static Factory<LoginPresenter> create(
      Provider<ConnectAccountManager> mConnectAccountManagerProvider,
      Provider<AppUtil> appUtilProvider,
      Provider<TranslateToService> translateToServiceProvider,
      Provider<TranslateToAccountManager> translateToAccountManagerProvider,
      Provider<AesCryptoHelper> aesCryptoHelperProvider) {
    return new LoginPresenter_Factory(mConnectAccountManagerProvider, appUtilProvider, translateToServiceProvider, translateToAccountManagerProvider, aesCryptoHelperProvider);
  }

  /**
   * The returned presenter has no dependencies yet, so its methods must not be called until its
   * fields have been injected.
   */
  public static LoginPresenter newLoginPresenter() {
    return new LoginPresenter();
  }
}
