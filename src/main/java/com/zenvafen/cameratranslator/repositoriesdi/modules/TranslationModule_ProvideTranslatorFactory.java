/*
 * Supplies a Translator to Dagger by collecting a Context, a LanguageHelper, the
 * MicrosoftTranslatorServiceV3, GoogleTranslateService and NaverTranslateService instances, and a
 * PriridexApiClientRx, then passing all six to TranslationModule.provideTranslator. The six
 * providers are stored by the constructor and are only queried when get() runs, so building the
 * factory creates none of these services. The static create method wraps the constructor. The
 * static provideTranslator runs the same module call and non-null check for callers that already
 * hold the six values.
 */
package com.zenvafen.cameratranslator.repositoriesdi.modules;

import android.content.Context;

import com.zenvafen.helper.translate.LanguageHelper;
import com.zenvafen.helper.translate.Translator;
import com.zenvafen.helper.translate.google.GoogleTranslateService;
import com.zenvafen.helper.translate.microsoft.MicrosoftTranslatorServiceV3;
import com.zenvafen.helper.translate.naver.NaverTranslateService;
import com.zenvafen.talkaoapi.rx.PriridexApiClientRx;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TranslationModule_ProvideTranslatorFactory implements Factory<Translator> {
  private final TranslationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  private final Provider<MicrosoftTranslatorServiceV3> microsoftTranslatorServiceProvider;

  private final Provider<GoogleTranslateService> googleTranslateServiceProvider;

  private final Provider<NaverTranslateService> naverTranslateServiceProvider;

  private final Provider<PriridexApiClientRx> priridexApiClientRxProvider;

  public TranslationModule_ProvideTranslatorFactory(TranslationModule module,
      Provider<Context> contextProvider, Provider<LanguageHelper> languageHelperProvider,
      Provider<MicrosoftTranslatorServiceV3> microsoftTranslatorServiceProvider,
      Provider<GoogleTranslateService> googleTranslateServiceProvider,
      Provider<NaverTranslateService> naverTranslateServiceProvider,
      Provider<PriridexApiClientRx> priridexApiClientRxProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.languageHelperProvider = languageHelperProvider;
    this.microsoftTranslatorServiceProvider = microsoftTranslatorServiceProvider;
    this.googleTranslateServiceProvider = googleTranslateServiceProvider;
    this.naverTranslateServiceProvider = naverTranslateServiceProvider;
    this.priridexApiClientRxProvider = priridexApiClientRxProvider;
  }

  @Override
  public Translator get() {
    // The providers are called in parameter order: context, languageHelper, microsoft, google,
    // naver, then priridexApiClientRx. Every one of them is resolved even if the Translator only
    // uses some of them. If a provider throws, the providers after it are not queried and no
    // Translator is built.
    return provideTranslator(module, contextProvider.get(), languageHelperProvider.get(), microsoftTranslatorServiceProvider.get(), googleTranslateServiceProvider.get(), naverTranslateServiceProvider.get(), priridexApiClientRxProvider.get());
  }

  /**
   * Takes the same six providers as the constructor, in the same order. Swapping two service
   * providers would not compile, because each Provider has its own type argument.
   */
  public static TranslationModule_ProvideTranslatorFactory create(TranslationModule module,
      Provider<Context> contextProvider, Provider<LanguageHelper> languageHelperProvider,
      Provider<MicrosoftTranslatorServiceV3> microsoftTranslatorServiceProvider,
      Provider<GoogleTranslateService> googleTranslateServiceProvider,
      Provider<NaverTranslateService> naverTranslateServiceProvider,
      Provider<PriridexApiClientRx> priridexApiClientRxProvider) {
    return new TranslationModule_ProvideTranslatorFactory(module, contextProvider, languageHelperProvider, microsoftTranslatorServiceProvider, googleTranslateServiceProvider, naverTranslateServiceProvider, priridexApiClientRxProvider);
  }

  /**
   * Takes already-resolved values, so calling it directly bypasses the providers entirely. The
   * caller then controls the order in which the dependencies were created.
   */
  public static Translator provideTranslator(TranslationModule instance, Context context,
      LanguageHelper languageHelper,
      MicrosoftTranslatorServiceV3 microsoftTranslatorService,
      GoogleTranslateService googleTranslateService,
      NaverTranslateService naverTranslateService, PriridexApiClientRx priridexApiClientRx) {
    // checkNotNullFromProvides throws a NullPointerException when the module's provideTranslator
    // returns null. A missing Translator therefore fails here, at the point of injection, rather
    // than later when a caller first uses it.
    return Preconditions.checkNotNullFromProvides(instance.provideTranslator(context, languageHelper, microsoftTranslatorService, googleTranslateService, naverTranslateService, priridexApiClientRx));
  }
}
