/*
 * Dagger factory for VMDocumentsRecents. It holds providers for PremiumHelper,
 * FileHistoryRepository and FileRepository, and on each get() it takes one value from each
 * provider and passes them in that order to the constructor through newInstance. create builds the
 * factory from the providers, and newInstance builds a view model straight from concrete values.
 */
package com.zenvafen.cameratranslator.sections.documents.recents.vm;

import com.sellevex.premium.PremiumHelper;
import com.zenvafen.cameratranslator.repositories.file.FileHistoryRepository;
import com.zenvafen.cameratranslator.repositories.file.FileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VMDocumentsRecents_Factory implements Factory<VMDocumentsRecents> {
  private final Provider<PremiumHelper> premiumHelperProvider;

  private final Provider<FileHistoryRepository> fileHistoryRepositoryProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  public VMDocumentsRecents_Factory(Provider<PremiumHelper> premiumHelperProvider,
      Provider<FileHistoryRepository> fileHistoryRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider) {
    this.premiumHelperProvider = premiumHelperProvider;
    this.fileHistoryRepositoryProvider = fileHistoryRepositoryProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  @Override
  public VMDocumentsRecents get() {
    // The providers are queried on every call, so whether the dependencies are shared between view
    // models depends on how those providers are scoped, not on this class.
    return newInstance(premiumHelperProvider.get(), fileHistoryRepositoryProvider.get(), fileRepositoryProvider.get());
  }

  public static VMDocumentsRecents_Factory create(
      Provider<PremiumHelper> premiumHelperProvider,
      Provider<FileHistoryRepository> fileHistoryRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider) {
    return new VMDocumentsRecents_Factory(premiumHelperProvider, fileHistoryRepositoryProvider, fileRepositoryProvider);
  }

  public static VMDocumentsRecents newInstance(PremiumHelper premiumHelper,
      FileHistoryRepository fileHistoryRepository, FileRepository fileRepository) {
    // The argument order must match the VMDocumentsRecents constructor: premium helper, history
    // repository, then file repository.
    return new VMDocumentsRecents(premiumHelper, fileHistoryRepository, fileRepository);
  }
}
