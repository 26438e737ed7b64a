/*
 * Dagger MembersInjector that fills the dependency fields of a HomePresenter that already exists.
 * It holds thirteen providers. injectMembers asks each one for a value once and passes it to a
 * static setter. Each setter is a single direct field write, so the HomePresenter fields must be
 * visible within this package. HomePresenter_Factory.get() calls these same static setters after
 * creating an instance, so both ways of building a presenter write the same fields in the same
 * order.
 */
package com.zenvafen.cameratranslator.home.vp;

import com.sellevex.premium.PremiumHelper;
import com.zenvafen.cameratranslator.AppSettings;
import com.zenvafen.cameratranslator.Database.TranslationDatabaseManagerHelper;
import com.zenvafen.cameratranslator.application.ApplicationPreferenceHelper;
import com.zenvafen.cameratranslator.moreapp.randombutton.RandomMoreAppManager;
import com.zenvafen.cameratranslator.translation.TranslationResultUtility;
import com.zenvafen.helper.config.AppConfigService;
import com.zenvafen.helper.speaker.Speaker;
import com.zenvafen.helper.synonyms.SynonymsHelper;
import com.zenvafen.helper.translate.LanguageHelper;
import com.zenvafen.helper.translate.Translator;
import com.zenvafen.helper.translate.language.LanguageHistoryV2;
import com.zenvafen.helper.tts.TextToSpeechService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePresenter_MembersInjector implements MembersInjector<HomePresenter> {
  /**
   * Each provider is resolved only inside injectMembers, never at construction.
   */
  private final Provider<Translator> translatorProvider;

  private final Provider<Speaker> speakerProvider;

  private final Provider<TranslationResultUtility> translationResultUtilityProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  private final Provider<ApplicationPreferenceHelper> applicationPreferenceHelperProvider;

  private final Provider<TranslationDatabaseManagerHelper>
      translationDatabaseManagerHelperProvider;

  /**
   * Supplies a LanguageHistoryV2, which ends up in the presenter's languageHistoryHelper field.
   */
  private final Provider<LanguageHistoryV2> languageHistoryHelperProvider;

  private final Provider<RandomMoreAppManager> randomMoreAppManagerProvider;

  private final Provider<TextToSpeechService> textToSpeechServiceProvider;

  private final Provider<AppConfigService> appConfigServiceProvider;

  private final Provider<SynonymsHelper> synonymsHelperProvider;

  private final Provider<PremiumHelper> mPremiumHelperProvider;

  private final Provider<AppSettings> appSettingsProvider;

  /**
   * Only stores the providers. Calling this does not touch any presenter.
   */
  public HomePresenter_MembersInjector(
      Provider<Translator> translatorProvider,
      Provider<Speaker> speakerProvider,
      Provider<TranslationResultUtility> translationResultUtilityProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<ApplicationPreferenceHelper> applicationPreferenceHelperProvider,
      Provider<TranslationDatabaseManagerHelper> translationDatabaseManagerHelperProvider,
      Provider<LanguageHistoryV2> languageHistoryHelperProvider,
      Provider<RandomMoreAppManager> randomMoreAppManagerProvider,
      Provider<TextToSpeechService> textToSpeechServiceProvider,
      Provider<AppConfigService> appConfigServiceProvider,
      Provider<SynonymsHelper> synonymsHelperProvider,
      Provider<PremiumHelper> mPremiumHelperProvider,
      Provider<AppSettings> appSettingsProvider) {
    this.translatorProvider = translatorProvider;
    this.speakerProvider = speakerProvider;
    this.translationResultUtilityProvider = translationResultUtilityProvider;
    this.languageHelperProvider = languageHelperProvider;
    this.applicationPreferenceHelperProvider = applicationPreferenceHelperProvider;
    this.translationDatabaseManagerHelperProvider = translationDatabaseManagerHelperProvider;
    this.languageHistoryHelperProvider = languageHistoryHelperProvider;
    this.randomMoreAppManagerProvider = randomMoreAppManagerProvider;
    this.textToSpeechServiceProvider = textToSpeechServiceProvider;
    this.appConfigServiceProvider = appConfigServiceProvider;
    this.synonymsHelperProvider = synonymsHelperProvider;
    this.mPremiumHelperProvider = mPremiumHelperProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  /**
   * Static entry point equal to the constructor. Parameter order must match the constructor and
   * the order used in HomePresenter_Factory.
   */
  public static MembersInjector<HomePresenter> create(
      Provider<Translator> translatorProvider,
      Provider<Speaker> speakerProvider,
      Provider<TranslationResultUtility> translationResultUtilityProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<ApplicationPreferenceHelper> applicationPreferenceHelperProvider,
      Provider<TranslationDatabaseManagerHelper> translationDatabaseManagerHelperProvider,
      Provider<LanguageHistoryV2> languageHistoryHelperProvider,
      Provider<RandomMoreAppManager> randomMoreAppManagerProvider,
      Provider<TextToSpeechService> textToSpeechServiceProvider,
      Provider<AppConfigService> appConfigServiceProvider,
      Provider<SynonymsHelper> synonymsHelperProvider,
      Provider<PremiumHelper> mPremiumHelperProvider,
      Provider<AppSettings> appSettingsProvider) {
    return new HomePresenter_MembersInjector(translatorProvider, speakerProvider, translationResultUtilityProvider, languageHelperProvider, applicationPreferenceHelperProvider, translationDatabaseManagerHelperProvider, languageHistoryHelperProvider, randomMoreAppManagerProvider, textToSpeechServiceProvider, appConfigServiceProvider, synonymsHelperProvider, mPremiumHelperProvider, appSettingsProvider);
  }

  /**
   * Calls each provider's get() once per invocation. Running it again on the same instance
   * overwrites every field with whatever the providers now return. If a provider throws partway,
   * the fields assigned before it keep their new values and the rest keep their old ones.
   */
  @Override
  public void injectMembers(HomePresenter instance) {
    // The order here matches HomePresenter_Factory.get(), so both paths resolve dependencies in
    // the same sequence.
    injectTranslator(instance, translatorProvider.get());
    injectSpeaker(instance, speakerProvider.get());
    injectTranslationResultUtility(instance, translationResultUtilityProvider.get());
    injectLanguageHelper(instance, languageHelperProvider.get());
    injectApplicationPreferenceHelper(instance, applicationPreferenceHelperProvider.get());
    injectTranslationDatabaseManagerHelper(instance, translationDatabaseManagerHelperProvider.get());
    injectLanguageHistoryHelper(instance, languageHistoryHelperProvider.get());
    injectRandomMoreAppManager(instance, randomMoreAppManagerProvider.get());
    injectTextToSpeechService(instance, textToSpeechServiceProvider.get());
    injectAppConfigService(instance, appConfigServiceProvider.get());
    injectSynonymsHelper(instance, synonymsHelperProvider.get());
    injectMPremiumHelper(instance, mPremiumHelperProvider.get());
    injectAppSettings(instance, appSettingsProvider.get());
  }

  /**
   * Plain assignment with no check. A null argument is stored as null, and an earlier value is
   * replaced.
   */
  public static void injectTranslator(HomePresenter instance, Translator translator) {
    instance.translator = translator;
  }

  public static void injectSpeaker(HomePresenter instance, Speaker speaker) {
    instance.speaker = speaker;
  }

  public static void injectTranslationResultUtility(HomePresenter instance,
      TranslationResultUtility translationResultUtility) {
    instance.translationResultUtility = translationResultUtility;
  }

  public static void injectLanguageHelper(HomePresenter instance, LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }

  public static void injectApplicationPreferenceHelper(HomePresenter instance,
      ApplicationPreferenceHelper applicationPreferenceHelper) {
    instance.applicationPreferenceHelper = applicationPreferenceHelper;
  }

  public static void injectTranslationDatabaseManagerHelper(HomePresenter instance,
      TranslationDatabaseManagerHelper translationDatabaseManagerHelper) {
    instance.translationDatabaseManagerHelper = translationDatabaseManagerHelper;
  }

  /**
   * The parameter type is LanguageHistoryV2 even though the field and method name say
   * languageHistoryHelper.
   */
  public static void injectLanguageHistoryHelper(HomePresenter instance,
      LanguageHistoryV2 languageHistoryHelper) {
    instance.languageHistoryHelper = languageHistoryHelper;
  }

  public static void injectRandomMoreAppManager(HomePresenter instance,
      RandomMoreAppManager randomMoreAppManager) {
    instance.randomMoreAppManager = randomMoreAppManager;
  }

  /**
   * Can be called on its own to swap in a different text-to-speech service after injection,
   * because it only rewrites this single field.
   */
  public static void injectTextToSpeechService(HomePresenter instance,
      TextToSpeechService textToSpeechService) {
    instance.textToSpeechService = textToSpeechService;
  }

  public static void injectAppConfigService(HomePresenter instance,
      AppConfigService appConfigService) {
    instance.appConfigService = appConfigService;
  }

  public static void injectSynonymsHelper(HomePresenter instance, SynonymsHelper synonymsHelper) {
    instance.synonymsHelper = synonymsHelper;
  }

  /**
   * Writes the mPremiumHelper field, whose name keeps its m prefix.
   */
  public static void injectMPremiumHelper(HomePresenter instance, PremiumHelper mPremiumHelper) {
    instance.mPremiumHelper = mPremiumHelper;
  }

  /**
   * Last setter in the sequence. Once it runs from injectMembers or the factory, all thirteen
   * fields have been assigned.
   */
  public static void injectAppSettings(HomePresenter instance, AppSettings appSettings) {
    instance.appSettings = appSettings;
  }
}
