/*
 * Injects the fragment's two factory fields for Dagger. create wraps the two providers;
 * injectMembers pulls one value from each and writes it through the static helpers, which assign
 * the package-visible fields directly.
 */
package com.sellevex.translateconnect.app.twodevices.view;

import com.sellevex.translateconnect.app.connect.TranslateConnectVMFactory;
import com.sellevex.translateconnect.app.views.chooseLanguage.ChooseLanguageVMFactory;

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

  public static MembersInjector<TranslateConnectFragment> create(
      Provider<TranslateConnectVMFactory> vmFactoryProvider,
      Provider<ChooseLanguageVMFactory> chooseLanguageVMFactoryProvider) {
    return new TranslateConnectFragment_MembersInjector(vmFactoryProvider, chooseLanguageVMFactoryProvider);
  }

  @Override
  public void injectMembers(TranslateConnectFragment instance) {
    // Providers are read on each injectMembers call, so whether the fragment receives a shared or
    // a fresh factory depends on each provider.
    injectVmFactory(instance, vmFactoryProvider.get());
    injectChooseLanguageVMFactory(instance, chooseLanguageVMFactoryProvider.get());
  }

  /**
   * Plain field assignment with no checks; whatever factory is passed, null included, is stored as
   * is.
   */
  public static void injectVmFactory(TranslateConnectFragment instance,
      TranslateConnectVMFactory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectChooseLanguageVMFactory(TranslateConnectFragment instance,
      ChooseLanguageVMFactory chooseLanguageVMFactory) {
    instance.chooseLanguageVMFactory = chooseLanguageVMFactory;
  }
}
