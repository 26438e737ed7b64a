/*
 * Builds MainActivityPresenter instances for the injection framework. The factory keeps one
 * Provider for each of the presenter's injected fields. Each get() creates a presenter through the
 * empty constructor, then sets every field from its provider through the matching static inject
 * method. create() is the static way to build the factory, and newMainActivityPresenter() gives
 * the bare presenter with no fields set.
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

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainActivityPresenter_Factory implements Factory<MainActivityPresenter> {
  /**
   * One provider for each injected field of MainActivityPresenter, listed in the same order as the
   * fields are declared there. No value is asked for until get() runs.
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
   * Only stores the providers and resolves nothing, so building the factory creates none of the
   * presenter's dependencies.
   */
  public MainActivityPresenter_Factory(Provider<OCRVisionHelper> ocrVisionHelperProvider,
      Provider<Translator> translatorProvider, Provider<Speaker> speakerProvider,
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
   * Every call builds a new presenter and asks each provider for a value again. Whether two
   * presenters share a dependency therefore depends on how that provider is scoped. Fields are set
   * only after construction, which is why the presenter's constructor cannot use them.
   */
  @Override
  public MainActivityPresenter get() {
    MainActivityPresenter instance = newMainActivityPresenter();
    MainActivityPresenter_MembersInjector.injectOcrVisionHelper(instance, ocrVisionHelperProvider.get());
    MainActivityPresenter_MembersInjector.injectTranslator(instance, translatorProvider.get());
    MainActivityPresenter_MembersInjector.injectSpeaker(instance, speakerProvider.get());
    MainActivityPresenter_MembersInjector.injectTranslationResultUtility(instance, translationResultUtilityProvider.get());
    MainActivityPresenter_MembersInjector.injectLanguageHelper(instance, languageHelperProvider.get());
    MainActivityPresenter_MembersInjector.injectApplicationPreferenceHelper(instance, applicationPreferenceHelperProvider.get());
    MainActivityPresenter_MembersInjector.injectTranslationDatabaseManagerHelper(instance, translationDatabaseManagerHelperProvider.get());
    MainActivityPresenter_MembersInjector.injectRandomMoreAppManager(instance, randomMoreAppManagerProvider.get());
    MainActivityPresenter_MembersInjector.injectTextToSpeechService(instance, textToSpeechServiceProvider.get());
    MainActivityPresenter_MembersInjector.injectOcrLanguageHelper(instance, ocrLanguageHelperProvider.get());
    MainActivityPresenter_MembersInjector.injectAppConfigService(instance, appConfigServiceProvider.get());
    MainActivityPresenter_MembersInjector.injectTranslateToUserManager(instance, translateToUserManagerProvider.get());
    MainActivityPresenter_MembersInjector.injectFbRealtimeDbService(instance, fbRealtimeDbServiceProvider.get());
    MainActivityPresenter_MembersInjector.injectMPremiumHelper(instance, mPremiumHelperProvider.get());
    // Set last, but nothing in the presenter reads any field before get() returns, so the order of
    // these calls does not matter to the result.
    MainActivityPresenter_MembersInjector.injectSubscriptionListener(instance, subscriptionListenerProvider.get());
    return instance;
  }

  /**
   * Static entry point that takes the providers in the same order as the constructor and returns
   * the factory through the Factory interface.
   */
  public static Factory<MainActivityPresenter> create(Provider<OCRVisionHelper> ocrVisionHelperProvider,
      Provider<Translator> translatorProvider, Provider<Speaker> speakerProvider,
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
    return new MainActivityPresenter_Factory(ocrVisionHelperProvider, translatorProvider, speakerProvider, translationResultUtilityProvider, languageHelperProvider, applicationPreferenceHelperProvider, translationDatabaseManagerHelperProvider, randomMoreAppManagerProvider, textToSpeechServiceProvider, ocrLanguageHelperProvider, appConfigServiceProvider, translateToUserManagerProvider, fbRealtimeDbServiceProvider, mPremiumHelperProvider, subscriptionListenerProvider);
  }

  /**
   * Returns a presenter whose injected fields are all still null. Callers must inject them before
   * calling any presenter method that uses them, as get() does.
   */
  public static MainActivityPresenter newMainActivityPresenter() {
    return new MainActivityPresenter();
  }
}
