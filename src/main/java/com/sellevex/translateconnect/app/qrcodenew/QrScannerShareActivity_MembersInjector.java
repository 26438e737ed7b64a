/*
 * Fills the factory field of a QrScannerShareActivity from a Provider of
 * TranslateConnectQrScannerShareVMFactory; create wraps the provider, and injectMembers fetches a
 * value and passes it to injectFactory.
 */
package com.sellevex.translateconnect.app.qrcodenew;

import com.sellevex.translateconnect.app.qrcodenew.viewModel.TranslateConnectQrScannerShareVMFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QrScannerShareActivity_MembersInjector implements MembersInjector<QrScannerShareActivity> {
  private final Provider<TranslateConnectQrScannerShareVMFactory> factoryProvider;

  public QrScannerShareActivity_MembersInjector(
      Provider<TranslateConnectQrScannerShareVMFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<QrScannerShareActivity> create(
      Provider<TranslateConnectQrScannerShareVMFactory> factoryProvider) {
    return new QrScannerShareActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(QrScannerShareActivity instance) {
    // One get() per injected activity; the provider decides whether that is a new or shared
    // factory.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(QrScannerShareActivity instance,
      TranslateConnectQrScannerShareVMFactory factory) {
    instance.factory = factory;
  }
}
