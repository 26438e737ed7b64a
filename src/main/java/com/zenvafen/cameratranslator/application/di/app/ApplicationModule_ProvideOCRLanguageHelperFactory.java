/*
 * Supplies an OCRLanguageHelper by passing a Context and a LanguageHelper to
 * ApplicationModule.provideOCRLanguageHelper. Both providers are resolved inside get(), the
 * Context first and then the LanguageHelper, each time a value is requested.
 */
package com.zenvafen.cameratranslator.application.di.app;

import android.content.Context;

import com.zenvafen.cameratranslator.translation.OCRLanguageHelper;
import com.zenvafen.helper.translate.LanguageHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideOCRLanguageHelperFactory implements Factory<OCRLanguageHelper> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  /**
   * LanguageHelper is also an input to the language selection presenter and text-to-speech
   * factories in this package, so all three depend on that binding type.
   */
  private final Provider<LanguageHelper> languageHelperProvider;

  public ApplicationModule_ProvideOCRLanguageHelperFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<LanguageHelper> languageHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  @Override
  public OCRLanguageHelper get() {
    // A null from the module raises a NullPointerException here rather than reaching the caller.
    return Preconditions.checkNotNull(module.provideOCRLanguageHelper(contextProvider.get(), languageHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OCRLanguageHelper> create(ApplicationModule module,
      Provider<Context> contextProvider, Provider<LanguageHelper> languageHelperProvider) {
    return new ApplicationModule_ProvideOCRLanguageHelperFactory(module, contextProvider, languageHelperProvider);
  }

  /**
   * Same module call with resolved arguments; the result is returned unchecked.
   */
  public static OCRLanguageHelper proxyProvideOCRLanguageHelper(ApplicationModule instance,
      Context context, LanguageHelper languageHelper) {
    return instance.provideOCRLanguageHelper(context, languageHelper);
  }
}
