/*
 * Adapts V2VModule.provideAccountManager to Dagger's Factory contract: each get() resolves a
 * Context and asks the module for the platform AccountManager, and a static proxy lets callers
 * invoke the same module method directly.
 */
package com.zenvafen.cameratranslator.application.di.voicetovoice;

import android.accounts.AccountManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class V2VModule_ProvideAccountManagerFactory implements Factory<AccountManager> {
  private final V2VModule module;

  private final Provider<Context> contextProvider;

  public V2VModule_ProvideAccountManagerFactory(V2VModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountManager get() {
    // A null from the module becomes a NullPointerException with the given message.
    return Preconditions.checkNotNull(module.provideAccountManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountManager> create(V2VModule module,
      Provider<Context> contextProvider) {
    return new V2VModule_ProvideAccountManagerFactory(module, contextProvider);
  }

  /** Proxies {@link V2VModule#provideAccountManager(Context)}. */
  public static AccountManager proxyProvideAccountManager(V2VModule instance, Context context) {
    // Unlike get(), this call passes the module's result through without a null check.
    return instance.provideAccountManager(context);
  }
}
