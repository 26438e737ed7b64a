/*
 * Dagger Factory that builds fully wired HomePresenter objects. It holds one javax.inject Provider
 * for each of the thirteen dependencies. Construction and create only store these providers. Each
 * get() call makes a new presenter with its no-arg constructor, then calls every provider once and
 * hands the results to the static setters on HomePresenter_MembersInjector. This leaves all
 * thirteen fields assigned before the instance is returned. newHomePresenter skips injection
 * entirely.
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

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  /**
   * Providers are kept instead of the objects themselves, so no dependency is resolved until get()
   * runs. Each provider is asked again on every get() call.
   */
  private final Provider<Translator> translatorProvider;

  private final Provider<Speaker> speakerProvider;

  private final Provider<TranslationResultUtility> translationResultUtilityProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  private final Provider<ApplicationPreferenceHelper> applicationPreferenceHelperProvider;

  private final Provider<TranslationDatabaseManagerHelper>
      translationDatabaseManagerHelperProvider;

  private final Provider<LanguageHistoryV2> languageHistoryHelperProvider;

  private final Provider<RandomMoreAppManager> randomMoreAppManagerProvider;

  private final Provider<TextToSpeechService> textToSpeechServiceProvider;

  private final Provider<AppConfigService> appConfigServiceProvider;

  private final Provider<SynonymsHelper> synonymsHelperProvider;

  private final Provider<PremiumHelper> mPremiumHelperProvider;

  private final Provider<AppSettings> appSettingsProvider;

  /**
   * Stores the providers only and calls none of them. A provider that fails therefore fails at
   * get(), not here.
   */
  public HomePresenter_Factory(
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

  @Override
  public HomePresenter get() {
    // A new presenter is created on every call. Whether the injected dependencies are shared
    // between presenters depends on what each provider returns.
    HomePresenter instance = new HomePresenter();
    // Fields are filled one provider at a time in this fixed order. If a provider throws, the
    // instance is never returned, so no half-filled presenter escapes this method.
    HomePresenter_MembersInjector.injectTranslator(instance, translatorProvider.get());
    HomePresenter_MembersInjector.injectSpeaker(instance, speakerProvider.get());
    HomePresenter_MembersInjector.injectTranslationResultUtility(instance, translationResultUtilityProvider.get());
    HomePresenter_MembersInjector.injectLanguageHelper(instance, languageHelperProvider.get());
    HomePresenter_MembersInjector.injectApplicationPreferenceHelper(instance, applicationPreferenceHelperProvider.get());
    HomePresenter_MembersInjector.injectTranslationDatabaseManagerHelper(instance, translationDatabaseManagerHelperProvider.get());
    HomePresenter_MembersInjector.injectLanguageHistoryHelper(instance, languageHistoryHelperProvider.get());
    HomePresenter_MembersInjector.injectRandomMoreAppManager(instance, randomMoreAppManagerProvider.get());
    HomePresenter_MembersInjector.injectTextToSpeechService(instance, textToSpeechServiceProvider.get());
    HomePresenter_MembersInjector.injectAppConfigService(instance, appConfigServiceProvider.get());
    HomePresenter_MembersInjector.injectSynonymsHelper(instance, synonymsHelperProvider.get());
    // The setter name keeps the m prefix of the mPremiumHelper field it writes.
    HomePresenter_MembersInjector.injectMPremiumHelper(instance, mPremiumHelperProvider.get());
    HomePresenter_MembersInjector.injectAppSettings(instance, appSettingsProvider.get());
    return instance;
  }

  /**
   * Static entry point equal to calling the constructor with the same thirteen providers in the
   * same order.
   */
  public static Factory<HomePresenter> create(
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
    // Arguments are positional, so adding or removing a dependency means updating this call, the
    // constructor and get() together.
    return new HomePresenter_Factory(translatorProvider, speakerProvider, translationResultUtilityProvider, languageHelperProvider, applicationPreferenceHelperProvider, translationDatabaseManagerHelperProvider, languageHistoryHelperProvider, randomMoreAppManagerProvider, textToSpeechServiceProvider, appConfigServiceProvider, synonymsHelperProvider, mPremiumHelperProvider, appSettingsProvider);
  }

  /**
   * Returns a presenter with no injection done, so its dependency fields stay as the constructor
   * leaves them. The caller must inject them before use, for example through
   * HomePresenter_MembersInjector.injectMembers.
   */
  public static HomePresenter newHomePresenter() {
    return new HomePresenter();
  }
}
