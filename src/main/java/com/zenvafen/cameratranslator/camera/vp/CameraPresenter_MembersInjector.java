/*
 * Sets the eleven dependency fields of a CameraPresenter, either all at once through injectMembers
 * with values from stored Providers, or one at a time through its public static setters.
 * CameraPresenter_Factory calls those static setters directly after creating a presenter, so both
 * classes share the same field assignments without sharing an injector instance. Each setter is a
 * single field write on the presenter, so every target field must be visible from this package. No
 * state is kept apart from the final provider references.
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

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraPresenter_MembersInjector implements MembersInjector<CameraPresenter> {
  /**
   * Providers are held instead of their values, so each injectMembers call fetches results again
   * under whatever scope each provider applies.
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
   * Only stores the references and fetches nothing here. A null provider goes unnoticed until
   * injectMembers calls get() on it and throws NullPointerException.
   */
  public CameraPresenter_MembersInjector(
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
   * Forwards to the constructor unchanged. The declared return type is the MembersInjector
   * interface.
   */
  public static MembersInjector<CameraPresenter> create(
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
    return new CameraPresenter_MembersInjector(translatorProvider, languageHistoryHelperProvider, ocrVisionHelperProvider, speakerProvider, applicationPreferenceHelperProvider, appConfigServiceProvider, languageHelperProvider, textToSpeechServiceProvider, translationResultUtilityProvider, imageProcessRepositoryProvider, mPremiumHelperProvider);
  }

  /**
   * Fetches and assigns values in declaration order, which is the same order
   * CameraPresenter_Factory.get uses. If one provider throws, fields set earlier in this method
   * stay set on the instance and later fields keep their previous values, because nothing is
   * rolled back.
   */
  @Override
  public void injectMembers(CameraPresenter instance) {
    injectTranslator(instance, translatorProvider.get());
    injectLanguageHistoryHelper(instance, languageHistoryHelperProvider.get());
    injectOcrVisionHelper(instance, ocrVisionHelperProvider.get());
    injectSpeaker(instance, speakerProvider.get());
    injectApplicationPreferenceHelper(instance, applicationPreferenceHelperProvider.get());
    injectAppConfigService(instance, appConfigServiceProvider.get());
    injectLanguageHelper(instance, languageHelperProvider.get());
    injectTextToSpeechService(instance, textToSpeechServiceProvider.get());
    injectTranslationResultUtility(instance, translationResultUtilityProvider.get());
    injectImageProcessRepository(instance, imageProcessRepositoryProvider.get());
    injectMPremiumHelper(instance, mPremiumHelperProvider.get());
  }

  /**
   * Public so CameraPresenter_Factory can call it without an injector instance. It overwrites any
   * earlier value and does not check for null.
   */
  public static void injectTranslator(CameraPresenter instance, Translator translator) {
    instance.translator = translator;
  }

  public static void injectLanguageHistoryHelper(CameraPresenter instance,
      LanguageHistoryV2 languageHistoryHelper) {
    instance.languageHistoryHelper = languageHistoryHelper;
  }

  public static void injectOcrVisionHelper(CameraPresenter instance, OCRVisionHelper ocrVisionHelper) {
    instance.ocrVisionHelper = ocrVisionHelper;
  }

  public static void injectSpeaker(CameraPresenter instance, Speaker speaker) {
    instance.speaker = speaker;
  }

  public static void injectApplicationPreferenceHelper(CameraPresenter instance,
      ApplicationPreferenceHelper applicationPreferenceHelper) {
    instance.applicationPreferenceHelper = applicationPreferenceHelper;
  }

  public static void injectAppConfigService(CameraPresenter instance,
      AppConfigService appConfigService) {
    instance.appConfigService = appConfigService;
  }

  public static void injectLanguageHelper(CameraPresenter instance, LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }

  /**
   * Like the other setters, a repeated call replaces the field, so the last value written wins.
   */
  public static void injectTextToSpeechService(CameraPresenter instance,
      TextToSpeechService textToSpeechService) {
    instance.textToSpeechService = textToSpeechService;
  }

  public static void injectTranslationResultUtility(CameraPresenter instance,
      TranslationResultUtility translationResultUtility) {
    instance.translationResultUtility = translationResultUtility;
  }

  public static void injectImageProcessRepository(CameraPresenter instance,
      ImageProcessRepository imageProcessRepository) {
    instance.imageProcessRepository = imageProcessRepository;
  }

  /**
   * Writes the field named mPremiumHelper, and the setter name keeps the m prefix. Renaming the
   * field therefore means renaming this method and its call in CameraPresenter_Factory together.
   */
  public static void injectMPremiumHelper(CameraPresenter instance, PremiumHelper mPremiumHelper) {
    instance.mPremiumHelper = mPremiumHelper;
  }
}
