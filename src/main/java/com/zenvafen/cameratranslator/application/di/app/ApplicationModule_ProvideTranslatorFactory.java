/*
 * Supplies a Translator by asking six providers for a Context, a LanguageHelper, three translate
 * service clients and an API client, and passing them in that order to
 * ApplicationModule.provideTranslator. Each get() call asks every provider again and calls the
 * module method again, and this class stores no instance of its own. Any reuse of the result
 * depends on the providers and the module. A null from the module fails at once with a
 * NullPointerException, so it never reaches an injection site. The static proxy calls the same
 * module method directly and skips that null check.
 */
package com.zenvafen.cameratranslator.application.di.app;

import android.content.Context;

import com.zenvafen.helper.translate.LanguageHelper;
import com.zenvafen.helper.translate.Translator;
import com.zenvafen.helper.translate.google.GoogleTranslateService;
import com.zenvafen.helper.translate.microsoft.MicrosoftTranslatorServiceV3;
import com.zenvafen.helper.translate.naver.NaverTranslateService;
import com.zenvafen.talkaoapi.PriridexApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideTranslatorFactory implements Factory<Translator> {
  /**
   * The module whose provideTranslator builds the result. It is set once at construction and
   * shared by every get() call.
   */
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  private final Provider<MicrosoftTranslatorServiceV3> microsoftTranslatorServiceProvider;

  private final Provider<GoogleTranslateService> googleTranslateServiceProvider;

  private final Provider<NaverTranslateService> naverTranslateServiceProvider;

  private final Provider<PriridexApiClient> priridexApiClientProvider;

  public ApplicationModule_ProvideTranslatorFactory(
      ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<MicrosoftTranslatorServiceV3> microsoftTranslatorServiceProvider,
      Provider<GoogleTranslateService> googleTranslateServiceProvider,
      Provider<NaverTranslateService> naverTranslateServiceProvider,
      Provider<PriridexApiClient> priridexApiClientProvider) {
    // Only the provider references are stored here, none is invoked, so building this factory
    // needs none of the six dependencies to exist yet.
    this.module = module;
    this.contextProvider = contextProvider;
    this.languageHelperProvider = languageHelperProvider;
    this.microsoftTranslatorServiceProvider = microsoftTranslatorServiceProvider;
    this.googleTranslateServiceProvider = googleTranslateServiceProvider;
    this.naverTranslateServiceProvider = naverTranslateServiceProvider;
    this.priridexApiClientProvider = priridexApiClientProvider;
  }

  /**
   * Java evaluates the six provider.get() calls left to right, so the Context is obtained first
   * and the API client last, and all of them before provideTranslator runs. If any provider
   * throws, the later providers and the module method are never reached.
   */
  @Override
  public Translator get() {
    return
        Preconditions.checkNotNull(
            module.provideTranslator(
                contextProvider.get(),
                languageHelperProvider.get(),
                microsoftTranslatorServiceProvider.get(),
                googleTranslateServiceProvider.get(),
                naverTranslateServiceProvider.get(),
                priridexApiClientProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same as the constructor, but the result is typed as Factory<Translator>, so callers
   * see only the interface.
   */
  public static Factory<Translator> create(
      ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<MicrosoftTranslatorServiceV3> microsoftTranslatorServiceProvider,
      Provider<GoogleTranslateService> googleTranslateServiceProvider,
      Provider<NaverTranslateService> naverTranslateServiceProvider,
      Provider<PriridexApiClient> priridexApiClientProvider) {
    return new ApplicationModule_ProvideTranslatorFactory(
        module,
        contextProvider,
        languageHelperProvider,
        microsoftTranslatorServiceProvider,
        googleTranslateServiceProvider,
        naverTranslateServiceProvider,
        priridexApiClientProvider);
  }

  /** Proxies {@link ApplicationModule#provideTranslator(Context,LanguageHelper,MicrosoftTranslatorServiceV3,GoogleTranslateService,NaverTranslateService,PriridexApiClient)}. */
  public static Translator proxyProvideTranslator(
      ApplicationModule instance,
      Context context,
      LanguageHelper languageHelper,
      MicrosoftTranslatorServiceV3 microsoftTranslatorService,
      GoogleTranslateService googleTranslateService,
      NaverTranslateService naverTranslateService,
      PriridexApiClient priridexApiClient) {
    // Unlike get(), this passes the module's return value through unchecked, so a null reaches the
    // caller.
    return instance.provideTranslator(
        context,
        languageHelper,
        microsoftTranslatorService,
        googleTranslateService,
        naverTranslateService,
        priridexApiClient);
  }
}
