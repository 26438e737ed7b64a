/*
 * Builds the TranslateToAccountManager from four inputs: a Context, an RxScheduler, an
 * AccountManager and an account-type String. get() resolves the four providers in that order and
 * passes them, with the module, to provideTranslateToAccountManager, which calls V2VModule and
 * rejects a null result. In this document the RxScheduler, AccountManager and String come from the
 * matching module factories, and the finished manager feeds the ConnectDIManager factory.
 */
package com.zenvafen.cameratranslator.voicetovoice.di;

import android.accounts.AccountManager;
import android.content.Context;

import com.sellevex.translateconnect.core.accountmanager.TranslateToAccountManager;
import com.zenvafen.helper.rx.RxScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class V2VModule_ProvideTranslateToAccountManagerFactory implements Factory<TranslateToAccountManager> {
  private final V2VModule module;

  private final Provider<Context> contextProvider;

  private final Provider<RxScheduler> rxSchedulerProvider;

  private final Provider<AccountManager> accountManagerProvider;

  /**
   * A plain String provider: the type alone does not show its meaning, so the binding that feeds
   * it decides which string arrives. Swapping in another String binding would compile without
   * complaint.
   */
  private final Provider<String> accountTypeProvider;

  public V2VModule_ProvideTranslateToAccountManagerFactory(V2VModule module,
      Provider<Context> contextProvider, Provider<RxScheduler> rxSchedulerProvider,
      Provider<AccountManager> accountManagerProvider, Provider<String> accountTypeProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.rxSchedulerProvider = rxSchedulerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.accountTypeProvider = accountTypeProvider;
  }

  @Override
  public TranslateToAccountManager get() {
    // Providers are asked left to right, and the module is called only after all four succeed.
    return provideTranslateToAccountManager(module, contextProvider.get(), rxSchedulerProvider.get(), accountManagerProvider.get(), accountTypeProvider.get());
  }

  public static V2VModule_ProvideTranslateToAccountManagerFactory create(V2VModule module,
      Provider<Context> contextProvider, Provider<RxScheduler> rxSchedulerProvider,
      Provider<AccountManager> accountManagerProvider, Provider<String> accountTypeProvider) {
    return new V2VModule_ProvideTranslateToAccountManagerFactory(module, contextProvider, rxSchedulerProvider, accountManagerProvider, accountTypeProvider);
  }

  public static TranslateToAccountManager provideTranslateToAccountManager(V2VModule instance,
      Context context, RxScheduler rxScheduler, AccountManager accountManager, String accountType) {
    return Preconditions.checkNotNullFromProvides(instance.provideTranslateToAccountManager(context, rxScheduler, accountManager, accountType));
  }
}
