/*
 * Dagger factory that builds fully injected SettingsPresenter instances. It holds one provider for
 * each of the presenter's eleven injected fields. get() first creates a bare presenter through the
 * no-arg constructor. It then assigns each field through the members injector's static setters,
 * asking each provider for a value on every call. Whether that value is shared or new depends on
 * how the provider's binding is scoped.
 */
package com.zenvafen.cameratranslator.settings;

import com.sellevex.premium.PremiumHelper;
import com.sellevex.translateconnect.core.accountmanager.TranslateToAccountManager;
import com.sellevex.translateconnect.core.firebase.FbRealtimeDbService;
import com.sellevex.translateconnect.core.net.service.TranslateToService;
import com.sellevex.translateconnect.core.usermanager.TranslateToUserManager;
import com.zenvafen.cameratranslator.AppSettings;
import com.zenvafen.cameratranslator.Database.TranslationDatabaseManagerHelper;
import com.zenvafen.cameratranslator.application.ApplicationPreferenceHelper;
import com.zenvafen.helper.config.AppConfigService;
import com.zenvafen.helper.utils.AesCryptoHelper;
import com.zenvafen.helper.utils.AppUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  /**
   * Providers are only stored here; nothing is requested from them until get() runs.
   */
  private final Provider<ApplicationPreferenceHelper> applicationPreferenceHelperProvider;

  private final Provider<TranslationDatabaseManagerHelper> translationDatabaseManagerHelperProvider;

  private final Provider<PremiumHelper> mPremiumHelperProvider;

  private final Provider<TranslateToUserManager> translateToUserManagerProvider;

  private final Provider<TranslateToAccountManager> translateToAccountManagerProvider;

  private final Provider<TranslateToService> translateToProvider;

  private final Provider<AppUtil> appUtilProvider;

  private final Provider<FbRealtimeDbService> fbRealtimeDbServiceProvider;

  private final Provider<AppConfigService> appConfigServiceProvider;

  private final Provider<AesCryptoHelper> aesCryptoHelperProvider;

  private final Provider<AppSettings> appSettingsProvider;

  /**
   * Stores the eleven providers without checking them, so a null provider fails only when get()
   * first uses it.
   */
  public SettingsPresenter_Factory(
          Provider<ApplicationPreferenceHelper> applicationPreferenceHelperProvider,
          Provider<TranslationDatabaseManagerHelper> translationDatabaseManagerHelperProvider,
          Provider<PremiumHelper> mPremiumHelperProvider,
          Provider<TranslateToUserManager> translateToUserManagerProvider,
          Provider<TranslateToAccountManager> translateToAccountManagerProvider,
          Provider<TranslateToService> translateToProvider,
          Provider<AppUtil> appUtilProvider,
          Provider<FbRealtimeDbService> fbRealtimeDbServiceProvider,
          Provider<AppConfigService> appConfigServiceProvider,
          Provider<AesCryptoHelper> aesCryptoHelperProvider,
          Provider<AppSettings> appSettingsProvider) {
    this.applicationPreferenceHelperProvider = applicationPreferenceHelperProvider;
    this.translationDatabaseManagerHelperProvider = translationDatabaseManagerHelperProvider;
    this.mPremiumHelperProvider = mPremiumHelperProvider;
    this.translateToUserManagerProvider = translateToUserManagerProvider;
    this.translateToAccountManagerProvider = translateToAccountManagerProvider;
    this.translateToProvider = translateToProvider;
    this.appUtilProvider = appUtilProvider;
    this.fbRealtimeDbServiceProvider = fbRealtimeDbServiceProvider;
    this.appConfigServiceProvider = appConfigServiceProvider;
    this.aesCryptoHelperProvider = aesCryptoHelperProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  /**
   * Each call returns a new presenter, even when the providers hand back shared dependencies.
   */
  @Override
  public SettingsPresenter get() {
    // The instance has every injected field null until the lines below run; it must not be used
    // before the end of this method.
    SettingsPresenter instance = newSettingsPresenter();
    // The fields are assigned in declaration order, using the same static setters as the members
    // injector, so both paths fill identical fields.
    SettingsPresenter_MembersInjector.injectApplicationPreferenceHelper(instance, applicationPreferenceHelperProvider.get());
    SettingsPresenter_MembersInjector.injectTranslationDatabaseManagerHelper(instance, translationDatabaseManagerHelperProvider.get());
    SettingsPresenter_MembersInjector.injectMPremiumHelper(instance, mPremiumHelperProvider.get());
    SettingsPresenter_MembersInjector.injectTranslateToUserManager(instance, translateToUserManagerProvider.get());
    SettingsPresenter_MembersInjector.injectTranslateToAccountManager(instance, translateToAccountManagerProvider.get());
    SettingsPresenter_MembersInjector.injectTranslateTo(instance, translateToProvider.get());
    SettingsPresenter_MembersInjector.injectAppUtil(instance, appUtilProvider.get());
    SettingsPresenter_MembersInjector.injectFbRealtimeDbService(instance, fbRealtimeDbServiceProvider.get());
    SettingsPresenter_MembersInjector.injectAppConfigService(instance, appConfigServiceProvider.get());
    SettingsPresenter_MembersInjector.injectAesCryptoHelper(instance, aesCryptoHelperProvider.get());
    // appSettings is the eleventh and last field; after this the presenter is complete.
    SettingsPresenter_MembersInjector.injectAppSettings(instance, appSettingsProvider.get());
    return instance;
  }

  /**
   * A static entry point that is equivalent to the constructor, with the providers in the same
   * order.
   */
  public static Factory<SettingsPresenter> create(
          Provider<ApplicationPreferenceHelper> applicationPreferenceHelperProvider,
          Provider<TranslationDatabaseManagerHelper> translationDatabaseManagerHelperProvider,
          Provider<PremiumHelper> mPremiumHelperProvider,
          Provider<TranslateToUserManager> translateToUserManagerProvider,
          Provider<TranslateToAccountManager> translateToAccountManagerProvider,
          Provider<TranslateToService> translateToProvider,
          Provider<AppUtil> appUtilProvider,
          Provider<FbRealtimeDbService> fbRealtimeDbServiceProvider,
          Provider<AppConfigService> appConfigServiceProvider,
          Provider<AesCryptoHelper> aesCryptoHelperProvider,
          Provider<AppSettings> appSettingsProvider) {
    return new SettingsPresenter_Factory(applicationPreferenceHelperProvider, translationDatabaseManagerHelperProvider, mPremiumHelperProvider, translateToUserManagerProvider, translateToAccountManagerProvider, translateToProvider, appUtilProvider, fbRealtimeDbServiceProvider, appConfigServiceProvider, aesCryptoHelperProvider, appSettingsProvider);
  }

  /**
   * Returns a presenter with no fields injected; a caller using this directly must run the members
   * injector or the static setters afterwards.
   */
  public static SettingsPresenter newSettingsPresenter() {
    return new SettingsPresenter();
  }
}
