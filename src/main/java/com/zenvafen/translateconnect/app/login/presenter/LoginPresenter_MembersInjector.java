/*
 * Writes the five @Inject fields of an existing LoginPresenter. injectMembers takes one value from
 * each stored provider and passes it to a static setter for that field. The same static setters
 * are also called by LoginPresenter_Factory, which is why they take the presenter as a parameter
 * and need no injector instance. The presenter's fields are package-visible, so these setters, in
 * the same package, assign them directly.
 */
package com.zenvafen.translateconnect.app.login.presenter;

import com.zenvafen.helper.utils.AesCryptoHelper;
import com.zenvafen.helper.utils.AppUtil;
import com.zenvafen.translateconnect.core.accountmanager.ConnectAccountManager;
import com.zenvafen.translateconnect.core.accountmanager.TranslateToAccountManager;
import com.zenvafen.translateconnect.core.net.service.TranslateToService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds the same five providers as the factory, for filling the fields of a presenter that already
 * exists.
 */
public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<ConnectAccountManager> mConnectAccountManagerProvider;

  private final Provider<AppUtil> appUtilProvider;

  private final Provider<TranslateToService> translateToServiceProvider;

  private final Provider<TranslateToAccountManager> translateToAccountManagerProvider;

  private final Provider<AesCryptoHelper> aesCryptoHelperProvider;

  public LoginPresenter_MembersInjector(
      Provider<ConnectAccountManager> mConnectAccountManagerProvider,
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

  public static MembersInjector<LoginPresenter> create(
      Provider<ConnectAccountManager> mConnectAccountManagerProvider,
      Provider<AppUtil> appUtilProvider,
      Provider<TranslateToService> translateToServiceProvider,
      Provider<TranslateToAccountManager> translateToAccountManagerProvider,
      Provider<AesCryptoHelper> aesCryptoHelperProvider) {
    return new LoginPresenter_MembersInjector(mConnectAccountManagerProvider, appUtilProvider, translateToServiceProvider, translateToAccountManagerProvider, aesCryptoHelperProvider);
  }

  /**
   * Takes fresh values from the providers on every call, so injecting the same presenter twice
   * replaces all five fields.
   */
  @Override
  public void injectMembers(LoginPresenter instance) {
    injectMConnectAccountManager(instance, mConnectAccountManagerProvider.get());
    injectAppUtil(instance, appUtilProvider.get());
    injectTranslateToService(instance, translateToServiceProvider.get());
    injectTranslateToAccountManager(instance, translateToAccountManagerProvider.get());
    injectAesCryptoHelper(instance, aesCryptoHelperProvider.get());
  }

  /**
   * Assigns the field without any check, so a null argument is stored as null.
   */
  public static void injectMConnectAccountManager(LoginPresenter instance,
      ConnectAccountManager mConnectAccountManager) {
    instance.mConnectAccountManager = mConnectAccountManager;
  }

  /**
   * Sets the helper the presenter uses for email and password validation and for its connectivity
   * check.
   */
  public static void injectAppUtil(LoginPresenter instance, AppUtil appUtil) {
    instance.appUtil = appUtil;
  }

  public static void injectTranslateToService(LoginPresenter instance,
      TranslateToService translateToService) {
    instance.translateToService = translateToService;
  }

  public static void injectTranslateToAccountManager(LoginPresenter instance,
      TranslateToAccountManager translateToAccountManager) {
    instance.translateToAccountManager = translateToAccountManager;
  }

  /**
   * Writes a value that no presenter method shown here reads.
   */
  public static void injectAesCryptoHelper(LoginPresenter instance,
      AesCryptoHelper aesCryptoHelper) {
    instance.aesCryptoHelper = aesCryptoHelper;
  }
}
