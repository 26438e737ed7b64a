/*
 * Builds VMOcr view models for Dagger from thirteen providers, one per constructor argument,
 * covering premium state, cloud OCR, files, clipboard, language history and helpers, network,
 * text-to-speech, translation, app and remote config, and usage limits. get fetches a value from
 * every provider in a fixed order and hands them to newInstance, which calls the VMOcr constructor
 * directly. create and the constructor only store the providers, and nothing is fetched until get
 * runs, so building the factory costs nothing beyond holding references.
 */
package com.zenvafen.cameratranslator.sections.image.ocr.vm;

import com.sellevex.ocr.core.CloudVision;
import com.sellevex.premium.PremiumHelper;
import com.sellevex.sound.tts.file.TtsFileCreator;
import com.sellevex.sound.tts.speaker.single.TtsSpeakerCoroutineSingle;
import com.zenvafen.cameratranslator.repositories.clipboard.ClipboardRepository;
import com.zenvafen.cameratranslator.repositories.config.ConfigAppRepository;
import com.zenvafen.cameratranslator.repositories.config.remote.ConfigRepository;
import com.zenvafen.cameratranslator.repositories.file.FileRepository;
import com.zenvafen.cameratranslator.repositories.limit.LimitRepository;
import com.zenvafen.cameratranslator.repositories.network.NetworkRepository;
import com.zenvafen.cameratranslator.repositories.translate.TranslateCoroutineRepository;
import com.zenvafen.helper.translate.LanguageHelper;
import com.zenvafen.helper.translate.language.LanguageHistoryV2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VMOcr_Factory implements Factory<VMOcr> {
  /**
   * Providers are held rather than instances so each get call resolves them at that moment, fresh
   * or from their own scope.
   */
  private final Provider<PremiumHelper> premiumHelperProvider;

  private final Provider<CloudVision> cloudVisionProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<ClipboardRepository> clipboardRepositoryProvider;

  private final Provider<LanguageHistoryV2> languageHistoryV2Provider;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  private final Provider<TtsSpeakerCoroutineSingle> ttsSpeakerProvider;

  private final Provider<TtsFileCreator> ttsFileCreatorProvider;

  private final Provider<TranslateCoroutineRepository> translationCoroutineRepositoryProvider;

  private final Provider<ConfigAppRepository> configAppRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  /**
   * Last argument in every signature here; keeping new dependencies in the same position in all
   * four lists keeps the constructor, create, newInstance and get aligned.
   */
  private final Provider<LimitRepository> limitRepositoryProvider;

  /**
   * The providers are stored without being called. Every provider has a distinct type argument, so
   * swapping two arguments fails to compile instead of injecting the wrong object.
   */
  public VMOcr_Factory(Provider<PremiumHelper> premiumHelperProvider,
      Provider<CloudVision> cloudVisionProvider, Provider<FileRepository> fileRepositoryProvider,
      Provider<ClipboardRepository> clipboardRepositoryProvider,
      Provider<LanguageHistoryV2> languageHistoryV2Provider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<TtsSpeakerCoroutineSingle> ttsSpeakerProvider,
      Provider<TtsFileCreator> ttsFileCreatorProvider,
      Provider<TranslateCoroutineRepository> translationCoroutineRepositoryProvider,
      Provider<ConfigAppRepository> configAppRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<LimitRepository> limitRepositoryProvider) {
    this.premiumHelperProvider = premiumHelperProvider;
    this.cloudVisionProvider = cloudVisionProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.clipboardRepositoryProvider = clipboardRepositoryProvider;
    this.languageHistoryV2Provider = languageHistoryV2Provider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.languageHelperProvider = languageHelperProvider;
    this.ttsSpeakerProvider = ttsSpeakerProvider;
    this.ttsFileCreatorProvider = ttsFileCreatorProvider;
    this.translationCoroutineRepositoryProvider = translationCoroutineRepositoryProvider;
    this.configAppRepositoryProvider = configAppRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.limitRepositoryProvider = limitRepositoryProvider;
  }

  /**
   * Static entry point that forwards to the constructor with the same argument order.
   */
  public static VMOcr_Factory create(Provider<PremiumHelper> premiumHelperProvider,
      Provider<CloudVision> cloudVisionProvider, Provider<FileRepository> fileRepositoryProvider,
      Provider<ClipboardRepository> clipboardRepositoryProvider,
      Provider<LanguageHistoryV2> languageHistoryV2Provider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<TtsSpeakerCoroutineSingle> ttsSpeakerProvider,
      Provider<TtsFileCreator> ttsFileCreatorProvider,
      Provider<TranslateCoroutineRepository> translationCoroutineRepositoryProvider,
      Provider<ConfigAppRepository> configAppRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<LimitRepository> limitRepositoryProvider) {
    return new VMOcr_Factory(premiumHelperProvider, cloudVisionProvider, fileRepositoryProvider, clipboardRepositoryProvider, languageHistoryV2Provider, networkRepositoryProvider, languageHelperProvider, ttsSpeakerProvider, ttsFileCreatorProvider, translationCoroutineRepositoryProvider, configAppRepositoryProvider, configRepositoryProvider, limitRepositoryProvider);
  }

  /**
   * Builds a VMOcr from already-resolved instances, bypassing the providers, for callers that
   * already hold each dependency. The argument order mirrors the VMOcr constructor, with
   * ttsSpeaker before ttsFileCreator and the translation repository before both config
   * repositories.
   */
  public static VMOcr newInstance(PremiumHelper premiumHelper, CloudVision cloudVision,
      FileRepository fileRepository, ClipboardRepository clipboardRepository,
      LanguageHistoryV2 languageHistoryV2, NetworkRepository networkRepository,
      LanguageHelper languageHelper, TtsSpeakerCoroutineSingle ttsSpeaker,
      TtsFileCreator ttsFileCreator,
      TranslateCoroutineRepository translationCoroutineRepository,
      ConfigAppRepository configAppRepository, ConfigRepository configRepository,
      LimitRepository limitRepository) {
    return new VMOcr(premiumHelper, cloudVision, fileRepository, clipboardRepository, languageHistoryV2, networkRepository, languageHelper, ttsSpeaker, ttsFileCreator, translationCoroutineRepository, configAppRepository, configRepository, limitRepository);
  }

  @Override
  public VMOcr get() {
    // Each call resolves all thirteen providers and constructs a new VMOcr, so two calls give two
    // view models; whether they share dependencies depends on the scopes behind each provider. If
    // any provider throws, no VMOcr is built.
    return newInstance(premiumHelperProvider.get(), cloudVisionProvider.get(), fileRepositoryProvider.get(), clipboardRepositoryProvider.get(), languageHistoryV2Provider.get(), networkRepositoryProvider.get(), languageHelperProvider.get(), ttsSpeakerProvider.get(), ttsFileCreatorProvider.get(), translationCoroutineRepositoryProvider.get(), configAppRepositoryProvider.get(), configRepositoryProvider.get(), limitRepositoryProvider.get());
  }
}
