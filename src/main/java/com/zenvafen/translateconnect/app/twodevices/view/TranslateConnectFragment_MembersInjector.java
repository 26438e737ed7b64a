/*
 * Assigns TranslateConnectFragment's two injected factory fields from Dagger providers.
 * injectMembers calls get on each provider once per call and stores the results through the static
 * helpers. Direct assignment works because the fields are package-private and this class is in the
 * same package.
 */
package com.zenvafen.translateconnect.app.twodevices.view;

import com.zenvafen.translateconnect.app.connect.TranslateConnectVMFactory;
import com.zenvafen.translateconnect.app.views.chooseLanguage.ChooseLanguageVMFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TranslateConnectFragment_MembersInjector implements MembersInjector<TranslateConnectFragment> {
  private final Provider<TranslateConnectVMFactory> vmFactoryProvider;

  private final Provider<ChooseLanguageVMFactory> chooseLanguageVMFactoryProvider;

  public TranslateConnectFragment_MembersInjector(
      Provider<TranslateConnectVMFactory> vmFactoryProvider,
      Provider<ChooseLanguageVMFactory> chooseLanguageVMFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.chooseLanguageVMFactoryProvider = chooseLanguageVMFactoryProvider;
  }

  /**
   * Static factory taking the same two providers as the constructor.
   */
  public static MembersInjector<TranslateConnectFragment> create(
      Provider<TranslateConnectVMFactory> vmFactoryProvider,
      Provider<ChooseLanguageVMFactory> chooseLanguageVMFactoryProvider) {
    return new TranslateConnectFragment_MembersInjector(vmFactoryProvider, chooseLanguageVMFactoryProvider);
  }

  /**
   * Static setters that can also set a single field outside injectMembers.
   */
  public static void injectChooseLanguageVMFactory(TranslateConnectFragment instance,
      ChooseLanguageVMFactory chooseLanguageVMFactory) {
    instance.chooseLanguageVMFactory = chooseLanguageVMFactory;
  }

  public static void injectVmFactory(TranslateConnectFragment instance,
      TranslateConnectVMFactory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  @Override
  public void injectMembers(TranslateConnectFragment instance) {
    // A new get call on each injection, so whether repeated injections see the same factory
    // depends on each provider's scope.
    injectVmFactory(instance, vmFactoryProvider.get());
    injectChooseLanguageVMFactory(instance, chooseLanguageVMFactoryProvider.get());
  }
}
