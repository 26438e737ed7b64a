/*
 * Sets the injectable fields of a V2VOneDevicePresenter from eighteen javax.inject providers,
 * through Dagger's MembersInjector contract. The constructor and create only store the providers
 * and resolve nothing. Each injectMembers call asks every provider for a value and hands it to a
 * matching static setter that writes one presenter field. The static setters can also be called on
 * their own, for example to put in test doubles, without going through the providers.
 */
package com.sellevex.translateconnect.app.onedevice.presenter;

import com.sellevex.translateconnect.core.accountmanager.TranslateToAccountManager;
import com.sellevex.translateconnect.core.accountmanager.V2VSettings;
import com.sellevex.translateconnect.core.firebase.FbRealtimeDbService;
import com.sellevex.translateconnect.core.model.V2VOneDeviceItemsManager;
import com.sellevex.translateconnect.core.net.service.TranslateToService;
import com.sellevex.translateconnect.core.repositories.TranslationRepository;
import com.sellevex.translateconnect.core.repositories.UserMetadataRepository;
import com.sellevex.translateconnect.core.repositories.tts.SpeechRepository;
import com.sellevex.translateconnect.core.usermanager.TranslateToUserManager;
import com.sellevex.translateconnect.model.ITalkMessagesRepository;
import com.zenvafen.helper.rx.RxScheduler;
import com.zenvafen.helper.speaker.Speaker;
import com.zenvafen.helper.translate.LanguageHelper;
import com.zenvafen.helper.translate.language.LanguageHistoryV2;
import com.zenvafen.helper.utils.AesCryptoHelper;
import com.zenvafen.helper.utils.AppUtil;
import com.zenvafen.helper.voiceprovider.VoiceLanguageProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class V2VOneDevicePresenter_MembersInjector implements MembersInjector<V2VOneDevicePresenter> {
  /**
   * Each provider field is read only in injectMembers, where get() is called once per injection,
   * so a new instance or a shared one per call depends on how the provider is scoped.
   */
  private final Provider<V2VSettings> appSettingsProvider;

  private final Provider<RxScheduler> rxSchedulerProvider;

  private final Provider<TranslateToAccountManager> translateToAccountManagerProvider;

  private final Provider<TranslateToUserManager> translateToUserManagerProvider;

  /**
   * Two separate providers give TranslateToService, this one and translateToServiceProvider. They
   * fill two different fields, translateTo and translateToService, and get() is called on each one
   * separately, so whether both fields hold the same object depends on the providers.
   */
  private final Provider<TranslateToService> translateToProvider;

  private final Provider<AesCryptoHelper> aesCryptoHelperProvider;

  private final Provider<AppUtil> appUtilProvider;

  private final Provider<LanguageHistoryV2> languageHistoryProvider;

  /**
   * The field has the same name as the VoiceLanguageProvider type it supplies, so
   * voiceLanguageProvider.get() in injectMembers reads this Provider field and not the presenter
   * field of that name.
   */
  private final Provider<VoiceLanguageProvider> voiceLanguageProvider;

  private final Provider<TranslationRepository> translationRepositoryProvider;

  private final Provider<Speaker> speakerProvider;

  private final Provider<V2VOneDeviceItemsManager> v2VOneDeviceItemsManagerProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  /**
   * Its position in the constructor and in create is the fourteenth argument, while
   * translateToProvider is the fifth. Both have the same type, so passing them in swapped order
   * still compiles and fills the wrong fields without any error.
   */
  private final Provider<TranslateToService> translateToServiceProvider;

  private final Provider<FbRealtimeDbService> fbRealtimeDbServiceProvider;

  private final Provider<SpeechRepository> speechRepositoryProvider;

  private final Provider<UserMetadataRepository> userMetadataRepositoryProvider;

  /**
   * The type is the ITalkMessagesRepository interface, so the concrete repository is chosen
   * wherever this provider is bound.
   */
  private final Provider<ITalkMessagesRepository> mTalkMessagesRepositoryProvider;

  /**
   * Only stores references and calls no get(), so building the injector obtains no dependency, and
   * a provider that fails only fails later, inside injectMembers.
   */
  public V2VOneDevicePresenter_MembersInjector(
      Provider<V2VSettings> appSettingsProvider,
      Provider<RxScheduler> rxSchedulerProvider,
      Provider<TranslateToAccountManager> translateToAccountManagerProvider,
      Provider<TranslateToUserManager> translateToUserManagerProvider,
      Provider<TranslateToService> translateToProvider,
      Provider<AesCryptoHelper> aesCryptoHelperProvider,
      Provider<AppUtil> appUtilProvider,
      Provider<LanguageHistoryV2> languageHistoryProvider,
      Provider<VoiceLanguageProvider> voiceLanguageProvider,
      Provider<TranslationRepository> translationRepositoryProvider,
      Provider<Speaker> speakerProvider,
      Provider<V2VOneDeviceItemsManager> v2VOneDeviceItemsManagerProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<TranslateToService> translateToServiceProvider,
      Provider<FbRealtimeDbService> fbRealtimeDbServiceProvider,
      Provider<SpeechRepository> speechRepositoryProvider,
      Provider<UserMetadataRepository> userMetadataRepositoryProvider,
      Provider<ITalkMessagesRepository> mTalkMessagesRepositoryProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.rxSchedulerProvider = rxSchedulerProvider;
    this.translateToAccountManagerProvider = translateToAccountManagerProvider;
    this.translateToUserManagerProvider = translateToUserManagerProvider;
    this.translateToProvider = translateToProvider;
    this.aesCryptoHelperProvider = aesCryptoHelperProvider;
    this.appUtilProvider = appUtilProvider;
    this.languageHistoryProvider = languageHistoryProvider;
    this.voiceLanguageProvider = voiceLanguageProvider;
    this.translationRepositoryProvider = translationRepositoryProvider;
    this.speakerProvider = speakerProvider;
    this.v2VOneDeviceItemsManagerProvider = v2VOneDeviceItemsManagerProvider;
    this.languageHelperProvider = languageHelperProvider;
    this.translateToServiceProvider = translateToServiceProvider;
    this.fbRealtimeDbServiceProvider = fbRealtimeDbServiceProvider;
    this.speechRepositoryProvider = speechRepositoryProvider;
    this.userMetadataRepositoryProvider = userMetadataRepositoryProvider;
    this.mTalkMessagesRepositoryProvider = mTalkMessagesRepositoryProvider;
  }

  /**
   * Static factory that passes its arguments through in the same order to the constructor. Any new
   * dependency has to be added in the same position in the fields, the constructor, create and
   * injectMembers.
   */
  public static MembersInjector<V2VOneDevicePresenter> create(
      Provider<V2VSettings> appSettingsProvider,
      Provider<RxScheduler> rxSchedulerProvider,
      Provider<TranslateToAccountManager> translateToAccountManagerProvider,
      Provider<TranslateToUserManager> translateToUserManagerProvider,
      Provider<TranslateToService> translateToProvider,
      Provider<AesCryptoHelper> aesCryptoHelperProvider,
      Provider<AppUtil> appUtilProvider,
      Provider<LanguageHistoryV2> languageHistoryProvider,
      Provider<VoiceLanguageProvider> voiceLanguageProvider,
      Provider<TranslationRepository> translationRepositoryProvider,
      Provider<Speaker> speakerProvider,
      Provider<V2VOneDeviceItemsManager> v2VOneDeviceItemsManagerProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<TranslateToService> translateToServiceProvider,
      Provider<FbRealtimeDbService> fbRealtimeDbServiceProvider,
      Provider<SpeechRepository> speechRepositoryProvider,
      Provider<UserMetadataRepository> userMetadataRepositoryProvider,
      Provider<ITalkMessagesRepository> mTalkMessagesRepositoryProvider) {
    return new V2VOneDevicePresenter_MembersInjector(appSettingsProvider, rxSchedulerProvider, translateToAccountManagerProvider, translateToUserManagerProvider, translateToProvider, aesCryptoHelperProvider, appUtilProvider, languageHistoryProvider, voiceLanguageProvider, translationRepositoryProvider, speakerProvider, v2VOneDeviceItemsManagerProvider, languageHelperProvider, translateToServiceProvider, fbRealtimeDbServiceProvider, speechRepositoryProvider, userMetadataRepositoryProvider, mTalkMessagesRepositoryProvider);
  }

  /**
   * Resolves the providers one after another in field order and assigns each value at once. If a
   * get() throws partway through, the fields before it are already set and the ones after it keep
   * their earlier values. Calling it again on the same presenter overwrites every field with fresh
   * provider results.
   */
  @Override
  public void injectMembers(V2VOneDevicePresenter instance) {
    injectAppSettings(instance, appSettingsProvider.get());
    injectRxScheduler(instance, rxSchedulerProvider.get());
    injectTranslateToAccountManager(instance, translateToAccountManagerProvider.get());
    injectTranslateToUserManager(instance, translateToUserManagerProvider.get());
    injectTranslateTo(instance, translateToProvider.get());
    injectAesCryptoHelper(instance, aesCryptoHelperProvider.get());
    injectAppUtil(instance, appUtilProvider.get());
    injectLanguageHistory(instance, languageHistoryProvider.get());
    injectVoiceLanguageProvider(instance, voiceLanguageProvider.get());
    injectTranslationRepository(instance, translationRepositoryProvider.get());
    injectSpeaker(instance, speakerProvider.get());
    injectV2VOneDeviceItemsManager(instance, v2VOneDeviceItemsManagerProvider.get());
    injectLanguageHelper(instance, languageHelperProvider.get());
    injectTranslateToService(instance, translateToServiceProvider.get());
    injectFbRealtimeDbService(instance, fbRealtimeDbServiceProvider.get());
    injectSpeechRepository(instance, speechRepositoryProvider.get());
    injectUserMetadataRepository(instance, userMetadataRepositoryProvider.get());
    injectMTalkMessagesRepository(instance, mTalkMessagesRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so the presenter's field must be visible inside this package and
   * cannot be private. Nothing is checked, so a null argument is stored as it is.
   */
  public static void injectAppSettings(V2VOneDevicePresenter instance, V2VSettings appSettings) {
    instance.appSettings = appSettings;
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

  /**
   * Sets translateTo, which is distinct from the translateToService field that
   * injectTranslateToService sets, even though both hold the same type.
   */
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
      LanguageHistoryV2 languageHistory) {
    instance.languageHistory = languageHistory;
  }

  public static void injectVoiceLanguageProvider(V2VOneDevicePresenter instance,
      VoiceLanguageProvider voiceLanguageProvider) {
    instance.voiceLanguageProvider = voiceLanguageProvider;
  }

  public static void injectTranslationRepository(V2VOneDevicePresenter instance,
      TranslationRepository translationRepository) {
    instance.translationRepository = translationRepository;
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

  /**
   * Fills the second TranslateToService field from translateToServiceProvider and not from
   * translateToProvider.
   */
  public static void injectTranslateToService(V2VOneDevicePresenter instance,
      TranslateToService translateToService) {
    instance.translateToService = translateToService;
  }

  public static void injectFbRealtimeDbService(V2VOneDevicePresenter instance,
      FbRealtimeDbService fbRealtimeDbService) {
    instance.fbRealtimeDbService = fbRealtimeDbService;
  }

  public static void injectSpeechRepository(V2VOneDevicePresenter instance,
      SpeechRepository speechRepository) {
    instance.speechRepository = speechRepository;
  }

  public static void injectUserMetadataRepository(V2VOneDevicePresenter instance,
      UserMetadataRepository userMetadataRepository) {
    instance.userMetadataRepository = userMetadataRepository;
  }

  /**
   * The last step of injectMembers, so this field is set only after all the other assignments have
   * succeeded.
   */
  public static void injectMTalkMessagesRepository(V2VOneDevicePresenter instance,
      ITalkMessagesRepository mTalkMessagesRepository) {
    instance.mTalkMessagesRepository = mTalkMessagesRepository;
  }
}
