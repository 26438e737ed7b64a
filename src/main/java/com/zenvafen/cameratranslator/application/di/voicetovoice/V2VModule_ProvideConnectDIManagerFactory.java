/*
 * Supplies a ConnectDIManager to the object graph by collecting twenty dependencies from their
 * providers and handing them to V2VModule.provideConnectDIManager. The constructor and the static
 * create method only store the module and the providers, so nothing is built while the graph is
 * being wired. Each get() call pulls a value from every provider and asks the module again,
 * because this class keeps no result of its own. Whether repeated calls yield the same object
 * therefore depends on the providers and the module, not on this factory.
 * proxyProvideConnectDIManager makes the same module call for code that already holds all twenty
 * values, skipping the providers and the null check.
 */
package com.zenvafen.cameratranslator.application.di.voicetovoice;

import android.content.Context;

import com.sellevex.premium.PremiumHelper;
import com.sellevex.translateconnect.core.ConnectPremiumLauncherFactories;
import com.sellevex.translateconnect.core.accountmanager.TranslateToAccountManager;
import com.sellevex.translateconnect.core.accountmanager.V2VSettings;
import com.sellevex.translateconnect.core.model.V2VOneDeviceItemsManager;
import com.sellevex.translateconnect.core.net.service.TranslateToRequestGenerator;
import com.sellevex.translateconnect.dependencyInjection.ConnectDIManager;
import com.zenvafen.cameratranslator.config.ConfigRepository;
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
   * Target of every provideConnectDIManager call made through get(); because the provides method
   * is an instance method, whatever state this module object holds is seen by each of those calls.
   */
  private final V2VModule module;

  /**
   * Each Provider field maps one-to-one onto a parameter of provideConnectDIManager, in that
   * method's parameter order; since all twenty parameter types differ, passing them in the wrong
   * order fails to compile rather than silently swapping values.
   */
  private final Provider<Context> contextProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  private final Provider<LanguageHistoryV2> languageHistoryProvider;

  private final Provider<Translator> translatorProvider;

  private final Provider<V2VSettings> v2VSettingsProvider;

  private final Provider<AppUtil> appUtilProvider;

  private final Provider<IAppSettingsHelper> appSettingsHelperProvider;

  private final Provider<RxScheduler> rxSchedulerProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private final Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider;

  private final Provider<TranslateToAccountManager> translateToAccountManagerProvider;

  private final Provider<AesCryptoHelper> aesCryptoHelperProvider;

  /**
   * Named without the Provider suffix its neighbours carry, but it is still a
   * Provider<VoiceLanguageProvider> and is unwrapped with get() like the rest.
   */
  private final Provider<VoiceLanguageProvider> voiceLanguageProvider;

  private final Provider<PremiumHelper> premiumHelperProvider;

  private final Provider<ConnectPremiumLauncherFactories>
      connectPremiumLauncherFactoriesProvider;

  private final Provider<TranslateToRequestGenerator> translateToRequestGeneratorProvider;

  private final Provider<Speaker> speakerProvider;

  private final Provider<V2VOneDeviceItemsManager> v2VOneDeviceItemsManagerProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<MicrosoftTranslatorServiceV3> microsoftTranslatorServiceV3Provider;

  /**
   * Stores references only and invokes no provider, so a dependency that cannot be built surfaces
   * on the first get() call rather than here; nothing is checked for null, so a null module or
   * provider fails later with a NullPointerException inside get().
   */
  public V2VModule_ProvideConnectDIManagerFactory(
      V2VModule module,
      Provider<Context> contextProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<LanguageHistoryV2> languageHistoryProvider,
      Provider<Translator> translatorProvider,
      Provider<V2VSettings> v2VSettingsProvider,
      Provider<AppUtil> appUtilProvider,
      Provider<IAppSettingsHelper> appSettingsHelperProvider,
      Provider<RxScheduler> rxSchedulerProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider,
      Provider<TranslateToAccountManager> translateToAccountManagerProvider,
      Provider<AesCryptoHelper> aesCryptoHelperProvider,
      Provider<VoiceLanguageProvider> voiceLanguageProvider,
      Provider<PremiumHelper> premiumHelperProvider,
      Provider<ConnectPremiumLauncherFactories> connectPremiumLauncherFactoriesProvider,
      Provider<TranslateToRequestGenerator> translateToRequestGeneratorProvider,
      Provider<Speaker> speakerProvider,
      Provider<V2VOneDeviceItemsManager> v2VOneDeviceItemsManagerProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<MicrosoftTranslatorServiceV3> microsoftTranslatorServiceV3Provider) {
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
    this.connectPremiumLauncherFactoriesProvider = connectPremiumLauncherFactoriesProvider;
    this.translateToRequestGeneratorProvider = translateToRequestGeneratorProvider;
    this.speakerProvider = speakerProvider;
    this.v2VOneDeviceItemsManagerProvider = v2VOneDeviceItemsManagerProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.microsoftTranslatorServiceV3Provider = microsoftTranslatorServiceV3Provider;
  }

  /**
   * Implements Provider.get(), which Factory inherits, so any code holding this object as a
   * Provider<ConnectDIManager> triggers resolution of all twenty dependencies each time it asks.
   */
  @Override
  public ConnectDIManager get() {
    // Java evaluates arguments left to right, so the providers are asked in the listed order; if
    // one throws, the later ones are never asked and the module is not called. A null from the
    // module becomes a NullPointerException carrying the message below, so dependants never
    // receive null through this path.
    return Preconditions.checkNotNull(
        module.provideConnectDIManager(
            contextProvider.get(),
            languageHelperProvider.get(),
            languageHistoryProvider.get(),
            translatorProvider.get(),
            v2VSettingsProvider.get(),
            appUtilProvider.get(),
            appSettingsHelperProvider.get(),
            rxSchedulerProvider.get(),
            gsonConverterFactoryProvider.get(),
            rxJava2CallAdapterFactoryProvider.get(),
            translateToAccountManagerProvider.get(),
            aesCryptoHelperProvider.get(),
            voiceLanguageProvider.get(),
            premiumHelperProvider.get(),
            connectPremiumLauncherFactoriesProvider.get(),
            translateToRequestGeneratorProvider.get(),
            speakerProvider.get(),
            v2VOneDeviceItemsManagerProvider.get(),
            configRepositoryProvider.get(),
            microsoftTranslatorServiceV3Provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor that returns the Factory interface type, letting callers
   * hold a Factory<ConnectDIManager> without naming this class; like the constructor, it resolves
   * nothing.
   */
  public static Factory<ConnectDIManager> create(
      V2VModule module,
      Provider<Context> contextProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<LanguageHistoryV2> languageHistoryProvider,
      Provider<Translator> translatorProvider,
      Provider<V2VSettings> v2VSettingsProvider,
      Provider<AppUtil> appUtilProvider,
      Provider<IAppSettingsHelper> appSettingsHelperProvider,
      Provider<RxScheduler> rxSchedulerProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider,
      Provider<TranslateToAccountManager> translateToAccountManagerProvider,
      Provider<AesCryptoHelper> aesCryptoHelperProvider,
      Provider<VoiceLanguageProvider> voiceLanguageProvider,
      Provider<PremiumHelper> premiumHelperProvider,
      Provider<ConnectPremiumLauncherFactories> connectPremiumLauncherFactoriesProvider,
      Provider<TranslateToRequestGenerator> translateToRequestGeneratorProvider,
      Provider<Speaker> speakerProvider,
      Provider<V2VOneDeviceItemsManager> v2VOneDeviceItemsManagerProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<MicrosoftTranslatorServiceV3> microsoftTranslatorServiceV3Provider) {
    return new V2VModule_ProvideConnectDIManagerFactory(
        module,
        contextProvider,
        languageHelperProvider,
        languageHistoryProvider,
        translatorProvider,
        v2VSettingsProvider,
        appUtilProvider,
        appSettingsHelperProvider,
        rxSchedulerProvider,
        gsonConverterFactoryProvider,
        rxJava2CallAdapterFactoryProvider,
        translateToAccountManagerProvider,
        aesCryptoHelperProvider,
        voiceLanguageProvider,
        premiumHelperProvider,
        connectPremiumLauncherFactoriesProvider,
        translateToRequestGeneratorProvider,
        speakerProvider,
        v2VOneDeviceItemsManagerProvider,
        configRepositoryProvider,
        microsoftTranslatorServiceV3Provider);
  }

  /** Proxies {@link V2VModule#provideConnectDIManager}. */
  public static ConnectDIManager proxyProvideConnectDIManager(
      V2VModule instance,
      Context context,
      LanguageHelper languageHelper,
      LanguageHistoryV2 languageHistory,
      Translator translator,
      V2VSettings v2vSettings,
      AppUtil appUtil,
      IAppSettingsHelper appSettingsHelper,
      RxScheduler rxScheduler,
      GsonConverterFactory gsonConverterFactory,
      RxJava2CallAdapterFactory rxJava2CallAdapterFactory,
      TranslateToAccountManager translateToAccountManager,
      AesCryptoHelper aesCryptoHelper,
      VoiceLanguageProvider voiceLanguageProvider,
      PremiumHelper premiumHelper,
      ConnectPremiumLauncherFactories connectPremiumLauncherFactories,
      TranslateToRequestGenerator translateToRequestGenerator,
      Speaker speaker,
      V2VOneDeviceItemsManager v2VOneDeviceItemsManager,
      ConfigRepository configRepository,
      MicrosoftTranslatorServiceV3 microsoftTranslatorServiceV3) {
    // Calls the module directly with caller-supplied values: no provider is touched and there is
    // no null check, so a null returned by the module reaches the caller unchanged.
    return instance.provideConnectDIManager(
        context,
        languageHelper,
        languageHistory,
        translator,
        v2vSettings,
        appUtil,
        appSettingsHelper,
        rxScheduler,
        gsonConverterFactory,
        rxJava2CallAdapterFactory,
        translateToAccountManager,
        aesCryptoHelper,
        voiceLanguageProvider,
        premiumHelper,
        connectPremiumLauncherFactories,
        translateToRequestGenerator,
        speaker,
        v2VOneDeviceItemsManager,
        configRepository,
        microsoftTranslatorServiceV3);
  }
}
