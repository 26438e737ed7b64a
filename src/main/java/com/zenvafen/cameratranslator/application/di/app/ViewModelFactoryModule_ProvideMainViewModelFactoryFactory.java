/*
 * Adapts ViewModelFactoryModule.provideMainViewModelFactory to Dagger's Factory contract: the
 * module and a SubscriptionReminderRepository provider are captured at construction, and each
 * get() fetches the repository and asks the module to build the MainActivityVMFactory from it.
 */
package com.zenvafen.cameratranslator.application.di.app;

import com.sellevex.premium.data.reminder.SubscriptionReminderRepository;
import com.zenvafen.cameratranslator.viewmodel.home.MainActivityVMFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelFactoryModule_ProvideMainViewModelFactoryFactory implements Factory<MainActivityVMFactory> {
  private final ViewModelFactoryModule module;

  private final Provider<SubscriptionReminderRepository> subscriptionReminderRepositoryProvider;

  public ViewModelFactoryModule_ProvideMainViewModelFactoryFactory(
      ViewModelFactoryModule module,
      Provider<SubscriptionReminderRepository> subscriptionReminderRepositoryProvider) {
    this.module = module;
    this.subscriptionReminderRepositoryProvider = subscriptionReminderRepositoryProvider;
  }

  @Override
  public MainActivityVMFactory get() {
    // The repository is taken from its provider on every call, and a null factory from the module
    // raises NullPointerException rather than reaching the caller.
    return Preconditions.checkNotNull(module.provideMainViewModelFactory(subscriptionReminderRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainActivityVMFactory> create(ViewModelFactoryModule module,
      Provider<SubscriptionReminderRepository> subscriptionReminderRepositoryProvider) {
    return new ViewModelFactoryModule_ProvideMainViewModelFactoryFactory(module, subscriptionReminderRepositoryProvider);
  }
}
