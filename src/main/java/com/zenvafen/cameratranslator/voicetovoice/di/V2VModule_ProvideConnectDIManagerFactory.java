/*
 * Assembles the ConnectDIManager, which gathers twenty-one dependencies into one object built by
 * V2VModule.provideConnectDIManager. These cover the context, language and translation helpers,
 * settings, Rx scheduling, Retrofit converter and call-adapter factories, and the account, crypto,
 * premium, speech and tooltip services. get() resolves each Provider in turn and passes the values
 * to the static provideConnectDIManager, which calls the module and throws if it returns null.
 * Several inputs (AppUtil, RxScheduler, GsonConverterFactory, RxJava2CallAdapterFactory,
 * TranslateToAccountManager, AesCryptoHelper and PremiumPanelIdRepository) come from other
 * factories in this document, so one get() can build a deep chain of objects.
 */
package com.zenvafen.cameratranslator.voicetovoice.di;

import android.content.Context;

import com.sellevex.helper.tooltips.TooltipRepository;
import com.sellevex.premium.PremiumHelper;
import com.sellevex.sound.tts.failover.RobustTts;
import com.sellevex.translateconnect.core.accountmanager.TranslateToAccountManager;
import com.sellevex.translateconnect.core.accountmanager.V2VSettings;
import com.sellevex.translateconnect.core.model.V2VOneDeviceItemsManager;
import com.sellevex.translateconnect.core.net.service.TranslateToRequestGenerator;
import com.sellevex.translateconnect.core.premium.PremiumPanelIdRepository;
import com.sellevex.translateconnect.dependencyInjection.ConnectDIManager;
import com.zenvafen.helper.rx.RxScheduler;
import com.zenvafen.helper.settings.IAppSettingsHelper;
import com.zenvafen.helper.speaker.Speaker;
import com.zenvafen.helper.translate.LanguageHelper;
import com.zenvafen.helper.translate.Translator;
import com.zenvafen.helper.translate.language.LanguageHistoryV2;
import com.zenvafen.helper.translate.microsoft.MicrosoftTranslatorServiceV3;
import com.zenvafen.helper.utils.AesCryptoHelper;
import com.zenvafen.helper.utils.AppUtil;
import com.zenvafen.helper.voiceprovider.VoiceLanguageProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class V2VModule_ProvideConnectDIManagerFactory implements Factory<ConnectDIManager> {
  /**
   * The module instance whose provideConnectDIManager does the actual construction; this factory
   * only gathers its arguments.
   */
  private final V2VModule module;

  /**
   * Each Provider field below matches one parameter of provideConnectDIManager, in the same order
   * as the constructor, create and the call in get(). Adding a dependency means changing all four
   * places together.
   */
  private final Provider<Context> contextProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  private final Provider<LanguageHistoryV2> languageHistoryProvider;

  private final Provider<Translator> translatorProvider;

  private final Provider<V2VSettings> v2VSettingsProvider;

  /**
   * The AppUtil factory in this document produces this type, and that factory itself needs a
   * Context and an email Pattern.
   */
  private final Provider<AppUtil> appUtilProvider;

  private final Provider<IAppSettingsHelper> appSettingsHelperProvider;

  /**
   * RxScheduler is also an input of the TranslateToAccountManager factory, so a single get() may
   * ask for it twice: once here and once through that factory.
   */
  private final Provider<RxScheduler> rxSchedulerProvider;

  /**
   * Together with the call-adapter factory below, these are Retrofit building blocks handed to the
   * module, which decides how they are used.
   */
  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private final Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider;

  /**
   * This manager's factory needs a Context, an RxScheduler, an AccountManager and an account-type
   * String, so resolving it pulls in two more factories from this document.
   */
  private final Provider<TranslateToAccountManager> translateToAccountManagerProvider;

  /**
   * Supplied by the module method named provideDecryptionHelper, whose factory appears in this
   * document.
   */
  private final Provider<AesCryptoHelper> aesCryptoHelperProvider;

  /**
   * Unlike the other fields, this one lacks the Provider suffix, but it still holds a Provider,
   * and get() unwraps it like the rest.
   */
  private final Provider<VoiceLanguageProvider> voiceLanguageProvider;

  private final Provider<PremiumHelper> premiumHelperProvider;

  /**
   * The PremiumPanelIdRepository factory in this document builds this from the module alone, with
   * no inputs.
   */
  private final Provider<PremiumPanelIdRepository> premiumPanelIdRepositoryProvider;

  private final Provider<TranslateToRequestGenerator> translateToRequestGeneratorProvider;

  private final Provider<Speaker> speakerProvider;

  private final Provider<V2VOneDeviceItemsManager> v2VOneDeviceItemsManagerProvider;

  private final Provider<MicrosoftTranslatorServiceV3> microsoftTranslatorServiceV3Provider;

  private final Provider<TooltipRepository> tooltipRepositoryProvider;

  private final Provider<RobustTts> robustTtsProvider;

  /**
   * Only stores the providers. Nothing is resolved until get(), so building the factory is cheap
   * and touches no dependency.
   */
  public V2VModule_ProvideConnectDIManagerFactory(V2VModule module, Provider<Context> contextProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<LanguageHistoryV2> languageHistoryProvider,
      Provider<Translator> translatorProvider, Provider<V2VSettings> v2VSettingsProvider,
      Provider<AppUtil> appUtilProvider, Provider<IAppSettingsHelper> appSettingsHelperProvider,
      Provider<RxScheduler> rxSchedulerProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider,
      Provider<TranslateToAccountManager> translateToAccountManagerProvider,
      Provider<AesCryptoHelper> aesCryptoHelperProvider,
      Provider<VoiceLanguageProvider> voiceLanguageProvider,
      Provider<PremiumHelper> premiumHelperProvider,
      Provider<PremiumPanelIdRepository> premiumPanelIdRepositoryProvider,
      Provider<TranslateToRequestGenerator> translateToRequestGeneratorProvider,
      Provider<Speaker> speakerProvider,
      Provider<V2VOneDeviceItemsManager> v2VOneDeviceItemsManagerProvider,
      Provider<MicrosoftTranslatorServiceV3> microsoftTranslatorServiceV3Provider,
      Provider<TooltipRepository> tooltipRepositoryProvider,
      Provider<RobustTts> robustTtsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.languageHelperProvider = languageHelperProvider;
    this.languageHistoryProvider = languageHistoryProvider;
    this.translatorProvider = translatorProvider;
    this.v2VSettingsProvider = v2VSettingsProvider;
    this.appUtilProvider = appUtilProvider;
    this.appSettingsHelperProvider = appSettingsHelperProvider;
    this.rxSchedulerProvider = rxSchedulerProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.rxJava2CallAdapterFactoryProvider = rxJava2CallAdapterFactoryProvider;
    this.translateToAccountManagerProvider = translateToAccountManagerProvider;
    this.aesCryptoHelperProvider = aesCryptoHelperProvider;
    this.voiceLanguageProvider = voiceLanguageProvider;
    this.premiumHelperProvider = premiumHelperProvider;
    this.premiumPanelIdRepositoryProvider = premiumPanelIdRepositoryProvider;
    this.translateToRequestGeneratorProvider = translateToRequestGeneratorProvider;
    this.speakerProvider = speakerProvider;
    this.v2VOneDeviceItemsManagerProvider = v2VOneDeviceItemsManagerProvider;
    this.microsoftTranslatorServiceV3Provider = microsoftTranslatorServiceV3Provider;
    this.tooltipRepositoryProvider = tooltipRepositoryProvider;
    this.robustTtsProvider = robustTtsProvider;
  }

  @Override
  public ConnectDIManager get() {
    // Providers are resolved left to right in parameter order. If one throws, the later ones are
    // never asked and the module is not called. Each call repeats the whole resolution, since this
    // factory keeps no instance.
    return provideConnectDIManager(module, contextProvider.get(), languageHelperProvider.get(), languageHistoryProvider.get(), translatorProvider.get(), v2VSettingsProvider.get(), appUtilProvider.get(), appSettingsHelperProvider.get(), rxSchedulerProvider.get(), gsonConverterFactoryProvider.get(), rxJava2CallAdapterFactoryProvider.get(), translateToAccountManagerProvider.get(), aesCryptoHelperProvider.get(), voiceLanguageProvider.get(), premiumHelperProvider.get(), premiumPanelIdRepositoryProvider.get(), translateToRequestGeneratorProvider.get(), speakerProvider.get(), v2VOneDeviceItemsManagerProvider.get(), microsoftTranslatorServiceV3Provider.get(), tooltipRepositoryProvider.get(), robustTtsProvider.get());
  }

  /**
   * Static entry point that forwards straight to the constructor. Every provider here has a
   * distinct type, so passing them in the wrong order fails to compile rather than swapping
   * values.
   */
  public static V2VModule_ProvideConnectDIManagerFactory create(V2VModule module,
      Provider<Context> contextProvider, Provider<LanguageHelper> languageHelperProvider,
      Provider<LanguageHistoryV2> languageHistoryProvider,
      Provider<Translator> translatorProvider, Provider<V2VSettings> v2VSettingsProvider,
      Provider<AppUtil> appUtilProvider, Provider<IAppSettingsHelper> appSettingsHelperProvider,
      Provider<RxScheduler> rxSchedulerProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider,
      Provider<TranslateToAccountManager> translateToAccountManagerProvider,
      Provider<AesCryptoHelper> aesCryptoHelperProvider,
      Provider<VoiceLanguageProvider> voiceLanguageProvider,
      Provider<PremiumHelper> premiumHelperProvider,
      Provider<PremiumPanelIdRepository> premiumPanelIdRepositoryProvider,
      Provider<TranslateToRequestGenerator> translateToRequestGeneratorProvider,
      Provider<Speaker> speakerProvider,
      Provider<V2VOneDeviceItemsManager> v2VOneDeviceItemsManagerProvider,
      Provider<MicrosoftTranslatorServiceV3> microsoftTranslatorServiceV3Provider,
      Provider<TooltipRepository> tooltipRepositoryProvider,
      Provider<RobustTts> robustTtsProvider) {
    return new V2VModule_ProvideConnectDIManagerFactory(module, contextProvider, languageHelperProvider, languageHistoryProvider, translatorProvider, v2VSettingsProvider, appUtilProvider, appSettingsHelperProvider, rxSchedulerProvider, gsonConverterFactoryProvider, rxJava2CallAdapterFactoryProvider, translateToAccountManagerProvider, aesCryptoHelperProvider, voiceLanguageProvider, premiumHelperProvider, premiumPanelIdRepositoryProvider, translateToRequestGeneratorProvider, speakerProvider, v2VOneDeviceItemsManagerProvider, microsoftTranslatorServiceV3Provider, tooltipRepositoryProvider, robustTtsProvider);
  }

  /**
   * Usable without a factory instance when the caller already holds the values. It is the single
   * place where the module method is invoked.
   */
  public static ConnectDIManager provideConnectDIManager(V2VModule instance, Context context,
      LanguageHelper languageHelper, LanguageHistoryV2 languageHistory, Translator translator,
      V2VSettings v2VSettings, AppUtil appUtil, IAppSettingsHelper appSettingsHelper,
      RxScheduler rxScheduler, GsonConverterFactory gsonConverterFactory,
      RxJava2CallAdapterFactory rxJava2CallAdapterFactory,
      TranslateToAccountManager translateToAccountManager, AesCryptoHelper aesCryptoHelper,
      VoiceLanguageProvider voiceLanguageProvider, PremiumHelper premiumHelper,
      PremiumPanelIdRepository premiumPanelIdRepository,
      TranslateToRequestGenerator translateToRequestGenerator, Speaker speaker,
      V2VOneDeviceItemsManager v2VOneDeviceItemsManager,
      MicrosoftTranslatorServiceV3 microsoftTranslatorServiceV3,
      TooltipRepository tooltipRepository, RobustTts robustTts) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException at this
    // point. This stops a null ConnectDIManager from reaching its consumers, such as the
    // ConnectAccountManager factory.
    return Preconditions.checkNotNullFromProvides(instance.provideConnectDIManager(context, languageHelper, languageHistory, translator, v2VSettings, appUtil, appSettingsHelper, rxScheduler, gsonConverterFactory, rxJava2CallAdapterFactory, translateToAccountManager, aesCryptoHelper, voiceLanguageProvider, premiumHelper, premiumPanelIdRepository, translateToRequestGenerator, speaker, v2VOneDeviceItemsManager, microsoftTranslatorServiceV3, tooltipRepository, robustTts));
  }
}
