/*
 * Supplies a MicrosoftTranslatorServiceV3 to Dagger by passing the Context from its provider to
 * TranslationModule.provideMicrosoftTranslateService on each request. get() resolves the Context
 * and delegates to the static provide method. Callers can also invoke that method directly with a
 * Context they already hold.
 */
package com.zenvafen.cameratranslator.repositoriesdi.modules;

import android.content.Context;

import com.zenvafen.helper.translate.microsoft.MicrosoftTranslatorServiceV3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TranslationModule_ProvideMicrosoftTranslateServiceFactory implements Factory<MicrosoftTranslatorServiceV3> {
  private final TranslationModule module;

  private final Provider<Context> contextProvider;

  public TranslationModule_ProvideMicrosoftTranslateServiceFactory(TranslationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MicrosoftTranslatorServiceV3 get() {
    return provideMicrosoftTranslateService(module, contextProvider.get());
  }

  public static TranslationModule_ProvideMicrosoftTranslateServiceFactory create(
      TranslationModule module, Provider<Context> contextProvider) {
    return new TranslationModule_ProvideMicrosoftTranslateServiceFactory(module, contextProvider);
  }

  public static MicrosoftTranslatorServiceV3 provideMicrosoftTranslateService(TranslationModule instance,
      Context context) {
    // A null result from the module method becomes a NullPointerException here instead of reaching
    // the point of injection.
    return Preconditions.checkNotNullFromProvides(instance.provideMicrosoftTranslateService(context));
  }
}
