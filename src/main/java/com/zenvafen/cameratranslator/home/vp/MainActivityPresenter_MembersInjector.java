/*
 * Fills the dependency fields of a MainActivityPresenter that already exists, rather than passing
 * them through its constructor. The injector holds fifteen Provider objects, given once at
 * construction. Each call to injectMembers asks every provider for a value and hands it to the
 * matching static setter, which writes one field of the presenter directly. The static setters can
 * also be called on their own to set or replace a single dependency. Because the setters assign
 * presenter fields by name from the same package, those fields cannot be private, and renaming one
 * means changing its setter too.
 */
package com.zenvafen.cameratranslator.home.vp;

import com.sellevex.premium.PremiumHelper;
import com.sellevex.premium.subscription.SubscriptionListener;
import com.sellevex.translateconnect.core.firebase.FbRealtimeDbService;
import com.sellevex.translateconnect.core.usermanager.TranslateToUserManager;
import com.zenvafen.cameratranslator.Database.TranslationDatabaseManagerHelper;
import com.zenvafen.cameratranslator.application.ApplicationPreferenceHelper;
import com.zenvafen.cameratranslator.moreapp.randombutton.RandomMoreAppManager;
import com.zenvafen.cameratranslator.translation.OCRLanguageHelper;
import com.zenvafen.cameratranslator.translation.TranslationResultUtility;
import com.zenvafen.cameratranslator.vision.OCRVisionHelper;
import com.zenvafen.helper.config.AppConfigService;
import com.zenvafen.helper.speaker.Speaker;
import com.zenvafen.helper.translate.LanguageHelper;
import com.zenvafen.helper.translate.Translator;
import com.zenvafen.helper.tts.TextToSpeechService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector contract for MainActivityPresenter. Its only state is the
 * final providers, set once, so one injector can serve any number of presenters, and each
 * presenter gets its own call to every provider.
 */
public final class MainActivityPresenter_MembersInjector implements MembersInjector<MainActivityPresenter> {
  /**
   * Each field keeps the provider for one presenter dependency. Nothing here checks them for null,
   * so a null provider fails with a NullPointerException only when injectMembers calls get on it.
   */
  private final Provider<OCRVisionHelper> ocrVisionHelperProvider;

  private final Provider<Translator> translatorProvider;

  private final Provider<Speaker> speakerProvider;

  private final Provider<TranslationResultUtility> translationResultUtilityProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  private final Provider<ApplicationPreferenceHelper> applicationPreferenceHelperProvider;

  private final Provider<TranslationDatabaseManagerHelper> translationDatabaseManagerHelperProvider;

  private final Provider<RandomMoreAppManager> randomMoreAppManagerProvider;

  private final Provider<TextToSpeechService> textToSpeechServiceProvider;

  private final Provider<OCRLanguageHelper> ocrLanguageHelperProvider;

  private final Provider<AppConfigService> appConfigServiceProvider;

  private final Provider<TranslateToUserManager> translateToUserManagerProvider;

  private final Provider<FbRealtimeDbService> fbRealtimeDbServiceProvider;

  private final Provider<PremiumHelper> mPremiumHelperProvider;

  private final Provider<SubscriptionListener> subscriptionListenerProvider;

