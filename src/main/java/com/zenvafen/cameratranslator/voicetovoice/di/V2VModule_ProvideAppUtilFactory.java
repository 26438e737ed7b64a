/*
 * Builds the AppUtil binding from two inputs: a Context and a compiled email Pattern, the type
 * that the email-pattern factory in this document supplies. get() resolves both providers, hands
 * them to V2VModule.provideAppUtil and rejects a null result. The resulting AppUtil is in turn one
 * of the inputs of the ConnectDIManager factory.
 */
package com.zenvafen.cameratranslator.voicetovoice.di;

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
    // Both providers are resolved on every call, and nothing here keeps the result between calls.
    return provideAppUtil(module, contextProvider.get(), emailPatternProvider.get());
  }

  public static V2VModule_ProvideAppUtilFactory create(V2VModule module,
      Provider<Context> contextProvider, Provider<Pattern> emailPatternProvider) {
    return new V2VModule_ProvideAppUtilFactory(module, contextProvider, emailPatternProvider);
  }

  public static AppUtil provideAppUtil(V2VModule instance, Context context, Pattern emailPattern) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppUtil(context, emailPattern));
  }
}
