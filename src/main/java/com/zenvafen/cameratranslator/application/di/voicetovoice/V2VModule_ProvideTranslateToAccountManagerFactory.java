/*
 * Supplies a TranslateToAccountManager built by V2VModule.provideTranslateToAccountManager from a
 * Context, an RxScheduler, an Android AccountManager and a String account type. The constructor
 * and create only store these four providers. Each get() call reads them in that order, hands the
 * values to the module and throws NullPointerException if the module returns null. The
 * ConnectDIManager factory in this package takes a Provider of this same type as one of its twenty
 * inputs.
 */
package com.zenvafen.cameratranslator.application.di.voicetovoice;

import android.accounts.AccountManager;
import android.content.Context;

import com.sellevex.translateconnect.core.accountmanager.TranslateToAccountManager;
import com.zenvafen.helper.rx.RxScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class V2VModule_ProvideTranslateToAccountManagerFactory
    implements Factory<TranslateToAccountManager> {
  private final V2VModule module;

  private final Provider<Context> contextProvider;

  private final Provider<RxScheduler> rxSchedulerProvider;

  private final Provider<AccountManager> accountManagerProvider;

  /**
   * The only bare String dependency; the type system cannot tell one Provider<String> from
   * another, so whoever calls create or the constructor must pass the provider that yields the
   * account type.
   */
  private final Provider<String> accountTypeProvider;

  public V2VModule_ProvideTranslateToAccountManagerFactory(
      V2VModule module,
      Provider<Context> contextProvider,
      Provider<RxScheduler> rxSchedulerProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<String> accountTypeProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.rxSchedulerProvider = rxSchedulerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.accountTypeProvider = accountTypeProvider;
  }

  @Override
  public TranslateToAccountManager get() {
    // Providers are read left to right, matching the module's parameter order, so a failing
    // Context or RxScheduler provider stops the AccountManager and account-type providers from
    // being asked.
    return Preconditions.checkNotNull(
        module.provideTranslateToAccountManager(
            contextProvider.get(),
            rxSchedulerProvider.get(),
            accountManagerProvider.get(),
            accountTypeProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TranslateToAccountManager> create(
      V2VModule module,
      Provider<Context> contextProvider,
      Provider<RxScheduler> rxSchedulerProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<String> accountTypeProvider) {
    return new V2VModule_ProvideTranslateToAccountManagerFactory(
        module,
        contextProvider,
        rxSchedulerProvider,
        accountManagerProvider,
        accountTypeProvider);
  }

  /** Proxies {@link V2VModule#provideTranslateToAccountManager}. */
  public static TranslateToAccountManager proxyProvideTranslateToAccountManager(
      V2VModule instance,
      Context context,
      RxScheduler rxScheduler,
      AccountManager accountManager,
      String accountType) {
    // Passes the four values straight through in the module's parameter order, with no null check
    // on the result.
    return instance.provideTranslateToAccountManager(
        context, rxScheduler, accountManager, accountType);
  }
}
