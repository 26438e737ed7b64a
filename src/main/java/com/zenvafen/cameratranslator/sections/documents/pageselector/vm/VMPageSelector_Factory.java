/*
 * Builds VMPageSelector instances for Dagger from four providers: premium helper, PDF, file and
 * limit repositories. The constructor and create only store the providers and fetch nothing. get()
 * asks each provider for a value at call time and passes the values to newInstance, which calls
 * the view model constructor with them in that fixed order.
 */
package com.zenvafen.cameratranslator.sections.documents.pageselector.vm;

import com.sellevex.premium.PremiumHelper;
import com.zenvafen.cameratranslator.repositories.file.FileRepository;
import com.zenvafen.cameratranslator.repositories.limit.LimitRepository;
import com.zenvafen.cameratranslator.repositories.pdf.PdfRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VMPageSelector_Factory implements Factory<VMPageSelector> {
  private final Provider<PremiumHelper> premiumHelperProvider;

  private final Provider<PdfRepository> pdfRepositoryProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<LimitRepository> limitRepositoryProvider;

  public VMPageSelector_Factory(Provider<PremiumHelper> premiumHelperProvider,
      Provider<PdfRepository> pdfRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<LimitRepository> limitRepositoryProvider) {
    this.premiumHelperProvider = premiumHelperProvider;
    this.pdfRepositoryProvider = pdfRepositoryProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.limitRepositoryProvider = limitRepositoryProvider;
  }

  @Override
  public VMPageSelector get() {
    // Every call fetches values from all four providers again. Whether instances are shared
    // between view models therefore depends on how each provider is scoped, not on this factory.
    return newInstance(premiumHelperProvider.get(), pdfRepositoryProvider.get(), fileRepositoryProvider.get(), limitRepositoryProvider.get());
  }

  public static VMPageSelector_Factory create(Provider<PremiumHelper> premiumHelperProvider,
      Provider<PdfRepository> pdfRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<LimitRepository> limitRepositoryProvider) {
    return new VMPageSelector_Factory(premiumHelperProvider, pdfRepositoryProvider, fileRepositoryProvider, limitRepositoryProvider);
  }

  /**
   * Creates the view model directly, without providers. Arguments must be given in the
   * constructor's order.
   */
  public static VMPageSelector newInstance(PremiumHelper premiumHelper,
      PdfRepository pdfRepository, FileRepository fileRepository, LimitRepository limitRepository) {
    return new VMPageSelector(premiumHelper, pdfRepository, fileRepository, limitRepository);
  }
}
