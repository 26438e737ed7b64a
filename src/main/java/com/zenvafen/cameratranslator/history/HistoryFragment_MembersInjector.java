/*
 * Fills HistoryFragment's five @Inject fields for Dagger. create or the constructor stores one
 * Provider per dependency. injectMembers then takes a value from each provider in a fixed order
 * and hands it to the matching static inject method, which writes the field directly. Those direct
 * writes require the fields to be at least package-visible. Each static method can also be called
 * alone to set a single field.
 */
package com.zenvafen.cameratranslator.history;

import com.sellevex.premium.PremiumHelper;
import com.zenvafen.cameratranslator.Database.TranslationDatabaseManagerHelper;
import com.zenvafen.helper.speaker.Speaker;
import com.zenvafen.helper.translate.LanguageHelper;
import com.zenvafen.helper.tts.TextToSpeechService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryFragment_MembersInjector implements MembersInjector<HistoryFragment> {
  /**
   * Each provider is kept rather than a value, so a new get() happens on every injectMembers call.
   * Whether that returns a shared or a fresh object depends on the provider's scope.
   */
  private final Provider<TranslationDatabaseManagerHelper> translationDatabaseManagerHelperProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  private final Provider<TextToSpeechService> textToSpeechServiceProvider;

  private final Provider<Speaker> speakerProvider;

  private final Provider<PremiumHelper> mPremiumHelperProvider;

  public HistoryFragment_MembersInjector(
      Provider<TranslationDatabaseManagerHelper> translationDatabaseManagerHelperProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<TextToSpeechService> textToSpeechServiceProvider,
      Provider<Speaker> speakerProvider,
      Provider<PremiumHelper> mPremiumHelperProvider) {
    this.translationDatabaseManagerHelperProvider = translationDatabaseManagerHelperProvider;
    this.languageHelperProvider = languageHelperProvider;
    this.textToSpeechServiceProvider = textToSpeechServiceProvider;
    this.speakerProvider = speakerProvider;
    this.mPremiumHelperProvider = mPremiumHelperProvider;
  }

  public static MembersInjector<HistoryFragment> create(
      Provider<TranslationDatabaseManagerHelper> translationDatabaseManagerHelperProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<TextToSpeechService> textToSpeechServiceProvider,
      Provider<Speaker> speakerProvider,
      Provider<PremiumHelper> mPremiumHelperProvider) {
    // Static factory with the same argument order as the constructor; it does nothing beyond
    // constructing.
    return new HistoryFragment_MembersInjector(translationDatabaseManagerHelperProvider, languageHelperProvider, textToSpeechServiceProvider, speakerProvider, mPremiumHelperProvider);
  }

  @Override
  public void injectMembers(HistoryFragment instance) {
    // Called from HistoryFragment.onCreate through the application component's inject. Each line
    // fetches from a provider and assigns one field.
    injectTranslationDatabaseManagerHelper(instance, translationDatabaseManagerHelperProvider.get());
    injectLanguageHelper(instance, languageHelperProvider.get());
    injectTextToSpeechService(instance, textToSpeechServiceProvider.get());
    injectSpeaker(instance, speakerProvider.get());
    injectMPremiumHelper(instance, mPremiumHelperProvider.get());
  }

  public static void injectTranslationDatabaseManagerHelper(HistoryFragment instance,
      TranslationDatabaseManagerHelper translationDatabaseManagerHelper) {
    instance.translationDatabaseManagerHelper = translationDatabaseManagerHelper;
  }

  public static void injectLanguageHelper(HistoryFragment instance, LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }

  public static void injectTextToSpeechService(HistoryFragment instance,
      TextToSpeechService textToSpeechService) {
    instance.textToSpeechService = textToSpeechService;
  }

  public static void injectSpeaker(HistoryFragment instance, Speaker speaker) {
    instance.speaker = speaker;
  }

  public static void injectMPremiumHelper(HistoryFragment instance, PremiumHelper mPremiumHelper) {
    instance.mPremiumHelper = mPremiumHelper;
  }
}
