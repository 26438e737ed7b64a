/*
 * Produces a LanguageHelper from an Android Context via TranslationModule.provideLanguageHelper.
 * The Context is taken from its provider each time get() runs instead of being captured when the
 * factory is built.
 */
package com.zenvafen.cameratranslator.repositoriesdi.modules;

import android.content.Context;

import com.zenvafen.helper.translate.LanguageHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TranslationModule_ProvideLanguageHelperFactory implements Factory<LanguageHelper> {
  private final TranslationModule module;

  private final Provider<Context> contextProvider;

  public TranslationModule_ProvideLanguageHelperFactory(TranslationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LanguageHelper get() {
    // Resolving the Context lazily lets the factory exist before any Context is bound, and repeats
    // the lookup on every call.
    return provideLanguageHelper(module, contextProvider.get());
  }

  public static TranslationModule_ProvideLanguageHelperFactory create(TranslationModule module,
      Provider<Context> contextProvider) {
    return new TranslationModule_ProvideLanguageHelperFactory(module, contextProvider);
  }

  public static LanguageHelper provideLanguageHelper(TranslationModule instance, Context context) {
    // checkNotNullFromProvides converts a null LanguageHelper into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLanguageHelper(context));
  }
}
