/*
 * Builds VMScreenShotPreview instances for Dagger from a PremiumHelper and a FileRepository. An
 * instance made through create keeps the two providers, and each get() asks both providers for a
 * value before passing them to newInstance. Code that already holds both dependencies can call
 * newInstance directly and skip the providers.
 */
package com.sellevex.app.sections.screenshot.vm;

import com.sellevex.premium.PremiumHelper;
import com.zenvafen.cameratranslator.repositories.file.FileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VMScreenShotPreview_Factory implements Factory<VMScreenShotPreview> {
  private final Provider<PremiumHelper> premiumHelperProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  public VMScreenShotPreview_Factory(Provider<PremiumHelper> premiumHelperProvider,
      Provider<FileRepository> fileRepositoryProvider) {
    this.premiumHelperProvider = premiumHelperProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  @Override
  public VMScreenShotPreview get() {
    // Each call reads both providers again, so whether the helper and repository are shared
    // depends on how those providers are scoped.
    return newInstance(premiumHelperProvider.get(), fileRepositoryProvider.get());
  }

  public static VMScreenShotPreview_Factory create(
      Provider<PremiumHelper> premiumHelperProvider,
      Provider<FileRepository> fileRepositoryProvider) {
    return new VMScreenShotPreview_Factory(premiumHelperProvider, fileRepositoryProvider);
  }

  /**
   * The argument order must match the VMScreenShotPreview constructor, which takes the helper
   * first and the repository second.
   */
  public static VMScreenShotPreview newInstance(PremiumHelper premiumHelper,
      FileRepository fileRepository) {
    return new VMScreenShotPreview(premiumHelper, fileRepository);
  }
}
