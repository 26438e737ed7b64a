/*
 * Supplies a MicrosoftTranslatorServiceV3 by handing an Android Context from its provider to
 * ApplicationModule.provideMicrosoftTranslateService on every get(). The factory holds only the
 * module and the Context provider, and it caches nothing itself.
 */
package com.zenvafen.cameratranslator.application.di.app;

import android.content.Context;

import com.zenvafen.helper.translate.microsoft.MicrosoftTranslatorServiceV3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideMicrosoftTranslateServiceFactory implements Factory<MicrosoftTranslatorServiceV3> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideMicrosoftTranslateServiceFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MicrosoftTranslatorServiceV3 get() {
    // If the module returns null, this throws a NullPointerException with the given message
    // instead of passing null on to dependents.
    return Preconditions.checkNotNull(module.provideMicrosoftTranslateService(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MicrosoftTranslatorServiceV3> create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideMicrosoftTranslateServiceFactory(module, contextProvider);
  }

  /**
   * Direct call with a Context supplied by the caller, with no provider lookup and no null check
   * on the result.
   */
  public static MicrosoftTranslatorServiceV3 proxyProvideMicrosoftTranslateService(
      ApplicationModule instance, Context context) {
    return instance.provideMicrosoftTranslateService(context);
  }
}
