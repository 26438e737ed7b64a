/*
 * Produces a LanguageHistoryV2 from a LanguageHelper and an Android Context through
 * TranslationModule.provideLanguageHistoryV2Helper. The LanguageHelper is the type supplied by the
 * LanguageHelper factory, which itself needs a Context. Each get() resolves both providers again
 * and calls the module for a new result.
 */
package com.zenvafen.cameratranslator.repositoriesdi.modules;

import android.content.Context;

import com.zenvafen.helper.translate.LanguageHelper;
import com.zenvafen.helper.translate.language.LanguageHistoryV2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TranslationModule_ProvideLanguageHistoryV2HelperFactory implements Factory<LanguageHistoryV2> {
  private final TranslationModule module;

  private final Provider<LanguageHelper> languageHelperProvider;

  private final Provider<Context> contextProvider;

  public TranslationModule_ProvideLanguageHistoryV2HelperFactory(TranslationModule module,
      Provider<LanguageHelper> languageHelperProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.languageHelperProvider = languageHelperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LanguageHistoryV2 get() {
    // The LanguageHelper is resolved before the Context because arguments are evaluated left to
    // right, matching the module method's parameter order.
    return provideLanguageHistoryV2Helper(module, languageHelperProvider.get(), contextProvider.get());
  }

  public static TranslationModule_ProvideLanguageHistoryV2HelperFactory create(
      TranslationModule module, Provider<LanguageHelper> languageHelperProvider,
      Provider<Context> contextProvider) {
    return new TranslationModule_ProvideLanguageHistoryV2HelperFactory(module, languageHelperProvider, contextProvider);
  }

  public static LanguageHistoryV2 provideLanguageHistoryV2Helper(TranslationModule instance,
      LanguageHelper languageHelper, Context context) {
    // A null LanguageHistoryV2 from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLanguageHistoryV2Helper(languageHelper, context));
  }
}