  /**
   * Stores the providers without calling any of them, so no dependency is built until
   * injectMembers runs. The parameter order is fixed and must match create, which forwards its
   * arguments in the same order.
   */
  public MainActivityPresenter_MembersInjector(
      Provider<OCRVisionHelper> ocrVisionHelperProvider,
      Provider<Translator> translatorProvider,
      Provider<Speaker> speakerProvider,
      Provider<TranslationResultUtility> translationResultUtilityProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<ApplicationPreferenceHelper> applicationPreferenceHelperProvider,
      Provider<TranslationDatabaseManagerHelper> translationDatabaseManagerHelperProvider,
      Provider<RandomMoreAppManager> randomMoreAppManagerProvider,
      Provider<TextToSpeechService> textToSpeechServiceProvider,
      Provider<OCRLanguageHelper> ocrLanguageHelperProvider,
      Provider<AppConfigService> appConfigServiceProvider,
      Provider<TranslateToUserManager> translateToUserManagerProvider,
      Provider<FbRealtimeDbService> fbRealtimeDbServiceProvider,
      Provider<PremiumHelper> mPremiumHelperProvider,
      Provider<SubscriptionListener> subscriptionListenerProvider) {
    this.ocrVisionHelperProvider = ocrVisionHelperProvider;
    this.translatorProvider = translatorProvider;
    this.speakerProvider = speakerProvider;
    this.translationResultUtilityProvider = translationResultUtilityProvider;
    this.languageHelperProvider = languageHelperProvider;
    this.applicationPreferenceHelperProvider = applicationPreferenceHelperProvider;
    this.translationDatabaseManagerHelperProvider = translationDatabaseManagerHelperProvider;
    this.randomMoreAppManagerProvider = randomMoreAppManagerProvider;
    this.textToSpeechServiceProvider = textToSpeechServiceProvider;
    this.ocrLanguageHelperProvider = ocrLanguageHelperProvider;
    this.appConfigServiceProvider = appConfigServiceProvider;
    this.translateToUserManagerProvider = translateToUserManagerProvider;
    this.fbRealtimeDbServiceProvider = fbRealtimeDbServiceProvider;
    this.mPremiumHelperProvider = mPremiumHelperProvider;
    this.subscriptionListenerProvider = subscriptionListenerProvider;
  }

  /**
   * Static factory that passes its fifteen providers unchanged, in the same order, to the
   * constructor. It returns the result typed as the MembersInjector interface, so callers need not
   * name this class.
   */
  public static MembersInjector<MainActivityPresenter> create(
      Provider<OCRVisionHelper> ocrVisionHelperProvider,
      Provider<Translator> translatorProvider,
      Provider<Speaker> speakerProvider,
      Provider<TranslationResultUtility> translationResultUtilityProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<ApplicationPreferenceHelper> applicationPreferenceHelperProvider,
      Provider<TranslationDatabaseManagerHelper> translationDatabaseManagerHelperProvider,
      Provider<RandomMoreAppManager> randomMoreAppManagerProvider,
      Provider<TextToSpeechService> textToSpeechServiceProvider,
      Provider<OCRLanguageHelper> ocrLanguageHelperProvider,
      Provider<AppConfigService> appConfigServiceProvider,
      Provider<TranslateToUserManager> translateToUserManagerProvider,
      Provider<FbRealtimeDbService> fbRealtimeDbServiceProvider,
      Provider<PremiumHelper> mPremiumHelperProvider,
      Provider<SubscriptionListener> subscriptionListenerProvider) {
    return new MainActivityPresenter_MembersInjector(ocrVisionHelperProvider, translatorProvider, speakerProvider, translationResultUtilityProvider, languageHelperProvider, applicationPreferenceHelperProvider, translationDatabaseManagerHelperProvider, randomMoreAppManagerProvider, textToSpeechServiceProvider, ocrLanguageHelperProvider, appConfigServiceProvider, translateToUserManagerProvider, fbRealtimeDbServiceProvider, mPremiumHelperProvider, subscriptionListenerProvider);
  }

  /**
   * Calls get on every provider once, in the order below, and assigns each result through its
   * static setter. With an unscoped provider each presenter receives fresh objects; with a scoped
   * one it receives the same shared object. If a provider throws, the setters after it are skipped
   * and the presenter keeps only the fields set before it. A null instance fails with a
   * NullPointerException at the first assignment.
   */
  @Override
  public void injectMembers(MainActivityPresenter instance) {
    // The setters only write fields and never read the presenter, so the order of these lines
    // matters only for the order in which providers are called and for what is left set if one of
    // them throws.
    injectOcrVisionHelper(instance, ocrVisionHelperProvider.get());
    injectTranslator(instance, translatorProvider.get());
    injectSpeaker(instance, speakerProvider.get());
    injectTranslationResultUtility(instance, translationResultUtilityProvider.get());
    injectLanguageHelper(instance, languageHelperProvider.get());
    injectApplicationPreferenceHelper(instance, applicationPreferenceHelperProvider.get());
    injectTranslationDatabaseManagerHelper(instance, translationDatabaseManagerHelperProvider.get());
    injectRandomMoreAppManager(instance, randomMoreAppManagerProvider.get());
    injectTextToSpeechService(instance, textToSpeechServiceProvider.get());
    injectOcrLanguageHelper(instance, ocrLanguageHelperProvider.get());
    injectAppConfigService(instance, appConfigServiceProvider.get());
    injectTranslateToUserManager(instance, translateToUserManagerProvider.get());
    injectFbRealtimeDbService(instance, fbRealtimeDbServiceProvider.get());
    injectMPremiumHelper(instance, mPremiumHelperProvider.get());
    injectSubscriptionListener(instance, subscriptionListenerProvider.get());
  }

