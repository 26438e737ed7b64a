/*
 * Dagger factory that produces a LanguageHistory by fetching a LanguageHelper and a Context from
 * their providers and handing both to ApplicationModule.provideLanguageHistory. Nothing is cached
 * here, so each get call asks the module again.
 */
package com.zenvafen.cameratranslator.application.di.app;

import android.content.Context;

import com.zenvafen.helper.translate.LanguageHelper;
import com.zenvafen.helper.translate.LanguageHistory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideLanguageHistoryFactory implements Factory<LanguageHistory> {
  private final ApplicationModule module;

  private final Provider<LanguageHelper> languageHelperProvider;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideLanguageHistoryFactory(ApplicationModule module,
      Provider<LanguageHelper> languageHelperProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.languageHelperProvider = languageHelperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LanguageHistory get() {
    // Providers are read in argument order, helper then context. A null from the module fails here
    // with the message below rather than reaching the injection site.
    return Preconditions.checkNotNull(
        module.provideLanguageHistory(languageHelperProvider.get(), contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LanguageHistory> create(ApplicationModule module,
      Provider<LanguageHelper> languageHelperProvider, Provider<Context> contextProvider) {
    // Builds a new factory on each call and checks none of its arguments for null.
    return new ApplicationModule_ProvideLanguageHistoryFactory(module, languageHelperProvider, contextProvider);
  }

  /** Proxies {@link ApplicationModule#provideLanguageHistory(LanguageHelper, Context)}. */
  public static LanguageHistory proxyProvideLanguageHistory(ApplicationModule instance,
      LanguageHelper languageHelper, Context context) {
    return instance.provideLanguageHistory(languageHelper, context);
  }
}
