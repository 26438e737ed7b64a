/*
 * Supplies a VMCameraSelector to dependency injection by asking CameraSelectorModule for it. Both
 * get() and the static helper call the module's providesVMCameraSelector on every request, so any
 * reuse of one instance is up to the module or the component.
 */
package com.sellevex.common.components.camera.selector.di;

import com.sellevex.common.components.camera.selector.vm.VMCameraSelector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CameraSelectorModule_ProvidesVMCameraSelectorFactory implements Factory<VMCameraSelector> {
  private final CameraSelectorModule module;

  public CameraSelectorModule_ProvidesVMCameraSelectorFactory(CameraSelectorModule module) {
    this.module = module;
  }

  @Override
  public VMCameraSelector get() {
    return providesVMCameraSelector(module);
  }

  public static CameraSelectorModule_ProvidesVMCameraSelectorFactory create(
      CameraSelectorModule module) {
    return new CameraSelectorModule_ProvidesVMCameraSelectorFactory(module);
  }

  public static VMCameraSelector providesVMCameraSelector(CameraSelectorModule instance) {
    // If the module method returns null, Dagger's check throws here instead of handing null to the
    // code being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesVMCameraSelector());
  }
}
