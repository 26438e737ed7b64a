/*
 * Assigns LoginPresenter's five injected fields from providers, either all at once through
 * injectMembers or one at a time through the static setters, which LoginPresenter_Factory also
 * calls. The setters write the fields directly, so those fields must stay non-private and this
 * class must stay in the same package as the presenter.
 */
package com.sellevex.translateconnect.app.login.presenter;

import com.sellevex.translateconnect.core.accountmanager.ConnectAccountManager;
import com.sellevex.translateconnect.core.accountmanager.TranslateToAccountManager;
import com.sellevex.translateconnect.core.net.service.TranslateToService;
import com.zenvafen.helper.utils.AesCryptoHelper;
import com.zenvafen.helper.utils.AppUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  // Each provider is asked again on every injectMembers call; whether it returns a new object
  // depends on that provider.
  private final Provider<ConnectAccountManager> mConnectAccountManagerProvider;

  private final Provider<AppUtil> appUtilProvider;

  private final Provider<TranslateToService> translateToServiceProvider;

  private final Provider<TranslateToAccountManager> translateToAccountManagerProvider;

  private final Provider<AesCryptoHelper> aesCryptoHelperProvider;

  public LoginPresenter_MembersInjector(Provider<ConnectAccountManager> mConnectAccountManagerProvider,
      Provider<AppUtil> appUtilProvider, Provider<TranslateToService> translateToServiceProvider,
      Provider<TranslateToAccountManager> translateToAccountManagerProvider,
      Provider<AesCryptoHelper> aesCryptoHelperProvider) {
    this.mConnectAccountManagerProvider = mConnectAccountManagerProvider;
    this.appUtilProvider = appUtilProvider;
    this.translateToServiceProvider = translateToServiceProvider;
    this.translateToAccountManagerProvider = translateToAccountManagerProvider;
    this.aesCryptoHelperProvider = aesCryptoHelperProvider;
  }

  // Returns the injector typed as MembersInjector, taking the providers in the same order as the
  // constructor.
  public static MembersInjector<LoginPresenter> create(
      Provider<ConnectAccountManager> mConnectAccountManagerProvider,
      Provider<AppUtil> appUtilProvider, Provider<TranslateToService> translateToServiceProvider,
      Provider<TranslateToAccountManager> translateToAccountManagerProvider,
      Provider<AesCryptoHelper> aesCryptoHelperProvider) {
    return new LoginPresenter_MembersInjector(mConnectAccountManagerProvider, appUtilProvider, translateToServiceProvider, translateToAccountManagerProvider, aesCryptoHelperProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    // Injects every field in the same order as LoginPresenter_Factory.get; a provider that throws
    // leaves the later fields unset.
    injectMConnectAccountManager(instance, mConnectAccountManagerProvider.get());
    injectAppUtil(instance, appUtilProvider.get());
    injectTranslateToService(instance, translateToServiceProvider.get());
    injectTranslateToAccountManager(instance, translateToAccountManagerProvider.get());
    injectAesCryptoHelper(instance, aesCryptoHelperProvider.get());
  }

  // Overwrites the field without checks, so passing null leaves the presenter without that
  // dependency.
  public static void injectMConnectAccountManager(LoginPresenter instance,
      ConnectAccountManager mConnectAccountManager) {
    instance.mConnectAccountManager = mConnectAccountManager;
  }

  public static void injectAppUtil(LoginPresenter instance, AppUtil appUtil) {
    instance.appUtil = appUtil;
  }

  public static void injectTranslateToService(LoginPresenter instance,
      TranslateToService translateToService) {
    instance.translateToService = translateToService;
  }

  public static void injectTranslateToAccountManager(LoginPresenter instance,
      TranslateToAccountManager translateToAccountManager) {
    // A direct field write like the other setters; the setters have no validation and need no
    // particular order among themselves.
    instance.translateToAccountManager = translateToAccountManager;
  }

  public static void injectAesCryptoHelper(LoginPresenter instance,
      AesCryptoHelper aesCryptoHelper) {
    instance.aesCryptoHelper = aesCryptoHelper;
  }
}
