/*
 * Supplies a FragmentShareContact with its view-model factory, delegating the assignment to the
 * base fragment's injector because the field is declared on FragmentQrShareContactBase. The
 * provider is held and queried once per injectMembers call.
 */
package com.sellevex.translateconnect.app.qrcodenew.share;

import com.sellevex.translateconnect.app.qrcodenew.FragmentQrShareContactBase_MembersInjector;
import com.sellevex.translateconnect.app.qrcodenew.viewModel.TranslateConnectQrScannerShareVMFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentShareContact_MembersInjector implements MembersInjector<FragmentShareContact> {
  private final Provider<TranslateConnectQrScannerShareVMFactory> factoryProvider;

  public FragmentShareContact_MembersInjector(
      Provider<TranslateConnectQrScannerShareVMFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<FragmentShareContact> create(
      Provider<TranslateConnectQrScannerShareVMFactory> factoryProvider) {
    return new FragmentShareContact_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(FragmentShareContact instance) {
    // A new provider lookup happens for every fragment instance passed in.
    FragmentQrShareContactBase_MembersInjector.injectFactory(instance, factoryProvider.get());
  }
}
