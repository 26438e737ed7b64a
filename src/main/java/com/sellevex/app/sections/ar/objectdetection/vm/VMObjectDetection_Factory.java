/*
 * Builds VMObjectDetection for Dagger by holding one Provider for each of the view model's sixteen
 * constructor arguments. Each get() call asks every provider for a value and passes the results,
 * in constructor order, to newInstance, which calls the constructor. create wraps a set of
 * providers in a new factory, and newInstance also lets code that already has the values build the
 * view model without providers. The factory caches nothing: each get() returns a new view model,
 * and whether its dependencies are shared depends only on the scopes of the providers passed in.
 */
package com.sellevex.app.sections.ar.objectdetection.vm;

import com.sellevex.bbdd.DBFavRepository;
import com.sellevex.common.components.camera.selector.vm.VMCameraSelector;
import com.sellevex.languages.dictionary.DictionaryRepository;
import com.sellevex.ocr.core.helper.yuv.YuvToRgbConverter;
import com.sellevex.premium.PremiumHelper;
import com.sellevex.repositories.objectdetector.ObjectDetector;
import com.sellevex.sound.tts.speaker.single.TtsSpeakerCoroutineSingle;
import com.zenvafen.cameratranslator.model.uses.UsesCounter;
import com.zenvafen.cameratranslator.repositories.clipboard.ClipboardRepository;
import com.zenvafen.cameratranslator.repositories.config.remote.ConfigRepository;
import com.zenvafen.cameratranslator.repositories.file.FileRepository;
import com.zenvafen.cameratranslator.repositories.limit.arobject.ObjectModeLimitRepository;
import com.zenvafen.cameratranslator.repositories.network.NetworkRepository;
import com.zenvafen.cameratranslator.repositories.translate.TranslateCoroutineRepository;
import com.zenvafen.helper.translate.LanguageHelper;
import com.zenvafen.helper.translate.language.LanguageHistoryV2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VMObjectDetection_Factory implements Factory<VMObjectDetection> {
  /**
   * The fields are kept in the same order as the VMObjectDetection constructor's parameters. Every
   * provider is called on every get(), so an unscoped provider yields a fresh dependency for each
   * view model built.
   */
  private final Provider<PremiumHelper> premiumHelperProvider;

  private final Provider<ClipboardRepository> clipboardRepositoryProvider;

  private final Provider<TtsSpeakerCoroutineSingle> ttsSpeakerProvider;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<TranslateCoroutineRepository> translationCoroutineRepositoryProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<LanguageHistoryV2> languageHistoryV2Provider;

  private final Provider<ObjectDetector> objectDetectorProvider;

  /**
   * No provider is null-checked here, so a null provider causes no failure when the factory is
   * built; it throws a NullPointerException only when get() first calls it.
   */
  private final Provider<YuvToRgbConverter> yuvConverterProvider;

  private final Provider<DictionaryRepository> dictionaryRepositoryProvider;

  private final Provider<DBFavRepository> dbFavRepositoryProvider;

  private final Provider<ObjectModeLimitRepository> limitRepositoryProvider;

  private final Provider<UsesCounter> usesCounterProvider;

  private final Provider<VMCameraSelector> vmCameraSelectorProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory creates no
   * dependencies; values are produced only when get() runs.
   */
  public VMObjectDetection_Factory(Provider<PremiumHelper> premiumHelperProvider,
      Provider<ClipboardRepository> clipboardRepositoryProvider,
      Provider<TtsSpeakerCoroutineSingle> ttsSpeakerProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<TranslateCoroutineRepository> translationCoroutineRepositoryProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<LanguageHistoryV2> languageHistoryV2Provider,
      Provider<ObjectDetector> objectDetectorProvider,
      Provider<YuvToRgbConverter> yuvConverterProvider,
      Provider<DictionaryRepository> dictionaryRepositoryProvider,
      Provider<DBFavRepository> dbFavRepositoryProvider,
      Provider<ObjectModeLimitRepository> limitRepositoryProvider,
      Provider<UsesCounter> usesCounterProvider,
      Provider<VMCameraSelector> vmCameraSelectorProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.premiumHelperProvider = premiumHelperProvider;
    this.clipboardRepositoryProvider = clipboardRepositoryProvider;
    this.ttsSpeakerProvider = ttsSpeakerProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.translationCoroutineRepositoryProvider = translationCoroutineRepositoryProvider;
    this.languageHelperProvider = languageHelperProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.languageHistoryV2Provider = languageHistoryV2Provider;
    this.objectDetectorProvider = objectDetectorProvider;
    this.yuvConverterProvider = yuvConverterProvider;
    this.dictionaryRepositoryProvider = dictionaryRepositoryProvider;
    this.dbFavRepositoryProvider = dbFavRepositoryProvider;
    this.limitRepositoryProvider = limitRepositoryProvider;
    this.usesCounterProvider = usesCounterProvider;
    this.vmCameraSelectorProvider = vmCameraSelectorProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  /**
   * Resolves the sixteen providers left to right in argument order, so any creation side effects
   * run in that order. If one provider throws, the providers after it are not called and no view
   * model is made.
   */
  @Override
  public VMObjectDetection get() {
    return newInstance(premiumHelperProvider.get(), clipboardRepositoryProvider.get(), ttsSpeakerProvider.get(), networkRepositoryProvider.get(), translationCoroutineRepositoryProvider.get(), languageHelperProvider.get(), fileRepositoryProvider.get(), languageHistoryV2Provider.get(), objectDetectorProvider.get(), yuvConverterProvider.get(), dictionaryRepositoryProvider.get(), dbFavRepositoryProvider.get(), limitRepositoryProvider.get(), usesCounterProvider.get(), vmCameraSelectorProvider.get(), configRepositoryProvider.get());
  }

  /**
   * Returns a new factory on each call, wrapping the given providers as they are. All sixteen
   * parameter types differ, so passing them in the wrong order is normally caught at compile time
   * rather than at run time.
   */
  public static VMObjectDetection_Factory create(Provider<PremiumHelper> premiumHelperProvider,
      Provider<ClipboardRepository> clipboardRepositoryProvider,
      Provider<TtsSpeakerCoroutineSingle> ttsSpeakerProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<TranslateCoroutineRepository> translationCoroutineRepositoryProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<LanguageHistoryV2> languageHistoryV2Provider,
      Provider<ObjectDetector> objectDetectorProvider,
      Provider<YuvToRgbConverter> yuvConverterProvider,
      Provider<DictionaryRepository> dictionaryRepositoryProvider,
      Provider<DBFavRepository> dbFavRepositoryProvider,
      Provider<ObjectModeLimitRepository> limitRepositoryProvider,
      Provider<UsesCounter> usesCounterProvider,
      Provider<VMCameraSelector> vmCameraSelectorProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new VMObjectDetection_Factory(premiumHelperProvider, clipboardRepositoryProvider, ttsSpeakerProvider, networkRepositoryProvider, translationCoroutineRepositoryProvider, languageHelperProvider, fileRepositoryProvider, languageHistoryV2Provider, objectDetectorProvider, yuvConverterProvider, dictionaryRepositoryProvider, dbFavRepositoryProvider, limitRepositoryProvider, usesCounterProvider, vmCameraSelectorProvider, configRepositoryProvider);
  }

  /**
   * Calls the VMObjectDetection constructor directly with values that are already resolved.
   * Because get() goes through here, building from providers and building from values in hand use
   * the same constructor call.
   */
  public static VMObjectDetection newInstance(PremiumHelper premiumHelper,
      ClipboardRepository clipboardRepository, TtsSpeakerCoroutineSingle ttsSpeaker,
      NetworkRepository networkRepository,
      TranslateCoroutineRepository translationCoroutineRepository, LanguageHelper languageHelper,
      FileRepository fileRepository, LanguageHistoryV2 languageHistoryV2,
      ObjectDetector objectDetector, YuvToRgbConverter yuvConverter,
      DictionaryRepository dictionaryRepository, DBFavRepository dbFavRepository,
      ObjectModeLimitRepository limitRepository, UsesCounter usesCounter,
      VMCameraSelector vmCameraSelector, ConfigRepository configRepository) {
    return new VMObjectDetection(premiumHelper, clipboardRepository, ttsSpeaker, networkRepository, translationCoroutineRepository, languageHelper, fileRepository, languageHistoryV2, objectDetector, yuvConverter, dictionaryRepository, dbFavRepository, limitRepository, usesCounter, vmCameraSelector, configRepository);
  }
}
