/*
 * Dagger factory that builds VMText view models from eleven dependency providers. The constructor,
 * or create, stores one Provider per dependency. Each get call draws one value from every provider
 * and passes them to newInstance, which calls the VMText constructor. Because get calls new every
 * time, each call returns a new VMText. Whether the dependencies themselves are shared or fresh
 * depends on how each provider was bound.
 */
package com.sellevex.app.sections.ar.text.vm;

import com.sellevex.common.components.camera.selector.vm.VMCameraSelector;
import com.sellevex.ocr.core.helper.yuv.YuvToRgbConverter;
import com.sellevex.premium.PremiumHelper;
import com.zenvafen.cameratranslator.model.uses.UsesCounter;
import com.zenvafen.cameratranslator.repositories.config.ConfigAppRepository;
import com.zenvafen.cameratranslator.repositories.config.remote.ConfigRepository;
import com.zenvafen.cameratranslator.repositories.file.FileRepository;
import com.zenvafen.cameratranslator.repositories.limit.text.TextModeLimitRepository;
import com.zenvafen.cameratranslator.repositories.translate.TranslateCoroutineRepository;
import com.zenvafen.helper.translate.LanguageHelper;
import com.zenvafen.helper.translate.language.LanguageHistoryV2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VMText_Factory implements Factory<VMText> {
  /**
   * Providers are kept unresolved, so nothing is fetched until get is called.
   */
  private final Provider<PremiumHelper> premiumHelperProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  private final Provider<LanguageHistoryV2> languageHistoryV2Provider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<ConfigAppRepository> configAppRepositoryProvider;

  private final Provider<YuvToRgbConverter> yuvConverterProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<UsesCounter> usesCounterProvider;

  private final Provider<TranslateCoroutineRepository> translationCoroutineRepositoryProvider;

  private final Provider<VMCameraSelector> vmCameraSelectorProvider;

  private final Provider<TextModeLimitRepository> limitRepositoryProvider;

  /**
   * The parameter order here matches create and the order in which get reads the providers.
   */
  public VMText_Factory(Provider<PremiumHelper> premiumHelperProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<LanguageHistoryV2> languageHistoryV2Provider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ConfigAppRepository> configAppRepositoryProvider,
      Provider<YuvToRgbConverter> yuvConverterProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<UsesCounter> usesCounterProvider,
      Provider<TranslateCoroutineRepository> translationCoroutineRepositoryProvider,
      Provider<VMCameraSelector> vmCameraSelectorProvider,
      Provider<TextModeLimitRepository> limitRepositoryProvider) {
    this.premiumHelperProvider = premiumHelperProvider;
    this.languageHelperProvider = languageHelperProvider;
    this.languageHistoryV2Provider = languageHistoryV2Provider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.configAppRepositoryProvider = configAppRepositoryProvider;
    this.yuvConverterProvider = yuvConverterProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.usesCounterProvider = usesCounterProvider;
    this.translationCoroutineRepositoryProvider = translationCoroutineRepositoryProvider;
    this.vmCameraSelectorProvider = vmCameraSelectorProvider;
    this.limitRepositoryProvider = limitRepositoryProvider;
  }

  @Override
  public VMText get() {
    // Calls the providers left to right in the constructor-argument order of VMText. Each call to
    // get pulls all eleven values again and builds a separate VMText.
    return newInstance(premiumHelperProvider.get(), languageHelperProvider.get(), languageHistoryV2Provider.get(), configRepositoryProvider.get(), configAppRepositoryProvider.get(), yuvConverterProvider.get(), fileRepositoryProvider.get(), usesCounterProvider.get(), translationCoroutineRepositoryProvider.get(), vmCameraSelectorProvider.get(), limitRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the providers; it simply forwards them to the constructor in the
   * same order.
   */
  public static VMText_Factory create(Provider<PremiumHelper> premiumHelperProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<LanguageHistoryV2> languageHistoryV2Provider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ConfigAppRepository> configAppRepositoryProvider,
      Provider<YuvToRgbConverter> yuvConverterProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<UsesCounter> usesCounterProvider,
      Provider<TranslateCoroutineRepository> translationCoroutineRepositoryProvider,
      Provider<VMCameraSelector> vmCameraSelectorProvider,
      Provider<TextModeLimitRepository> limitRepositoryProvider) {
    return new VMText_Factory(premiumHelperProvider, languageHelperProvider, languageHistoryV2Provider, configRepositoryProvider, configAppRepositoryProvider, yuvConverterProvider, fileRepositoryProvider, usesCounterProvider, translationCoroutineRepositoryProvider, vmCameraSelectorProvider, limitRepositoryProvider);
  }

  /**
   * Lets code that already holds resolved instances build a VMText directly, without Provider
   * wrappers.
   */
  public static VMText newInstance(PremiumHelper premiumHelper, LanguageHelper languageHelper,
      LanguageHistoryV2 languageHistoryV2, ConfigRepository configRepository,
      ConfigAppRepository configAppRepository, YuvToRgbConverter yuvConverter,
      FileRepository fileRepository, UsesCounter usesCounter,
      TranslateCoroutineRepository translationCoroutineRepository,
      VMCameraSelector vmCameraSelector, TextModeLimitRepository limitRepository) {
    // The argument order must match VMText's constructor; swapping two parameters of the same type
    // would compile but wire the wrong dependency.
    return new VMText(premiumHelper, languageHelper, languageHistoryV2, configRepository, configAppRepository, yuvConverter, fileRepository, usesCounter, translationCoroutineRepository, vmCameraSelector, limitRepository);
  }
}
