/*
 * Adapts ConnectModule's no-argument provider method to Dagger's Factory interface. The graph can
 * then ask for a TranslateConnectQrScannerShareVMFactory through get() and always receive a
 * non-null result.
 */
package com.sellevex.translateconnect.dependencyInjection.connect;

import com.sellevex.translateconnect.app.qrcodenew.viewModel.TranslateConnectQrScannerShareVMFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConnectModule_ProvideTranslateConnectQrScannerShareVMFactoryFactory
    implements Factory<TranslateConnectQrScannerShareVMFactory> {
  private final ConnectModule module;

  public ConnectModule_ProvideTranslateConnectQrScannerShareVMFactoryFactory(
      ConnectModule module) {
    this.module = module;
  }

  @Override
  public TranslateConnectQrScannerShareVMFactory get() {
    return provideTranslateConnectQrScannerShareVMFactory(module);
  }

  public static ConnectModule_ProvideTranslateConnectQrScannerShareVMFactoryFactory create(
      ConnectModule module) {
    return new ConnectModule_ProvideTranslateConnectQrScannerShareVMFactoryFactory(module);
  }

  /**
   * Shared path for get() and direct callers. It asks the module for a new instance and throws a
   * NullPointerException with the quoted message if the module returns null.
   */
  public static TranslateConnectQrScannerShareVMFactory provideTranslateConnectQrScannerShareVMFactory(
      ConnectModule instance) {
    return Preconditions.checkNotNull(
        instance.provideTranslateConnectQrScannerShareVMFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
