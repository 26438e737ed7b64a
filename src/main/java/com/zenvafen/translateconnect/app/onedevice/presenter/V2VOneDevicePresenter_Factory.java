/*
 * Builds a fully wired V2VOneDevicePresenter for Dagger. It holds one javax.inject Provider per
 * dependency, and on each get() it creates the presenter with its no-argument constructor, pulls a
 * value from each provider and writes it into the matching presenter field through the static
 * setters of V2VOneDevicePresenter_MembersInjector. No provider is called while the factory is
 * built, so creating the dependencies waits until get() runs. One provider feeds two different
 * presenter fields, and the order of injection is the same one injectMembers uses.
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

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Silences unchecked and raw-type warnings for the whole class; it has no effect at run time.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class V2VOneDevicePresenter_Factory implements Factory<V2VOneDevicePresenter> {
  // Its value lands in the presenter's appSettings field, so the type name V2VSettings and the
  // field name differ; trace it by the field name.
  private final Provider<V2VSettings> appSettingsProvider;

  private final Provider<AppConfigManager> appConfigManagerProvider;

  private final Provider<AppConfigService> appConfigServiceProvider;

  private final Provider<RxScheduler> rxSchedulerProvider;

  private final Provider<TranslateToAccountManager> translateToAccountManagerProvider;

  private final Provider<TranslateToUserManager> translateToUserManagerProvider;

  // One provider backs two presenter fields, translateTo and translateToService, and get() calls
  // it once for each; whether both fields end up holding the same object depends on how this
  // provider is scoped.
  private final Provider<TranslateToService> translateToAndTranslateToServiceProvider;

  private final Provider<AesCryptoHelper> aesCryptoHelperProvider;

  private final Provider<AppUtil> appUtilProvider;

  private final Provider<LanguageHistory> languageHistoryProvider;

  // Unlike its neighbours, this field has no Provider suffix; it is still a Provider, and its
  // value fills the presenter's voiceLanguageProvider field.
  private final Provider<VoiceLanguageProvider> voiceLanguageProvider;

  private final Provider<Translator> translatorProvider;

  private final Provider<Speaker> speakerProvider;

  private final Provider<V2VOneDeviceItemsManager> v2VOneDeviceItemsManagerProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  private final Provider<FbRealtimeDbService> fbRealtimeDbServiceProvider;

  private final Provider<TextToSpeechService> textToSpeechServiceProvider;

  private final Provider<UserMetadataRepository> userMetadataRepositoryProvider;

  // Only stores the eighteen providers and calls none of them, so a missing or failing dependency
  // shows up when get() runs, not when the factory is built.
  public V2VOneDevicePresenter_Factory(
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

  // Returns a new presenter on each call and caches nothing here. The constructor runs before any
  // field is set, so code in that constructor sees every injected field as null. If any provider's
  // get() throws, the half-filled instance is dropped and the exception propagates to the caller.
  @Override
  public V2VOneDevicePresenter get() {
    V2VOneDevicePresenter instance = new V2VOneDevicePresenter();
    // Each line asks its provider for a value at that moment, so an unscoped provider gives this
    // presenter a fresh object while a scoped one hands back a shared one; the sequence matches
    // injectMembers line for line.
    V2VOneDevicePresenter_MembersInjector.injectAppSettings(instance, appSettingsProvider.get());
    V2VOneDevicePresenter_MembersInjector.injectAppConfigManager(instance, appConfigManagerProvider.get());
    V2VOneDevicePresenter_MembersInjector.injectAppConfigService(instance, appConfigServiceProvider.get());
    V2VOneDevicePresenter_MembersInjector.injectRxScheduler(instance, rxSchedulerProvider.get());
    V2VOneDevicePresenter_MembersInjector.injectTranslateToAccountManager(instance, translateToAccountManagerProvider.get());
    V2VOneDevicePresenter_MembersInjector.injectTranslateToUserManager(instance, translateToUserManagerProvider.get());
    // This is the first of two reads of the shared TranslateToService provider; it fills
    // translateTo.
    V2VOneDevicePresenter_MembersInjector.injectTranslateTo(instance, translateToAndTranslateToServiceProvider.get());
    V2VOneDevicePresenter_MembersInjector.injectAesCryptoHelper(instance, aesCryptoHelperProvider.get());
    V2VOneDevicePresenter_MembersInjector.injectAppUtil(instance, appUtilProvider.get());
    V2VOneDevicePresenter_MembersInjector.injectLanguageHistory(instance, languageHistoryProvider.get());
    V2VOneDevicePresenter_MembersInjector.injectVoiceLanguageProvider(instance, voiceLanguageProvider.get());
    V2VOneDevicePresenter_MembersInjector.injectTranslator(instance, translatorProvider.get());
    V2VOneDevicePresenter_MembersInjector.injectSpeaker(instance, speakerProvider.get());
    V2VOneDevicePresenter_MembersInjector.injectV2VOneDeviceItemsManager(instance, v2VOneDeviceItemsManagerProvider.get());
    V2VOneDevicePresenter_MembersInjector.injectLanguageHelper(instance, languageHelperProvider.get());
    // This is the second get() on the same provider, filling the separate translateToService
    // field, and it may return the same instance as the first read or a new one.
    V2VOneDevicePresenter_MembersInjector.injectTranslateToService(instance, translateToAndTranslateToServiceProvider.get());
    V2VOneDevicePresenter_MembersInjector.injectFbRealtimeDbService(instance, fbRealtimeDbServiceProvider.get());
    V2VOneDevicePresenter_MembersInjector.injectTextToSpeechService(instance, textToSpeechServiceProvider.get());
    V2VOneDevicePresenter_MembersInjector.injectUserMetadataRepository(instance, userMetadataRepositoryProvider.get());
    // By this point all nineteen field writes are done, one more than the provider count because
    // of the shared provider.
    return instance;
  }

  // Static wrapper around the constructor that takes the providers in the same order; like the
  // constructor, it only stores them, so nothing is resolved until get().
  public static Factory<V2VOneDevicePresenter> create(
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
    return new V2VOneDevicePresenter_Factory(appSettingsProvider, appConfigManagerProvider, appConfigServiceProvider, rxSchedulerProvider, translateToAccountManagerProvider, translateToUserManagerProvider, translateToAndTranslateToServiceProvider, aesCryptoHelperProvider, appUtilProvider, languageHistoryProvider, voiceLanguageProvider, translatorProvider, speakerProvider, v2VOneDeviceItemsManagerProvider, languageHelperProvider, fbRealtimeDbServiceProvider, textToSpeechServiceProvider, userMetadataRepositoryProvider);
  }

  // Returns a bare presenter with no field injected; its fields stay null until something such as
  // V2VOneDevicePresenter_MembersInjector fills them.
  public static V2VOneDevicePresenter newV2VOneDevicePresenter() {
    return new V2VOneDevicePresenter();
  }
}
