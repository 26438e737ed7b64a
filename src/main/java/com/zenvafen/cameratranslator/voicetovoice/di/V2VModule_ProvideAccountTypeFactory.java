/*
 * Supplies a String account type to Dagger by passing a Context to V2VModule.provideAccountType,
 * with a null result rejected. It is the only Factory<String> in this document, and the
 * TranslateToAccountManager factory takes a Provider<String> for its account type.
 */
package com.zenvafen.cameratranslator.voicetovoice.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class V2VModule_ProvideAccountTypeFactory implements Factory<String> {
  private final V2VModule module;

  private final Provider<Context> contextProvider;

  public V2VModule_ProvideAccountTypeFactory(V2VModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideAccountType(module, contextProvider.get());
  }

  public static V2VModule_ProvideAccountTypeFactory create(V2VModule module,
      Provider<Context> contextProvider) {
    return new V2VModule_ProvideAccountTypeFactory(module, contextProvider);
  }

  public static String provideAccountType(V2VModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountType(context));
  }
}
