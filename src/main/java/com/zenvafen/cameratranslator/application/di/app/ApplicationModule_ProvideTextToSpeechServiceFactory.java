/*
 * Supplies a TextToSpeechService from ApplicationModule.provideTextToSpeechService, which takes a
 * LanguageHelper and a MicrosoftTranslatorServiceV3. The latter is the type that
 * ApplicationModule_ProvideMicrosoftTranslateServiceFactory supplies. get() resolves the
 * LanguageHelper first and then the translator service, passes both to the module, and rejects a
 * null result.
 */
package com.zenvafen.cameratranslator.application.di.app;

import com.zenvafen.helper.translate.LanguageHelper;
import com.zenvafen.helper.translate.microsoft.MicrosoftTranslatorServiceV3;
import com.zenvafen.helper.tts.TextToSpeechService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideTextToSpeechServiceFactory implements Factory<TextToSpeechService> {
  private final ApplicationModule module;

  /**
   * Resolved lazily on each get(), like the other provider field.
   */
  private final Provider<LanguageHelper> languageHelperProvider;

  /**
   * Kept as a provider, so the translator service is not built until a TextToSpeechService is
   * actually requested.
   */
  private final Provider<MicrosoftTranslatorServiceV3> microsoftTranslatorServiceV3Provider;

  public ApplicationModule_ProvideTextToSpeechServiceFactory(ApplicationModule module,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<MicrosoftTranslatorServiceV3> microsoftTranslatorServiceV3Provider) {
    this.module = module;
    this.languageHelperProvider = languageHelperProvider;
    this.microsoftTranslatorServiceV3Provider = microsoftTranslatorServiceV3Provider;
  }

  @Override
  public TextToSpeechService get() {
    // Both providers are queried on every call. A module that returns null makes this throw a
    // NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.provideTextToSpeechService(languageHelperProvider.get(), microsoftTranslatorServiceV3Provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TextToSpeechService> create(ApplicationModule module,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<MicrosoftTranslatorServiceV3> microsoftTranslatorServiceV3Provider) {
    return new ApplicationModule_ProvideTextToSpeechServiceFactory(module, languageHelperProvider, microsoftTranslatorServiceV3Provider);
  }

  /**
   * Accepts already-built dependencies, for callers that bypass the providers; the module's result
   * is returned unchecked.
   */
  public static TextToSpeechService proxyProvideTextToSpeechService(ApplicationModule instance,
      LanguageHelper languageHelper, MicrosoftTranslatorServiceV3 microsoftTranslatorServiceV3) {
    return instance.provideTextToSpeechService(languageHelper, microsoftTranslatorServiceV3);
  }
}
