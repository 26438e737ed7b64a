/*
 * Supplies an android.accounts.AccountManager to Dagger. get() pulls a Context from its provider,
 * passes it to V2VModule.provideAccountManager and rejects a null result. The
 * TranslateToAccountManager factory in this document takes this AccountManager as one of its
 * inputs.
 */
package com.zenvafen.cameratranslator.voicetovoice.di;

import android.accounts.AccountManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class V2VModule_ProvideAccountManagerFactory implements Factory<AccountManager> {
  private final V2VModule module;

  private final Provider<Context> contextProvider;

  public V2VModule_ProvideAccountManagerFactory(V2VModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountManager get() {
    // Nothing is cached here, so each get() fetches the Context again and calls the module again.
    return provideAccountManager(module, contextProvider.get());
  }

  public static V2VModule_ProvideAccountManagerFactory create(V2VModule module, Provider<Context> contextProvider) {
    return new V2VModule_ProvideAccountManagerFactory(module, contextProvider);
  }

  public static AccountManager provideAccountManager(V2VModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccountManager(context));
  }
}
