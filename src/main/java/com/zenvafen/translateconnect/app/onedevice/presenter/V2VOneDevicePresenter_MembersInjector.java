/*
 * Fills the injectable fields of a V2VOneDevicePresenter that already exists. An instance holds
 * one Provider per dependency, and injectMembers pulls a value from each and hands it to a static
 * setter. The setters are public and static, so V2VOneDevicePresenter_Factory calls them directly
 * without an injector instance. Each setter writes straight to a presenter field, so those fields
 * must be reachable from this package rather than private. One TranslateToService provider feeds
 * two fields, and each injectMembers call overwrites all nineteen fields.
 */
package com.zenvafen.translateconnect.app.onedevice.presenter;

import com.zenvafen.helper.config.AppConfigManager;
import com.zenvafen.helper.config.AppConfigService;
import com.zenvafen.helper.rx.RxScheduler;
import com.zenvafen.helper.speaker.Speaker;
import com.zenvafen.helper.translate.LanguageHelper;
import com.zenvafen.helper.translate.LanguageHistory;
import com.zenvafen.helper.translate.Translator;
import com.zenvafen.helper.tts.TextToSpeechService;
import com.zenvafen.helper.utils.AesCryptoHelper;
import com.zenvafen.helper.utils.AppUtil;
import com.zenvafen.helper.voiceprovider.VoiceLanguageProvider;
import com.zenvafen.translateconnect.core.accountmanager.TranslateToAccountManager;
import com.zenvafen.translateconnect.core.accountmanager.V2VSettings;
import com.zenvafen.translateconnect.core.firebase.FbRealtimeDbService;
import com.zenvafen.translateconnect.core.model.V2VOneDeviceItemsManager;
import com.zenvafen.translateconnect.core.net.service.TranslateToService;
import com.zenvafen.translateconnect.core.repositories.UserMetadataRepository;
import com.zenvafen.translateconnect.core.usermanager.TranslateToUserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Silences unchecked and raw-type warnings for the class; behaviour at run time is unchanged.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class V2VOneDevicePresenter_MembersInjector implements MembersInjector<V2VOneDevicePresenter> {
  // The providers are kept, not their values, so each injectMembers call asks again and can
  // receive new objects instead of those from an earlier injection.
  private final Provider<V2VSettings> appSettingsProvider;

  private final Provider<AppConfigManager> appConfigManagerProvider;

  private final Provider<AppConfigService> appConfigServiceProvider;

  private final Provider<RxScheduler> rxSchedulerProvider;

  private final Provider<TranslateToAccountManager> translateToAccountManagerProvider;

  private final Provider<TranslateToUserManager> translateToUserManagerProvider;

  // Shared by the translateTo and translateToService fields; injectMembers calls get() on it
  // twice, once per field.
  private final Provider<TranslateToService> translateToAndTranslateToServiceProvider;

  private final Provider<AesCryptoHelper> aesCryptoHelperProvider;

  private final Provider<AppUtil> appUtilProvider;

  private final Provider<LanguageHistory> languageHistoryProvider;

  // Named without the Provider suffix, yet it is a Provider whose value becomes the presenter's
  // voiceLanguageProvider field.
  private final Provider<VoiceLanguageProvider> voiceLanguageProvider;

  private final Provider<Translator> translatorProvider;

  private final Provider<Speaker> speakerProvider;

  private final Provider<V2VOneDeviceItemsManager> v2VOneDeviceItemsManagerProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  private final Provider<FbRealtimeDbService> fbRealtimeDbServiceProvider;

  private final Provider<TextToSpeechService> textToSpeechServiceProvider;

  private final Provider<UserMetadataRepository> userMetadataRepositoryProvider;

  // Stores the eighteen providers without calling any, so building the injector never creates a
  // dependency; the argument order matches the factory's constructor.
  public V2VOneDevicePresenter_MembersInjector(
      Provider<V2VSettings> appSettingsProvider,
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<AppConfigService> appConfigServiceProvider,
      Provider<RxScheduler> rxSchedulerProvider,
      Provider<TranslateToAccountManager> translateToAccountManagerProvider,
      Provider<TranslateToUserManager> translateToUserManagerProvider,
      Provider<TranslateToService> translateToAndTranslateToServiceProvider,
      Provider<AesCryptoHelper> aesCryptoHelperProvider, Provider<AppUtil> appUtilProvider,
      Provider<LanguageHistory> languageHistoryProvider,
      Provider<VoiceLanguageProvider> voiceLanguageProvider, Provider<Translator> translatorProvider,
      Provider<Speaker> speakerProvider,
      Provider<V2VOneDeviceItemsManager> v2VOneDeviceItemsManagerProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<FbRealtimeDbService> fbRealtimeDbServiceProvider,
      Provider<TextToSpeechService> textToSpeechServiceProvider,
      Provider<UserMetadataRepository> userMetadataRepositoryProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.appConfigManagerProvider = appConfigManagerProvider;
    this.appConfigServiceProvider = appConfigServiceProvider;
    this.rxSchedulerProvider = rxSchedulerProvider;
    this.translateToAccountManagerProvider = translateToAccountManagerProvider;
    this.translateToUserManagerProvider = translateToUserManagerProvider;
    this.translateToAndTranslateToServiceProvider = translateToAndTranslateToServiceProvider;
    this.aesCryptoHelperProvider = aesCryptoHelperProvider;
    this.appUtilProvider = appUtilProvider;
    this.languageHistoryProvider = languageHistoryProvider;
    this.voiceLanguageProvider = voiceLanguageProvider;
    this.translatorProvider = translatorProvider;
    this.speakerProvider = speakerProvider;
    this.v2VOneDeviceItemsManagerProvider = v2VOneDeviceItemsManagerProvider;
    this.languageHelperProvider = languageHelperProvider;
    this.fbRealtimeDbServiceProvider = fbRealtimeDbServiceProvider;
    this.textToSpeechServiceProvider = textToSpeechServiceProvider;
    this.userMetadataRepositoryProvider = userMetadataRepositoryProvider;
  }

  // Static wrapper around the constructor with the same argument order, returning the injector
  // typed as the MembersInjector interface so call sites hold only that type.
  public static MembersInjector<V2VOneDevicePresenter> create(
      Provider<V2VSettings> appSettingsProvider,
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<AppConfigService> appConfigServiceProvider,
      Provider<RxScheduler> rxSchedulerProvider,
      Provider<TranslateToAccountManager> translateToAccountManagerProvider,
      Provider<TranslateToUserManager> translateToUserManagerProvider,
      Provider<TranslateToService> translateToAndTranslateToServiceProvider,
      Provider<AesCryptoHelper> aesCryptoHelperProvider, Provider<AppUtil> appUtilProvider,
      Provider<LanguageHistory> languageHistoryProvider,
      Provider<VoiceLanguageProvider> voiceLanguageProvider, Provider<Translator> translatorProvider,
      Provider<Speaker> speakerProvider,
      Provider<V2VOneDeviceItemsManager> v2VOneDeviceItemsManagerProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<FbRealtimeDbService> fbRealtimeDbServiceProvider,
      Provider<TextToSpeechService> textToSpeechServiceProvider,
      Provider<UserMetadataRepository> userMetadataRepositoryProvider) {
    return new V2VOneDevicePresenter_MembersInjector(appSettingsProvider, appConfigManagerProvider, appConfigServiceProvider, rxSchedulerProvider, translateToAccountManagerProvider, translateToUserManagerProvider, translateToAndTranslateToServiceProvider, aesCryptoHelperProvider, appUtilProvider, languageHistoryProvider, voiceLanguageProvider, translatorProvider, speakerProvider, v2VOneDeviceItemsManagerProvider, languageHelperProvider, fbRealtimeDbServiceProvider, textToSpeechServiceProvider, userMetadataRepositoryProvider);
  }

  // Overwrites every field on the given instance in the fixed order below, even fields that
  // already hold values, so calling it twice swaps in new values from the providers. A null
  // instance fails at the first setter with a NullPointerException. If a provider throws, the
  // fields before it stay set and the later ones keep their old values.
  @Override
  public void injectMembers(V2VOneDevicePresenter instance) {
    // Each provider's get() runs as this call's argument, before the setter, so the value is built
    // just ahead of its own field write.
    injectAppSettings(instance, appSettingsProvider.get());
    injectAppConfigManager(instance, appConfigManagerProvider.get());
    injectAppConfigService(instance, appConfigServiceProvider.get());
    injectRxScheduler(instance, rxSchedulerProvider.get());
    injectTranslateToAccountManager(instance, translateToAccountManagerProvider.get());
    injectTranslateToUserManager(instance, translateToUserManagerProvider.get());
    // First read of the shared provider; its value goes to translateTo, and a separate get()
    // further down fills translateToService.
    injectTranslateTo(instance, translateToAndTranslateToServiceProvider.get());
    injectAesCryptoHelper(instance, aesCryptoHelperProvider.get());
    injectAppUtil(instance, appUtilProvider.get());
    injectLanguageHistory(instance, languageHistoryProvider.get());
    injectVoiceLanguageProvider(instance, voiceLanguageProvider.get());
    injectTranslator(instance, translatorProvider.get());
    injectSpeaker(instance, speakerProvider.get());
    injectV2VOneDeviceItemsManager(instance, v2VOneDeviceItemsManagerProvider.get());
    injectLanguageHelper(instance, languageHelperProvider.get());
    // Second read of the provider already used for translateTo; it may or may not return the same
    // object, depending on that provider's scope.
    injectTranslateToService(instance, translateToAndTranslateToServiceProvider.get());
    injectFbRealtimeDbService(instance, fbRealtimeDbServiceProvider.get());
    injectTextToSpeechService(instance, textToSpeechServiceProvider.get());
    // Last write in the sequence; after it returns, none of the presenter's injected fields is
    // left unset by this method.
    injectUserMetadataRepository(instance, userMetadataRepositoryProvider.get());
  }

  // Each static setter is a single field write with no null check, so passing null stores null and
  // any error shows up later, when the presenter uses that field.
  public static void injectAppSettings(V2VOneDevicePresenter instance, V2VSettings appSettings) {
    instance.appSettings = appSettings;
  }

  public static void injectAppConfigManager(V2VOneDevicePresenter instance,
      AppConfigManager appConfigManager) {
    instance.appConfigManager = appConfigManager;
  }

  public static void injectAppConfigService(V2VOneDevicePresenter instance,
      AppConfigService appConfigService) {
    instance.appConfigService = appConfigService;
  }

  public static void injectRxScheduler(V2VOneDevicePresenter instance, RxScheduler rxScheduler) {
    instance.rxScheduler = rxScheduler;
  }

  public static void injectTranslateToAccountManager(V2VOneDevicePresenter instance,
      TranslateToAccountManager translateToAccountManager) {
    instance.translateToAccountManager = translateToAccountManager;
  }

  public static void injectTranslateToUserManager(V2VOneDevicePresenter instance,
      TranslateToUserManager translateToUserManager) {
    instance.translateToUserManager = translateToUserManager;
  }

  // Writes the translateTo field with a TranslateToService value; injectTranslateToService writes
  // the same type into a different field.
  public static void injectTranslateTo(V2VOneDevicePresenter instance,
      TranslateToService translateTo) {
    instance.translateTo = translateTo;
  }

  public static void injectAesCryptoHelper(V2VOneDevicePresenter instance,
      AesCryptoHelper aesCryptoHelper) {
    instance.aesCryptoHelper = aesCryptoHelper;
  }

  public static void injectAppUtil(V2VOneDevicePresenter instance, AppUtil appUtil) {
    instance.appUtil = appUtil;
  }

  public static void injectLanguageHistory(V2VOneDevicePresenter instance,
      LanguageHistory languageHistory) {
    instance.languageHistory = languageHistory;
  }

  public static void injectVoiceLanguageProvider(V2VOneDevicePresenter instance,
      VoiceLanguageProvider voiceLanguageProvider) {
    // Stores the VoiceLanguageProvider object itself, not a Provider wrapper, even though it
    // shares its name with this class's provider field.
    instance.voiceLanguageProvider = voiceLanguageProvider;
  }

  public static void injectTranslator(V2VOneDevicePresenter instance, Translator translator) {
    instance.translator = translator;
  }

  public static void injectSpeaker(V2VOneDevicePresenter instance, Speaker speaker) {
    instance.speaker = speaker;
  }

  public static void injectV2VOneDeviceItemsManager(V2VOneDevicePresenter instance,
      V2VOneDeviceItemsManager v2VOneDeviceItemsManager) {
    instance.v2VOneDeviceItemsManager = v2VOneDeviceItemsManager;
  }

  public static void injectLanguageHelper(V2VOneDevicePresenter instance,
      LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }

  // Second field of type TranslateToService; it is fed by the same provider as translateTo,
  // through its own get() call.
  public static void injectTranslateToService(V2VOneDevicePresenter instance,
      TranslateToService translateToService) {
    instance.translateToService = translateToService;
  }

  public static void injectFbRealtimeDbService(V2VOneDevicePresenter instance,
      FbRealtimeDbService fbRealtimeDbService) {
    instance.fbRealtimeDbService = fbRealtimeDbService;
  }

  public static void injectTextToSpeechService(V2VOneDevicePresenter instance,
      TextToSpeechService textToSpeechService) {
    instance.textToSpeechService = textToSpeechService;
  }

  // Last setter in the injection order used by both injectMembers and
  // V2VOneDevicePresenter_Factory.get().
  public static void injectUserMetadataRepository(V2VOneDevicePresenter instance,
      UserMetadataRepository userMetadataRepository) {
    instance.userMetadataRepository = userMetadataRepository;
  }
}
