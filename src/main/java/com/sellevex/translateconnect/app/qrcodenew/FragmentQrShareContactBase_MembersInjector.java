/*
 * Sets the view-model factory field on a FragmentQrShareContactBase of any binding type T, taking
 * the value from a Provider each time injectMembers runs. The static injectFactory is the single
 * assignment point, and the reader and share-contact injectors call it directly for their
 * subclasses.
 */
package com.sellevex.translateconnect.app.qrcodenew;

import androidx.databinding.ViewDataBinding;

import com.sellevex.translateconnect.app.qrcodenew.viewModel.TranslateConnectQrScannerShareVMFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentQrShareContactBase_MembersInjector<T extends ViewDataBinding>
    implements MembersInjector<FragmentQrShareContactBase<T>> {
  private final Provider<TranslateConnectQrScannerShareVMFactory> factoryProvider;

  public FragmentQrShareContactBase_MembersInjector(
      Provider<TranslateConnectQrScannerShareVMFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static <T extends ViewDataBinding> MembersInjector<FragmentQrShareContactBase<T>> create(
      Provider<TranslateConnectQrScannerShareVMFactory> factoryProvider) {
    return new FragmentQrShareContactBase_MembersInjector<T>(factoryProvider);
  }

  @Override
  public void injectMembers(FragmentQrShareContactBase<T> instance) {
    // get() is called on every injection, so whether instances share one factory depends on how
    // the provider is scoped.
    injectFactory(instance, factoryProvider.get());
  }

  public static <T extends ViewDataBinding> void injectFactory(FragmentQrShareContactBase<T> instance,
      TranslateConnectQrScannerShareVMFactory factory) {
    // Assigns the field directly, so it must stay visible to this package.
    instance.factory = factory;
  }
}
