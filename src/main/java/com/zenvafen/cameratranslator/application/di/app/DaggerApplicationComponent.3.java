package com.zenvafen.cameratranslator.application.di.app;

import android.content.Context;
import android.content.SharedPreferences;
import com.sellevex.app.common.premium.di.PremiumModule;
import com.sellevex.app.common.premium.di.PremiumModule_ProvideBillingApiClientFactory;
import com.sellevex.app.common.premium.di.PremiumModule_ProvideGoogleCredentialsFactory;
import com.sellevex.app.common.premium.di.PremiumModule_ProvidesLoadingHelperFactory;
import com.sellevex.app.common.premium.di.PremiumModule_ProvidesSubscriptionsReminderFactory;
import com.sellevex.app.common.premium.di.SubscriptionModule;
import com.sellevex.bbdd.DBFavRepository;
import com.sellevex.common.components.camera.selector.di.CameraSelectorModule;
import com.sellevex.common.components.camera.selector.di.CameraSelectorModule_ProvidesVMCameraSelectorFactory;
import com.sellevex.common.components.camera.selector.vm.VMCameraSelector;
import com.sellevex.helper.languages.selector.presenter.LanguageSelectionPresenter;
import com.sellevex.languages.dictionary.DictionaryRepository;
import com.sellevex.mediacion.admob.consent.GoogleMobileAdsConsentManager;
import com.sellevex.ocr.core.helper.yuv.YuvToRgbConverter;
import com.sellevex.premium.PremiumHelper;
import com.sellevex.premium.data.reminder.SubscriptionReminderRepository;
import com.sellevex.premium.gms.RobustBillingClient;
import com.sellevex.premium.loading.LoadingHelper;
import com.sellevex.sound.speaker.SinglePlayer;
import com.sellevex.sound.tts.TextToSpeechService;
import com.sellevex.sound.tts.file.TtsFileCreator;
import com.sellevex.sound.tts.speaker.single.TtsSpeakerCoroutineSingle;
import com.sellevex.sound.tts.speaker.single.TtsSpeakerSingle;
import com.sellevex.thesaurus.priridex.PriridexAuthenticator;
import com.sellevex.translateconnect.dependencyInjection.ConnectDIManager;
import com.zenvafen.billing.billingapi.BillingApiClient;
import com.zenvafen.billing.googleaccountapi.GoogleCredentials;
import com.zenvafen.cameratranslator.application.Application;
import com.zenvafen.cameratranslator.application.Application_MembersInjector;
import com.zenvafen.cameratranslator.common.di.CommonModule;
import com.zenvafen.cameratranslator.common.di.CommonModule_ProvideTalkLauncherFactory;
import com.zenvafen.cameratranslator.common.launchers.talk.TalkLauncher;
import com.zenvafen.cameratranslator.common.repositories.ads.di.AdsModule;
import com.zenvafen.cameratranslator.common.repositories.ads.di.AdsModule_ProvideAdsConsentFactory;
import com.zenvafen.cameratranslator.data.tooltips.di.ToolTipsModule;
import com.zenvafen.cameratranslator.model.uses.UsesCounter;
import com.zenvafen.cameratranslator.repositories.config.remote.ConfigRepository;
import com.zenvafen.cameratranslator.repositories.file.FileRepository;
import com.zenvafen.cameratranslator.repositories.limit.LimitRepository;
import com.zenvafen.cameratranslator.repositories.limit.arobject.ObjectModeLimitRepository;
import com.zenvafen.cameratranslator.repositories.limit.text.TextModeLimitRepository;
import com.zenvafen.cameratranslator.repositories.network.NetworkRepository;
import com.zenvafen.cameratranslator.repositories.pdf.PdfRepository;
import com.zenvafen.cameratranslator.repositories.policy.PolicyRepository;
import com.zenvafen.cameratranslator.repositoriesdi.modules.ConfigModule;
import com.zenvafen.cameratranslator.repositoriesdi.modules.DBModule;
import com.zenvafen.cameratranslator.repositoriesdi.modules.DBModule_ProvideDbFavRepositoryFactory;
import com.zenvafen.cameratranslator.repositoriesdi.modules.DictionaryModule;
import com.zenvafen.cameratranslator.repositoriesdi.modules.DictionaryModule_ProvideDictionaryRepositoryFactory;
import com.zenvafen.cameratranslator.repositoriesdi.modules.DictionaryModule_ProvidePriridexAuthenticatorFactory;
import com.zenvafen.cameratranslator.repositoriesdi.modules.LimitModule;
import com.zenvafen.cameratranslator.repositoriesdi.modules.LimitModule_ProvideObjectModeLimitRepositoryFactory;
import com.zenvafen.cameratranslator.repositoriesdi.modules.LimitModule_ProvideObjectUsesCounterFactory;
import com.zenvafen.cameratranslator.repositoriesdi.modules.LimitModule_ProvideTextModeLimitRepositoryFactory;
import com.zenvafen.cameratranslator.repositoriesdi.modules.LimitModule_ProvideTextUsesCounterFactory;
import com.zenvafen.cameratranslator.repositoriesdi.modules.RepositoriesModule;
import com.zenvafen.cameratranslator.repositoriesdi.modules.RepositoriesModule_ProvideLimitRepositoryFactory;
import com.zenvafen.cameratranslator.repositoriesdi.modules.RepositoriesModule_ProvideNetworkRepositoryFactory;
import com.zenvafen.cameratranslator.repositoriesdi.modules.RepositoriesModule_ProvidePolicyRepositoryFactory;
import com.zenvafen.cameratranslator.repositoriesdi.modules.RepositoriesModule_ProvideYuvConverterFactory;
import com.zenvafen.cameratranslator.repositoriesdi.modules.RepositoriesModule_ProvidesFileRepositoryFactory;
import com.zenvafen.cameratranslator.repositoriesdi.modules.RepositoriesModule_ProvidesPdfRepositoryFactory;
import com.zenvafen.cameratranslator.repositoriesdi.modules.SoundModule;
import com.zenvafen.cameratranslator.repositoriesdi.modules.SoundModule_ProvideSinglePlayerFactory;
import com.zenvafen.cameratranslator.repositoriesdi.modules.TTSModule;
import com.zenvafen.cameratranslator.repositoriesdi.modules.TTSModuleAlternatives;
import com.zenvafen.cameratranslator.repositoriesdi.modules.TTSModule_ProvideTtsFileCreatorFactory;
import com.zenvafen.cameratranslator.repositoriesdi.modules.TTSModule_ProvideTtsSpeakerCoroutineSingleFactory;
import com.zenvafen.cameratranslator.repositoriesdi.modules.TTSModule_ProvideTtsSpeakerSingleFactory;
import com.zenvafen.cameratranslator.repositoriesdi.modules.PriridexApiModule;
import com.zenvafen.cameratranslator.repositoriesdi.modules.TranslationModule;
import com.zenvafen.cameratranslator.voicetovoice.di.V2VModule;
import dagger.internal.DoubleCheck;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Dagger keeps bindings in raw Provider fields and casts them back when read, so unchecked and
 * raw-type warnings are expected here and are silenced for the whole class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApplicationComponent implements ApplicationComponent {
  // Each field is assigned once while the component is built and is only read afterwards. A field
  // that is used before it has been assigned is still null, so reading it at that point fails when
  // the graph is built, not when get() is called.
  private Provider<BillingApiClient> provideBillingApiClientProvider;

  private Provider<GoogleCredentials> provideGoogleCredentialsProvider;

  private Provider<RobustBillingClient> provideRobustBillingProvider;

  private Provider<LoadingHelper> providesLoadingHelperProvider;

  private Provider<CompositeDisposable> provideGeneralCompositeDisposableProvider;

  private Provider<Context> provideContextProvider;

  private Provider<GoogleMobileAdsConsentManager> provideAdsConsentProvider;

  private Provider<String> provideVersionNameProvider;

  private Provider<YuvToRgbConverter> provideYuvConverterProvider;

  private Provider<UsesCounter> provideTextUsesCounterProvider;

  private Provider<VMCameraSelector> providesVMCameraSelectorProvider;

  private Provider<TextModeLimitRepository> provideTextModeLimitRepositoryProvider;

  private Provider<PriridexAuthenticator> providePriridexAuthenticatorProvider;

  private Provider<DictionaryRepository> provideDictionaryRepositoryProvider;

  private Provider<DBFavRepository> provideDbFavRepositoryProvider;

  private Provider<ObjectModeLimitRepository> provideObjectModeLimitRepositoryProvider;

  private Provider<UsesCounter> provideObjectUsesCounterProvider;

  private Provider<PdfRepository> providesPdfRepositoryProvider;

  private Provider<LanguageSelectionPresenter> provideLanguageSelectionPresenterProvider;

  private Provider<ConnectDIManager> provideConnectDIManagerProvider;

  private Provider<LimitRepository> provideLimitRepositoryProvider;

  private Provider<NetworkRepository> provideNetworkRepositoryProvider;

  private Provider<PolicyRepository> providePolicyRepositoryProvider;

  private Provider<SinglePlayer> provideSinglePlayerProvider;

  private Provider<TalkLauncher> provideTalkLauncherProvider;

  private Provider<TextToSpeechService> provideTextToSpeechServiceProvider;

  private Provider<TtsFileCreator> provideTtsFileCreatorProvider;

  private Provider<TtsSpeakerCoroutineSingle> provideTtsSpeakerCoroutineSingleProvider;

  private Provider<TtsSpeakerSingle> provideTtsSpeakerSingleProvider;

  private Provider<ConfigRepository> providesConfigRepositoryProvider;

  private Provider<SharedPreferences> providesDefaultPreferencesProvider;

  private Provider<FileRepository> providesFileRepositoryProvider;

  private Provider<PremiumHelper> providesPremiumHelperProvider;

  private Provider<SubscriptionReminderRepository> providesSubscriptionsReminderProvider;

  // This method runs after an earlier initialize step and relies on it. Context, config,
  // preferences, premium helper, robust billing, text-to-speech service and connect manager
  // providers are read here but not assigned here, so that step must assign them first. If the
  // order changes, these factories capture null providers.
  private void initialize2(final ApplicationModule applicationModuleParam,
      final PremiumModule premiumModuleParam, final SubscriptionModule subscriptionModuleParam,
      final GeoModule geoModuleParam, final V2VModule v2VModuleParam,
      final CommonModule commonModuleParam, final AdsModule adsModuleParam,
      final ToolTipsModule toolTipsModuleParam, final RepositoriesModule repositoriesModuleParam,
      final TTSModule ttsModuleParam, final TTSModuleAlternatives ttsModuleAlternativesParam,
      final SoundModule soundModuleParam, final PriridexApiModule priridexApiModuleParam,
      final TranslationModule translationModuleParam, final LimitModule limitModuleParam,
      final ConfigModule configModuleParam, final DictionaryModule dictionaryModuleParam,
      final DBModule dbModuleParam, final CameraSelectorModule cameraSelectorModuleParam,
      final Application applicationParam) {
    // DoubleCheck.provider caches the first instance it creates and hands that same instance to
    // every later caller. This makes the file creator a single shared object, and the speakers
    // below wrap it.
    provideTtsFileCreatorProvider = DoubleCheck.provider(TTSModule_ProvideTtsFileCreatorFactory.create(ttsModuleParam, provideTextToSpeechServiceProvider, provideContextProvider, providesConfigRepositoryProvider));
    provideSinglePlayerProvider = DoubleCheck.provider(SoundModule_ProvideSinglePlayerFactory.create(soundModuleParam));
    // The single speaker is wired from the file creator and player assigned just above. Both must
    // be assigned before this line, because the factory keeps the provider references it receives
    // here.
    provideTtsSpeakerSingleProvider = DoubleCheck.provider(TTSModule_ProvideTtsSpeakerSingleFactory.create(ttsModuleParam, provideTtsFileCreatorProvider, provideSinglePlayerProvider));
    // The coroutine speaker wraps the same cached single speaker. Both therefore drive one player
    // rather than each getting its own.
    provideTtsSpeakerCoroutineSingleProvider = DoubleCheck.provider(TTSModule_ProvideTtsSpeakerCoroutineSingleFactory.create(ttsModuleParam, provideTtsSpeakerSingleProvider));
    // The general limit repository reads preferences, remote config and premium state. It is
    // cached, so every screen sees the same counts.
    provideLimitRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideLimitRepositoryFactory.create(repositoriesModuleParam, providesDefaultPreferencesProvider, providesConfigRepositoryProvider, providesPremiumHelperProvider));
    provideNetworkRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideNetworkRepositoryFactory.create(repositoriesModuleParam, provideContextProvider));
    providesSubscriptionsReminderProvider = DoubleCheck.provider(PremiumModule_ProvidesSubscriptionsReminderFactory.create(premiumModuleParam, provideContextProvider));
    providesFileRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvidesFileRepositoryFactory.create(repositoriesModuleParam, provideContextProvider));
    // The talk launcher depends on the connect manager provider from the earlier step. Here it
    // only holds that provider, and the manager is resolved when the launcher is first created.
    provideTalkLauncherProvider = DoubleCheck.provider(CommonModule_ProvideTalkLauncherFactory.create(commonModuleParam, provideConnectDIManagerProvider));
    providePolicyRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvidePolicyRepositoryFactory.create(repositoriesModuleParam, provideContextProvider));
    provideGoogleCredentialsProvider = DoubleCheck.provider(PremiumModule_ProvideGoogleCredentialsFactory.create(premiumModuleParam));
    // Billing API client creation depends on the credentials cached just above, so credentials
    // must be assigned first.
    provideBillingApiClientProvider = DoubleCheck.provider(PremiumModule_ProvideBillingApiClientFactory.create(premiumModuleParam, provideGoogleCredentialsProvider));
    // The loading helper needs five providers. Premium helper and robust billing come from the
    // earlier step, and billing client and reminder are assigned just above. This line has to stay
    // after all of them.
    providesLoadingHelperProvider = DoubleCheck.provider(PremiumModule_ProvidesLoadingHelperFactory.create(premiumModuleParam, provideContextProvider, providesPremiumHelperProvider, provideRobustBillingProvider, provideBillingApiClientProvider, providesSubscriptionsReminderProvider));
    provideGeneralCompositeDisposableProvider = DoubleCheck.provider(ApplicationModule_ProvideGeneralCompositeDisposableFactory.create(applicationModuleParam));
    provideAdsConsentProvider = DoubleCheck.provider(AdsModule_ProvideAdsConsentFactory.create(adsModuleParam, provideContextProvider));
    provideVersionNameProvider = DoubleCheck.provider(ApplicationModule_ProvideVersionNameFactory.create(applicationModuleParam));
    // This binding has no DoubleCheck wrapper, so every get() builds a new converter rather than
    // sharing one.
    provideYuvConverterProvider = RepositoriesModule_ProvideYuvConverterFactory.create(repositoriesModuleParam, provideContextProvider);
    // The uses counter is also uncached, so each injection point gets a fresh counter object. Any
    // state it shares has to live in the injected preferences.
    provideTextUsesCounterProvider = LimitModule_ProvideTextUsesCounterFactory.create(limitModuleParam, providesDefaultPreferencesProvider);
    providesVMCameraSelectorProvider = DoubleCheck.provider(CameraSelectorModule_ProvidesVMCameraSelectorFactory.create(cameraSelectorModuleParam));
    // The text-mode limit repository is uncached, unlike the general limit repository. Each
    // consumer gets its own instance over the same preferences and config.
    provideTextModeLimitRepositoryProvider = LimitModule_ProvideTextModeLimitRepositoryFactory.create(limitModuleParam, providesDefaultPreferencesProvider, providesConfigRepositoryProvider, providesPremiumHelperProvider);
    // The authenticator is built fresh each time it is requested. The dictionary repository below
    // is cached, so in practice it keeps the one authenticator it received when it was first
    // created.
    providePriridexAuthenticatorProvider = DictionaryModule_ProvidePriridexAuthenticatorFactory.create(dictionaryModuleParam);
    provideDictionaryRepositoryProvider = DoubleCheck.provider(DictionaryModule_ProvideDictionaryRepositoryFactory.create(dictionaryModuleParam, provideContextProvider, providePriridexAuthenticatorProvider, providesConfigRepositoryProvider));
    provideDbFavRepositoryProvider = DoubleCheck.provider(DBModule_ProvideDbFavRepositoryFactory.create(dbModuleParam, provideContextProvider));
    // The object-mode limit repository and counter follow the same uncached pattern as the
    // text-mode pair. Only the preference-backed data is shared between instances.
    provideObjectModeLimitRepositoryProvider = LimitModule_ProvideObjectModeLimitRepositoryFactory.create(limitModuleParam, providesDefaultPreferencesProvider, providesConfigRepositoryProvider, providesPremiumHelperProvider);
    provideObjectUsesCounterProvider = LimitModule_ProvideObjectUsesCounterFactory.create(limitModuleParam, providesDefaultPreferencesProvider);
    // The PDF repository reuses the cached file repository assigned a few lines earlier. That
    // assignment must stay above this line.
    providesPdfRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvidesPdfRepositoryFactory.create(repositoriesModuleParam, provideContextProvider, providesFileRepositoryProvider));
  }

  // This fills the application's injected members. It is only valid after both initialize steps,
  // because the get() calls here create or fetch the cached instances at this moment.
  private Application injectApplication(Application instance) {
    // The connect manager is resolved first. Because DoubleCheck caches it, later consumers such
    // as the talk launcher receive this same instance.
    Application_MembersInjector.injectConnectDIManager(instance, provideConnectDIManagerProvider.get());
    // The activity injector is built per call from the component's injector map, not taken from a
    // cached field.
    Application_MembersInjector.injectActivityInjector(instance, dispatchingAndroidInjectorOfObject());
    Application_MembersInjector.injectLanguageSelectionPresenterO(instance, provideLanguageSelectionPresenterProvider.get());
    Application_MembersInjector.injectConfigRepository(instance, providesConfigRepositoryProvider.get());
    return instance;
  }
}
