/*
 * Builds fully wired CameraPresenter objects for Dagger. get() creates a presenter through its
 * no-argument constructor, then sets its eleven dependency fields by calling the static setters of
 * CameraPresenter_MembersInjector, each fed from its own Provider. Every get() call yields a new
 * presenter and asks each provider for a value again. create wraps the constructor, and
 * newCameraPresenter returns a presenter with no fields set.
 */
package com.zenvafen.cameratranslator.camera.vp;

import com.sellevex.premium.PremiumHelper;
import com.zenvafen.cameratranslator.application.ApplicationPreferenceHelper;
import com.zenvafen.cameratranslator.repositories.ImageProcessRepository;
import com.zenvafen.cameratranslator.translation.TranslationResultUtility;
import com.zenvafen.cameratranslator.vision.OCRVisionHelper;
import com.zenvafen.helper.config.AppConfigService;
import com.zenvafen.helper.speaker.Speaker;
import com.zenvafen.helper.translate.LanguageHelper;
import com.zenvafen.helper.translate.Translator;
import com.zenvafen.helper.translate.language.LanguageHistoryV2;
import com.zenvafen.helper.tts.TextToSpeechService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CameraPresenter_Factory implements Factory<CameraPresenter> {
  /**
   * Eleven providers, one per presenter field. None is read until get() runs, so constructing the
   * factory resolves no dependency.
   */
  private final Provider<Translator> translatorProvider;

  private final Provider<LanguageHistoryV2> languageHistoryHelperProvider;

  private final Provider<OCRVisionHelper> ocrVisionHelperProvider;

  private final Provider<Speaker> speakerProvider;

  private final Provider<ApplicationPreferenceHelper> applicationPreferenceHelperProvider;

  private final Provider<AppConfigService> appConfigServiceProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  private final Provider<TextToSpeechService> textToSpeechServiceProvider;

  private final Provider<TranslationResultUtility> translationResultUtilityProvider;

  private final Provider<ImageProcessRepository> imageProcessRepositoryProvider;

  private final Provider<PremiumHelper> mPremiumHelperProvider;

  /**
   * Each argument goes into the field of the same type. All eleven Provider types differ, so an
   * argument order that does not match would fail to compile rather than mix up dependencies.
   */
  public CameraPresenter_Factory(
      Provider<Translator> translatorProvider,
      Provider<LanguageHistoryV2> languageHistoryHelperProvider,
      Provider<OCRVisionHelper> ocrVisionHelperProvider,
      Provider<Speaker> speakerProvider,
      Provider<ApplicationPreferenceHelper> applicationPreferenceHelperProvider,
      Provider<AppConfigService> appConfigServiceProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<TextToSpeechService> textToSpeechServiceProvider,
      Provider<TranslationResultUtility> translationResultUtilityProvider,
      Provider<ImageProcessRepository> imageProcessRepositoryProvider,
      Provider<PremiumHelper> mPremiumHelperProvider) {
    this.translatorProvider = translatorProvider;
    this.languageHistoryHelperProvider = languageHistoryHelperProvider;
    this.ocrVisionHelperProvider = ocrVisionHelperProvider;
    this.speakerProvider = speakerProvider;
    this.applicationPreferenceHelperProvider = applicationPreferenceHelperProvider;
    this.appConfigServiceProvider = appConfigServiceProvider;
    this.languageHelperProvider = languageHelperProvider;
    this.textToSpeechServiceProvider = textToSpeechServiceProvider;
    this.translationResultUtilityProvider = translationResultUtilityProvider;
    this.imageProcessRepositoryProvider = imageProcessRepositoryProvider;
    this.mPremiumHelperProvider = mPremiumHelperProvider;
  }

  /**
   * Field injection runs after the constructor returns, so the CameraPresenter constructor cannot
   * use any of these fields; each one stays null until its line below runs. If a provider throws,
   * the partly filled instance is a local that is simply dropped, and the exception reaches the
   * caller.
   */
  @Override
  public CameraPresenter get() {
    CameraPresenter instance = new CameraPresenter();
    CameraPresenter_MembersInjector.injectTranslator(instance, translatorProvider.get());
    CameraPresenter_MembersInjector.injectLanguageHistoryHelper(instance, languageHistoryHelperProvider.get());
    CameraPresenter_MembersInjector.injectOcrVisionHelper(instance, ocrVisionHelperProvider.get());
    CameraPresenter_MembersInjector.injectSpeaker(instance, speakerProvider.get());
    CameraPresenter_MembersInjector.injectApplicationPreferenceHelper(instance, applicationPreferenceHelperProvider.get());
    CameraPresenter_MembersInjector.injectAppConfigService(instance, appConfigServiceProvider.get());
    CameraPresenter_MembersInjector.injectLanguageHelper(instance, languageHelperProvider.get());
    CameraPresenter_MembersInjector.injectTextToSpeechService(instance, textToSpeechServiceProvider.get());
    CameraPresenter_MembersInjector.injectTranslationResultUtility(instance, translationResultUtilityProvider.get());
    CameraPresenter_MembersInjector.injectImageProcessRepository(instance, imageProcessRepositoryProvider.get());
    CameraPresenter_MembersInjector.injectMPremiumHelper(instance, mPremiumHelperProvider.get());
    return instance;
  }

  /**
   * Only forwards its arguments to the constructor. The declared return type is the Factory
   * interface, so callers holding the result cannot reach newCameraPresenter through it.
   */
  public static Factory<CameraPresenter> create(
      Provider<Translator> translatorProvider,
      Provider<LanguageHistoryV2> languageHistoryHelperProvider,
      Provider<OCRVisionHelper> ocrVisionHelperProvider,
      Provider<Speaker> speakerProvider,
      Provider<ApplicationPreferenceHelper> applicationPreferenceHelperProvider,
      Provider<AppConfigService> appConfigServiceProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<TextToSpeechService> textToSpeechServiceProvider,
      Provider<TranslationResultUtility> translationResultUtilityProvider,
      Provider<ImageProcessRepository> imageProcessRepositoryProvider,
      Provider<PremiumHelper> mPremiumHelperProvider) {
    return new CameraPresenter_Factory(translatorProvider, languageHistoryHelperProvider, ocrVisionHelperProvider, speakerProvider, applicationPreferenceHelperProvider, appConfigServiceProvider, languageHelperProvider, textToSpeechServiceProvider, translationResultUtilityProvider, imageProcessRepositoryProvider, mPremiumHelperProvider);
  }

  /**
   * Skips injection entirely. The returned presenter has all eleven dependency fields at their
   * default null, and they stay that way until something sets them, for example
   * CameraPresenter_MembersInjector.injectMembers.
   */
  public static CameraPresenter newCameraPresenter() {
    return new CameraPresenter();
  }
}
