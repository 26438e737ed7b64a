/*
 * Adapts V2VModule.provideAppUtil to Dagger's Factory contract. The module and providers for
 * Context and the email Pattern are captured at construction; get() resolves both, builds the
 * AppUtil through the module and refuses a null result, while the static proxy calls the module
 * with values the caller supplies.
 */
package com.zenvafen.cameratranslator.application.di.voicetovoice;

import android.content.Context;

import com.zenvafen.helper.utils.AppUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.regex.Pattern;

import javax.inject.Provider;

public final class V2VModule_ProvideAppUtilFactory implements Factory<AppUtil> {
  private final V2VModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Pattern> emailPatternProvider;

  public V2VModule_ProvideAppUtilFactory(V2VModule module, Provider<Context> contextProvider,
      Provider<Pattern> emailPatternProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.emailPatternProvider = emailPatternProvider;
  }

  @Override
  public AppUtil get() {
    // Context is resolved before the pattern, matching provideAppUtil's parameter order; a null
    // AppUtil raises NullPointerException.
    return Preconditions.checkNotNull(module.provideAppUtil(contextProvider.get(), emailPatternProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppUtil> create(V2VModule module, Provider<Context> contextProvider,
      Provider<Pattern> emailPatternProvider) {
    return new V2VModule_ProvideAppUtilFactory(module, contextProvider, emailPatternProvider);
  }

  /** Proxies {@link V2VModule#provideAppUtil(Context, Pattern)}. */
  public static AppUtil proxyProvideAppUtil(V2VModule instance, Context context, Pattern emailPattern) {
    // Unlike get(), the module's result is returned without a null check.
    return instance.provideAppUtil(context, emailPattern);
  }
}
