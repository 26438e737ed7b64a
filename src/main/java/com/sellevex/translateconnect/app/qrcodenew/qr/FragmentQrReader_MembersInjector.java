/*
 * Injects the view-model factory into a FragmentQrReader by reusing the base fragment's
 * injectFactory, because the field lives on FragmentQrShareContactBase. No field of its own is set
 * here.
 */
package com.sellevex.translateconnect.app.qrcodenew.qr;

import com.sellevex.translateconnect.app.qrcodenew.FragmentQrShareContactBase_MembersInjector;
import com.sellevex.translateconnect.app.qrcodenew.viewModel.TranslateConnectQrScannerShareVMFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentQrReader_MembersInjector implements MembersInjector<FragmentQrReader> {
  private final Provider<TranslateConnectQrScannerShareVMFactory> factoryProvider;

  public FragmentQrReader_MembersInjector(
      Provider<TranslateConnectQrScannerShareVMFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<FragmentQrReader> create(
      Provider<TranslateConnectQrScannerShareVMFactory> factoryProvider) {
    return new FragmentQrReader_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(FragmentQrReader instance) {
    // Each call asks the provider for a factory and assigns it through the base-class setter.
    FragmentQrShareContactBase_MembersInjector.injectFactory(instance, factoryProvider.get());
  }
}
