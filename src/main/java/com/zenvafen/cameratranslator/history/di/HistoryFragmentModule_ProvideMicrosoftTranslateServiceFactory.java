/*
 * Builds the translator service through HistoryFragmentModule: get first pulls a Context from the
 * provider, passes it to provideMicrosoftTranslateService and rejects a null result. create and
 * the constructor only store the module and provider, so no Context is resolved until get runs.
 * proxyProvideMicrosoftTranslateService takes an already resolved Context and bypasses both the
 * provider and the null check.
 */
package com.zenvafen.cameratranslator.history.di;

import android.content.Context;

import com.zenvafen.helper.translate.microsoft.MicrosoftTranslatorServiceV3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HistoryFragmentModule_ProvideMicrosoftTranslateServiceFactory implements Factory<MicrosoftTranslatorServiceV3> {
  private final HistoryFragmentModule module;

  private final Provider<Context> contextProvider;

  public HistoryFragmentModule_ProvideMicrosoftTranslateServiceFactory(HistoryFragmentModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MicrosoftTranslatorServiceV3 get() {
    return Preconditions.checkNotNull(
        module.provideMicrosoftTranslateService(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MicrosoftTranslatorServiceV3> create(HistoryFragmentModule module,
      Provider<Context> contextProvider) {
    return new HistoryFragmentModule_ProvideMicrosoftTranslateServiceFactory(module, contextProvider);
  }

  /** Proxies {@link HistoryFragmentModule#provideMicrosoftTranslateService(Context)}. */
  public static MicrosoftTranslatorServiceV3 proxyProvideMicrosoftTranslateService(
      HistoryFragmentModule instance, Context context) {
    return instance.provideMicrosoftTranslateService(context);
  }
}
