/*
 * Sets the two @Inject factory fields of V2VUsersFragment from Dagger providers. injectMembers
 * takes a value from each provider on every call and assigns it straight to the package-private
 * fields, which is why this class shares the fragment's package.
 */
package com.sellevex.translateconnect.app.users.view;

import com.sellevex.translateconnect.app.users.view.viewModel.TranslateConnectUsersVMFactory;
import com.sellevex.translateconnect.app.views.chooseLanguage.ChooseLanguageVMFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class V2VUsersFragment_MembersInjector implements MembersInjector<V2VUsersFragment> {
  private final Provider<TranslateConnectUsersVMFactory> factoryProvider;

  private final Provider<ChooseLanguageVMFactory> chooseLanguageVMFactoryProvider;

  public V2VUsersFragment_MembersInjector(Provider<TranslateConnectUsersVMFactory> factoryProvider,
      Provider<ChooseLanguageVMFactory> chooseLanguageVMFactoryProvider) {
    this.factoryProvider = factoryProvider;
    this.chooseLanguageVMFactoryProvider = chooseLanguageVMFactoryProvider;
  }

  public static MembersInjector<V2VUsersFragment> create(
      Provider<TranslateConnectUsersVMFactory> factoryProvider,
      Provider<ChooseLanguageVMFactory> chooseLanguageVMFactoryProvider) {
    return new V2VUsersFragment_MembersInjector(factoryProvider, chooseLanguageVMFactoryProvider);
  }

  @Override
  public void injectMembers(V2VUsersFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectChooseLanguageVMFactory(instance, chooseLanguageVMFactoryProvider.get());
  }

  /**
   * The static setters let a component fill a single field without building an injector instance.
   */
  public static void injectFactory(V2VUsersFragment instance,
      TranslateConnectUsersVMFactory factory) {
    instance.factory = factory;
  }

  public static void injectChooseLanguageVMFactory(V2VUsersFragment instance,
      ChooseLanguageVMFactory chooseLanguageVMFactory) {
    instance.chooseLanguageVMFactory = chooseLanguageVMFactory;
  }
}