  /**
   * Writes the reference straight into the presenter field with no null check, so passing null
   * clears it. Being public and static, it lets a caller set this one dependency without building
   * an injector.
   */
  public static void injectOcrVisionHelper(MainActivityPresenter instance,
      OCRVisionHelper ocrVisionHelper) {
    instance.ocrVisionHelper = ocrVisionHelper;
  }

  /**
   * Overwrites any translator already set, so calling it after injectMembers swaps in a new one.
   */
  public static void injectTranslator(MainActivityPresenter instance, Translator translator) {
    instance.translator = translator;
  }

  public static void injectSpeaker(MainActivityPresenter instance, Speaker speaker) {
    instance.speaker = speaker;
  }

  public static void injectTranslationResultUtility(MainActivityPresenter instance,
      TranslationResultUtility translationResultUtility) {
    instance.translationResultUtility = translationResultUtility;
  }

  public static void injectLanguageHelper(MainActivityPresenter instance,
      LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }

  public static void injectApplicationPreferenceHelper(MainActivityPresenter instance,
      ApplicationPreferenceHelper applicationPreferenceHelper) {
    instance.applicationPreferenceHelper = applicationPreferenceHelper;
  }

  public static void injectTranslationDatabaseManagerHelper(MainActivityPresenter instance,
      TranslationDatabaseManagerHelper translationDatabaseManagerHelper) {
    instance.translationDatabaseManagerHelper = translationDatabaseManagerHelper;
  }

  public static void injectRandomMoreAppManager(MainActivityPresenter instance,
      RandomMoreAppManager randomMoreAppManager) {
    instance.randomMoreAppManager = randomMoreAppManager;
  }

  public static void injectTextToSpeechService(MainActivityPresenter instance,
      TextToSpeechService textToSpeechService) {
    instance.textToSpeechService = textToSpeechService;
  }

  public static void injectOcrLanguageHelper(MainActivityPresenter instance,
      OCRLanguageHelper ocrLanguageHelper) {
    instance.ocrLanguageHelper = ocrLanguageHelper;
  }

  public static void injectAppConfigService(MainActivityPresenter instance,
      AppConfigService appConfigService) {
    instance.appConfigService = appConfigService;
  }

  public static void injectTranslateToUserManager(MainActivityPresenter instance,
      TranslateToUserManager translateToUserManager) {
    instance.translateToUserManager = translateToUserManager;
  }

  public static void injectFbRealtimeDbService(MainActivityPresenter instance,
      FbRealtimeDbService fbRealtimeDbService) {
    instance.fbRealtimeDbService = fbRealtimeDbService;
  }

  /**
   * The method name follows the field mPremiumHelper, prefix included. Renaming the field means
   * renaming this setter and its call in injectMembers.
   */
  public static void injectMPremiumHelper(MainActivityPresenter instance,
      PremiumHelper mPremiumHelper) {
    instance.mPremiumHelper = mPremiumHelper;
  }

  /**
   * Runs last in injectMembers, so this field is left unset whenever any earlier provider throws.
   */
  public static void injectSubscriptionListener(MainActivityPresenter instance,
      SubscriptionListener subscriptionListener) {
    instance.subscriptionListener = subscriptionListener;
  }
}
