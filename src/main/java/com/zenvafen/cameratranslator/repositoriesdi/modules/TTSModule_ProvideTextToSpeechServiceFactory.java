/*
 * Assembles a TextToSpeechService from five dependencies: a Context, a LanguageHelper, a
 * MicrosoftTranslatorServiceV3, a TTSLanguageHelper and a RobustTts. The constructor only stores
 * their providers; get() pulls one instance from each and passes all five to
 * TTSModule.provideTextToSpeechService, whose result is null-checked. No service is cached, so
 * each get() repeats the whole resolution and module call.
 */
package com.zenvafen.cameratranslator.repositoriesdi.modules;

import android.content.Context;

import com.sellevex.sound.tts.TextToSpeechService;
import com.sellevex.sound.tts.failover.RobustTts;
import com.sellevex.sound.tts.helper.TTSLanguageHelper;
import com.zenvafen.helper.translate.LanguageHelper;
import com.zenvafen.helper.translate.microsoft.MicrosoftTranslatorServiceV3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TTSModule_ProvideTextToSpeechServiceFactory implements Factory<TextToSpeechService> {
  private final TTSModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  private final Provider<MicrosoftTranslatorServiceV3> microsoftTranslatorServiceV3Provider;

  private final Provider<TTSLanguageHelper> ttsLanguageHelperProvider;

  private final Provider<RobustTts> robustTtsProvider;

  /**
   * Storing providers instead of instances means constructing this factory triggers no
   * construction of the translator, either language helper or the RobustTts.
   */
  public TTSModule_ProvideTextToSpeechServiceFactory(TTSModule module,
      Provider<Context> contextProvider, Provider<LanguageHelper> languageHelperProvider,
      Provider<MicrosoftTranslatorServiceV3> microsoftTranslatorServiceV3Provider,
      Provider<TTSLanguageHelper> ttsLanguageHelperProvider,
      Provider<RobustTts> robustTtsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.languageHelperProvider = languageHelperProvider;
    this.microsoftTranslatorServiceV3Provider = microsoftTranslatorServiceV3Provider;
    this.ttsLanguageHelperProvider = ttsLanguageHelperProvider;
    this.robustTtsProvider = robustTtsProvider;
  }

  @Override
  public TextToSpeechService get() {
    // The providers are called in argument order, Context first and RobustTts last; if one throws,
    // the later ones are not resolved and the module method is never reached.
    return provideTextToSpeechService(module, contextProvider.get(), languageHelperProvider.get(), microsoftTranslatorServiceV3Provider.get(), ttsLanguageHelperProvider.get(), robustTtsProvider.get());
  }

  public static TTSModule_ProvideTextToSpeechServiceFactory create(TTSModule module,
      Provider<Context> contextProvider, Provider<LanguageHelper> languageHelperProvider,
      Provider<MicrosoftTranslatorServiceV3> microsoftTranslatorServiceV3Provider,
      Provider<TTSLanguageHelper> ttsLanguageHelperProvider,
      Provider<RobustTts> robustTtsProvider) {
    return new TTSModule_ProvideTextToSpeechServiceFactory(module, contextProvider, languageHelperProvider, microsoftTranslatorServiceV3Provider, ttsLanguageHelperProvider, robustTtsProvider);
  }

  public static TextToSpeechService provideTextToSpeechService(TTSModule instance, Context context,
      LanguageHelper languageHelper, MicrosoftTranslatorServiceV3 microsoftTranslatorServiceV3,
      TTSLanguageHelper ttsLanguageHelper, RobustTts robustTts) {
    // The argument order here must match the module method's parameter list, because both helper
    // types would be passed positionally. A null service from the module is reported as a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTextToSpeechService(context, languageHelper, microsoftTranslatorServiceV3, ttsLanguageHelper, robustTts));
  }
}
