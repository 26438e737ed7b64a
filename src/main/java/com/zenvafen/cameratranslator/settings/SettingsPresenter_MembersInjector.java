/*
 * Fills the injected fields of a SettingsPresenter that already exists. injectMembers asks each of
 * the eleven stored providers for a value and assigns it through one static setter per field. The
 * factory reuses those same setters, so both construction paths agree on which fields are set. The
 * setters write the presenter's package-private fields directly, which only works because this
 * class sits in the presenter's package. Renaming or moving a field therefore has to be mirrored
 * in the matching setter here.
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

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsPresenter_MembersInjector implements MembersInjector<SettingsPresenter> {
  /**
   * Stored providers are queried only when injectMembers runs, never at construction.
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
   * Keeps the providers as given; a null provider fails only when injectMembers first uses it.
   */
  public SettingsPresenter_MembersInjector(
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
    // Each parameter maps one-to-one onto the field of the same name; the parameter order must
    // match create and the factory.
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
   * Overwrites every injected field, even ones already set, and requests a value from each
   * provider on every call. Calling it twice can therefore swap in new dependency instances if a
   * binding is unscoped.
   */
  @Override
  public void injectMembers(SettingsPresenter instance) {
    // The fields are assigned in the same order the factory uses.
    injectApplicationPreferenceHelper(instance, applicationPreferenceHelperProvider.get());
    injectTranslationDatabaseManagerHelper(instance, translationDatabaseManagerHelperProvider.get());
    injectMPremiumHelper(instance, mPremiumHelperProvider.get());
    injectTranslateToUserManager(instance, translateToUserManagerProvider.get());
    injectTranslateToAccountManager(instance, translateToAccountManagerProvider.get());
    injectTranslateTo(instance, translateToProvider.get());
    injectAppUtil(instance, appUtilProvider.get());
    injectFbRealtimeDbService(instance, fbRealtimeDbServiceProvider.get());
    injectAppConfigService(instance, appConfigServiceProvider.get());
    injectAesCryptoHelper(instance, aesCryptoHelperProvider.get());
    // The last assignment; once it returns, all eleven fields hold provider values.
    injectAppSettings(instance, appSettingsProvider.get());
  }

  /**
   * A static entry point that is equivalent to the constructor, with the providers in the same
   * order.
   */
  public static MembersInjector<SettingsPresenter> create(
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
    return new SettingsPresenter_MembersInjector(applicationPreferenceHelperProvider, translationDatabaseManagerHelperProvider, mPremiumHelperProvider, translateToUserManagerProvider, translateToAccountManagerProvider, translateToProvider, appUtilProvider, fbRealtimeDbServiceProvider, appConfigServiceProvider, aesCryptoHelperProvider, appSettingsProvider);
  }

  /**
   * Assigns the value as passed, null included, with no checks; the factory also calls it
   * directly.
   */
  public static void injectApplicationPreferenceHelper(SettingsPresenter instance,
      ApplicationPreferenceHelper applicationPreferenceHelper) {
    instance.applicationPreferenceHelper = applicationPreferenceHelper;
  }

  /**
   * A plain field write, so it replaces any helper the presenter already holds.
   */
  public static void injectTranslationDatabaseManagerHelper(SettingsPresenter instance,
      TranslationDatabaseManagerHelper translationDatabaseManagerHelper) {
    instance.translationDatabaseManagerHelper = translationDatabaseManagerHelper;
  }

  /**
   * The setter name keeps the field's m prefix, so renaming the field means renaming this setter
   * and both call sites.
   */
  public static void injectMPremiumHelper(SettingsPresenter instance, PremiumHelper mPremiumHelper) {
    instance.mPremiumHelper = mPremiumHelper;
  }

  /**
   * A direct assignment; nothing happens to the previous value.
   */
  public static void injectTranslateToUserManager(SettingsPresenter instance,
      TranslateToUserManager translateToUserManager) {
    instance.translateToUserManager = translateToUserManager;
  }

  /**
   * A direct assignment, like the other setters.
   */
  public static void injectTranslateToAccountManager(SettingsPresenter instance,
      TranslateToAccountManager translateToAccountManager) {
    instance.translateToAccountManager = translateToAccountManager;
  }

  /**
   * Named after the field translateTo, not after the TranslateToService type.
   */
  public static void injectTranslateTo(SettingsPresenter instance,
      TranslateToService translateTo) {
    instance.translateTo = translateTo;
  }

  /**
   * A direct write to the package-private field.
   */
  public static void injectAppUtil(SettingsPresenter instance, AppUtil appUtil) {
    instance.appUtil = appUtil;
  }

  /**
   * A direct write to the package-private field; the service passed in is stored as it is.
   */
  public static void injectFbRealtimeDbService(SettingsPresenter instance,
      FbRealtimeDbService fbRealtimeDbService) {
    instance.fbRealtimeDbService = fbRealtimeDbService;
  }

  /**
   * A direct write to the package-private field, null included.
   */
  public static void injectAppConfigService(SettingsPresenter instance,
      AppConfigService appConfigService) {
    instance.appConfigService = appConfigService;
  }

  /**
   * A direct write to the package-private field, null included.
   */
  public static void injectAesCryptoHelper(SettingsPresenter instance,
      AesCryptoHelper aesCryptoHelper) {
    instance.aesCryptoHelper = aesCryptoHelper;
  }

  /**
   * The toggles and getters in the presenter all go through this AppSettings reference, so the
   * instance set here decides where those preferences are read and written.
   */
  public static void injectAppSettings(SettingsPresenter instance, AppSettings appSettings) {
    instance.appSettings = appSettings;
  }
}
