/*
 * Dagger factory for VMDocuments. It keeps five providers (PremiumHelper, Conversor,
 * FileHistoryRepository, NetworkRepository, FileRepository), and each get() pulls one value from
 * every provider and hands them to newInstance. create wraps the providers in a new factory, and
 * newInstance builds the view model directly from concrete dependencies.
 */
package com.zenvafen.cameratranslator.sections.documents.vm;

import com.sellevex.premium.PremiumHelper;
import com.zenvafen.cameratranslator.repositories.conversor.Conversor;
import com.zenvafen.cameratranslator.repositories.file.FileHistoryRepository;
import com.zenvafen.cameratranslator.repositories.file.FileRepository;
import com.zenvafen.cameratranslator.repositories.network.NetworkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VMDocuments_Factory implements Factory<VMDocuments> {
  private final Provider<PremiumHelper> premiumHelperProvider;

  private final Provider<Conversor> conversorProvider;

  private final Provider<FileHistoryRepository> historyRepositoryProvider;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  public VMDocuments_Factory(Provider<PremiumHelper> premiumHelperProvider,
      Provider<Conversor> conversorProvider,
      Provider<FileHistoryRepository> historyRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider) {
    this.premiumHelperProvider = premiumHelperProvider;
    this.conversorProvider = conversorProvider;
    this.historyRepositoryProvider = historyRepositoryProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  @Override
  public VMDocuments get() {
    // The provider order here fixes the constructor argument order; swapping two providers of
    // different types would not compile, which keeps this call in line with newInstance.
    return newInstance(premiumHelperProvider.get(), conversorProvider.get(), historyRepositoryProvider.get(), networkRepositoryProvider.get(), fileRepositoryProvider.get());
  }

  /**
   * Static entry point that only stores the providers; no dependency is resolved until get() is
   * called.
   */
  public static VMDocuments_Factory create(Provider<PremiumHelper> premiumHelperProvider,
      Provider<Conversor> conversorProvider,
      Provider<FileHistoryRepository> historyRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider) {
    return new VMDocuments_Factory(premiumHelperProvider, conversorProvider, historyRepositoryProvider, networkRepositoryProvider, fileRepositoryProvider);
  }

  public static VMDocuments newInstance(PremiumHelper premiumHelper, Conversor conversor,
      FileHistoryRepository historyRepository, NetworkRepository networkRepository,
      FileRepository fileRepository) {
    // The dependencies are passed through to the constructor unchanged and in declaration order:
    // premium helper, converter, history repository, network repository, file repository.
    return new VMDocuments(premiumHelper, conversor, historyRepository, networkRepository, fileRepository);
  }
}
