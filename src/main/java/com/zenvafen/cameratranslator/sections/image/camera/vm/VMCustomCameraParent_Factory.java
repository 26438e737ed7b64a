/*
 * Builds VMCustomCameraParent objects for Dagger. The factory holds two providers. Each get() call
 * asks each provider for one value and passes both to the constructor through newInstance.
 * newInstance also lets code that already has both dependencies build the object without
 * providers.
 */
package com.zenvafen.cameratranslator.sections.image.camera.vm;

import com.sellevex.common.components.camera.selector.vm.VMCameraSelector;
import com.sellevex.premium.PremiumHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VMCustomCameraParent_Factory implements Factory<VMCustomCameraParent> {
  private final Provider<PremiumHelper> premiumHelperProvider;

  private final Provider<VMCameraSelector> vmCameraSelectorProvider;

  public VMCustomCameraParent_Factory(Provider<PremiumHelper> premiumHelperProvider,
      Provider<VMCameraSelector> vmCameraSelectorProvider) {
    this.premiumHelperProvider = premiumHelperProvider;
    this.vmCameraSelectorProvider = vmCameraSelectorProvider;
  }

  @Override
  public VMCustomCameraParent get() {
    // The providers are asked in constructor-argument order: the PremiumHelper first, then the
    // VMCameraSelector.
    return newInstance(premiumHelperProvider.get(), vmCameraSelectorProvider.get());
  }

  public static VMCustomCameraParent_Factory create(Provider<PremiumHelper> premiumHelperProvider,
      Provider<VMCameraSelector> vmCameraSelectorProvider) {
    return new VMCustomCameraParent_Factory(premiumHelperProvider, vmCameraSelectorProvider);
  }

  public static VMCustomCameraParent newInstance(PremiumHelper premiumHelper,
      VMCameraSelector vmCameraSelector) {
    return new VMCustomCameraParent(premiumHelper, vmCameraSelector);
  }
}
