/*
 * Builds VMCustomCamera objects for Dagger in the same way as the parent factory, with a
 * FileRepository provider as a third dependency. Each get() call pulls one value from every
 * provider, in the order premium helper, camera selector, file repository. It then passes them to
 * the constructor through newInstance. The factory caches nothing itself, so whether instances are
 * shared depends only on what each provider returns.
 */
package com.zenvafen.cameratranslator.sections.image.camera.vm;

import com.sellevex.common.components.camera.selector.vm.VMCameraSelector;
import com.sellevex.premium.PremiumHelper;
import com.zenvafen.cameratranslator.repositories.file.FileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VMCustomCamera_Factory implements Factory<VMCustomCamera> {
  private final Provider<PremiumHelper> premiumHelperProvider;

  private final Provider<VMCameraSelector> vmCameraSelectorProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  public VMCustomCamera_Factory(Provider<PremiumHelper> premiumHelperProvider,
      Provider<VMCameraSelector> vmCameraSelectorProvider,
      Provider<FileRepository> fileRepositoryProvider) {
    this.premiumHelperProvider = premiumHelperProvider;
    this.vmCameraSelectorProvider = vmCameraSelectorProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  @Override
  public VMCustomCamera get() {
    return newInstance(premiumHelperProvider.get(), vmCameraSelectorProvider.get(), fileRepositoryProvider.get());
  }

  public static VMCustomCamera_Factory create(Provider<PremiumHelper> premiumHelperProvider,
      Provider<VMCameraSelector> vmCameraSelectorProvider,
      Provider<FileRepository> fileRepositoryProvider) {
    return new VMCustomCamera_Factory(premiumHelperProvider, vmCameraSelectorProvider, fileRepositoryProvider);
  }

  /**
   * Builds the view model directly from dependencies that are already resolved. The argument order
   * must match the VMCustomCamera constructor.
   */
  public static VMCustomCamera newInstance(PremiumHelper premiumHelper,
      VMCameraSelector vmCameraSelector, FileRepository fileRepository) {
    return new VMCustomCamera(premiumHelper, vmCameraSelector, fileRepository);
  }
}
