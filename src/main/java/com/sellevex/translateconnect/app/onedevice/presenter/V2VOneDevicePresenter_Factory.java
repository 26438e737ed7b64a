/*
 * Builds V2VOneDevicePresenter objects for Dagger. newInstance calls the no-argument constructor,
 * then each dependency is set through V2VOneDevicePresenter_MembersInjector. The constructor only
 * stores eighteen providers, and nothing is resolved until get() runs. get() asks each provider
 * for a value once per presenter it builds. The static create method is a shortcut to the
 * constructor that takes the same parameters in the same order.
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

import dagger.internal.Factory;

import javax.inject.Provider;

public final class V2VOneDevicePresenter_Factory implements Factory<V2VOneDevicePresenter> {
  /**
   * Each field holds a provider, not a value, so dependencies are fetched fresh on every get().
   * Whether they are shared across presenters depends on how each provider is scoped.
   */
  private final Provider<V2VSettings> appSettingsProvider;

  private final Provider<RxScheduler> rxSchedulerProvider;

  private final Provider<TranslateToAccountManager> translateToAccountManagerProvider;

  private final Provider<TranslateToUserManager> translateToUserManagerProvider;

  /**
   * Feeds injectTranslateTo. translateToServiceProvider has the same type but is a separate
   * provider feeding injectTranslateToService, so the two presenter fields get the same instance
   * only if the provider's scope makes them so.
   */
  private final Provider<TranslateToService> translateToProvider;

  private final Provider<AesCryptoHelper> aesCryptoHelperProvider;

  private final Provider<AppUtil> appUtilProvider;

  private final Provider<LanguageHistoryV2> languageHistoryProvider;

  private final Provider<VoiceLanguageProvider> voiceLanguageProvider;

  private final Provider<TranslationRepository> translationRepositoryProvider;

  private final Provider<Speaker> speakerProvider;

  private final Provider<V2VOneDeviceItemsManager> v2VOneDeviceItemsManagerProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  private final Provider<TranslateToService> translateToServiceProvider;

  private final Provider<FbRealtimeDbService> fbRealtimeDbServiceProvider;

  private final Provider<SpeechRepository> speechRepositoryProvider;

  private final Provider<UserMetadataRepository> userMetadataRepositoryProvider;

  private final Provider<ITalkMessagesRepository> mTalkMessagesRepositoryProvider;

  /**
   * Only stores the providers and calls none of them, so creating the factory builds no
   * dependencies. Because translateToProvider and translateToServiceProvider share a type, the
   * compiler cannot tell if those two arguments are passed in the wrong order.
   */
  public V2VOneDevicePresenter_Factory(Provider<V2VSettings> appSettingsProvider,
      Provider<RxScheduler> rxSchedulerProvider,
      Provider<TranslateToAccountManager> translateToAccountManagerProvider,
      Provider<TranslateToUserManager> translateToUserManagerProvider,
      Provider<TranslateToService> translateToProvider,
      Provider<AesCryptoHelper> aesCryptoHelperProvider, Provider<AppUtil> appUtilProvider,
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

  @Override
  public V2VOneDevicePresenter get() {
    // The presenter is built with no arguments and filled in afterwards. Its constructor therefore
    // runs before any of the injected fields are set and cannot use them.
    V2VOneDevicePresenter instance = newInstance();
    // Each inject call pulls one value from its provider and sets one member. The order follows
    // the constructor parameters, and the presenter is only returned after all eighteen are set.
    V2VOneDevicePresenter_MembersInjector.injectAppSettings(instance, appSettingsProvider.get());
    V2VOneDevicePresenter_MembersInjector.injectRxScheduler(instance, rxSchedulerProvider.get());
    V2VOneDevicePresenter_MembersInjector.injectTranslateToAccountManager(instance, translateToAccountManagerProvider.get());
    V2VOneDevicePresenter_MembersInjector.injectTranslateToUserManager(instance, translateToUserManagerProvider.get());
    // Takes the value from translateToProvider, distinct from the translateToServiceProvider call
    // further down even though both yield TranslateToService.
    V2VOneDevicePresenter_MembersInjector.injectTranslateTo(instance, translateToProvider.get());
    V2VOneDevicePresenter_MembersInjector.injectAesCryptoHelper(instance, aesCryptoHelperProvider.get());
    V2VOneDevicePresenter_MembersInjector.injectAppUtil(instance, appUtilProvider.get());
    V2VOneDevicePresenter_MembersInjector.injectLanguageHistory(instance, languageHistoryProvider.get());
    V2VOneDevicePresenter_MembersInjector.injectVoiceLanguageProvider(instance, voiceLanguageProvider.get());
    V2VOneDevicePresenter_MembersInjector.injectTranslationRepository(instance, translationRepositoryProvider.get());
    V2VOneDevicePresenter_MembersInjector.injectSpeaker(instance, speakerProvider.get());
    V2VOneDevicePresenter_MembersInjector.injectV2VOneDeviceItemsManager(instance, v2VOneDeviceItemsManagerProvider.get());
    V2VOneDevicePresenter_MembersInjector.injectLanguageHelper(instance, languageHelperProvider.get());
    V2VOneDevicePresenter_MembersInjector.injectTranslateToService(instance, translateToServiceProvider.get());
    V2VOneDevicePresenter_MembersInjector.injectFbRealtimeDbService(instance, fbRealtimeDbServiceProvider.get());
    V2VOneDevicePresenter_MembersInjector.injectSpeechRepository(instance, speechRepositoryProvider.get());
    V2VOneDevicePresenter_MembersInjector.injectUserMetadataRepository(instance, userMetadataRepositoryProvider.get());
    // Last injection. Code that reads any injected member must run after get() returns, not during
    // construction.
    V2VOneDevicePresenter_MembersInjector.injectMTalkMessagesRepository(instance, mTalkMessagesRepositoryProvider.get());
    return instance;
  }

  /**
   * Same result as calling the constructor directly, with an identical parameter list.
   */
  public static V2VOneDevicePresenter_Factory create(
      Provider<V2VSettings> appSettingsProvider, Provider<RxScheduler> rxSchedulerProvider,
      Provider<TranslateToAccountManager> translateToAccountManagerProvider,
      Provider<TranslateToUserManager> translateToUserManagerProvider,
      Provider<TranslateToService> translateToProvider,
      Provider<AesCryptoHelper> aesCryptoHelperProvider, Provider<AppUtil> appUtilProvider,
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
    return new V2VOneDevicePresenter_Factory(appSettingsProvider, rxSchedulerProvider, translateToAccountManagerProvider, translateToUserManagerProvider, translateToProvider, aesCryptoHelperProvider, appUtilProvider, languageHistoryProvider, voiceLanguageProvider, translationRepositoryProvider, speakerProvider, v2VOneDeviceItemsManagerProvider, languageHelperProvider, translateToServiceProvider, fbRealtimeDbServiceProvider, speechRepositoryProvider, userMetadataRepositoryProvider, mTalkMessagesRepositoryProvider);
  }

  /**
   * Returns a bare presenter with none of its injected members set. Only get() fills them, so a
   * caller using this directly must set them itself.
   */
  public static V2VOneDevicePresenter newInstance() {
    return new V2VOneDevicePresenter();
  }
}
