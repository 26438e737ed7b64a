/*
 * Dagger factory for VMCrop that holds one provider per constructor dependency. On each get it
 * pulls a value from every provider and passes them to the VMCrop constructor in a fixed order.
 */
package com.zenvafen.cameratranslator.sections.image.crop.vm;

import com.sellevex.premium.PremiumHelper;
import com.zenvafen.cameratranslator.repositories.file.FileRepository;
import com.zenvafen.helper.translate.LanguageHelper;
import com.zenvafen.helper.translate.language.LanguageHistoryV2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VMCrop_Factory implements Factory<VMCrop> {
  private final Provider<PremiumHelper> premiumHelperProvider;

  private final Provider<LanguageHistoryV2> languageHistoryV2Provider;

  private final Provider<LanguageHelper> languageHelperProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  public VMCrop_Factory(Provider<PremiumHelper> premiumHelperProvider,
      Provider<LanguageHistoryV2> languageHistoryV2Provider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<FileRepository> fileRepositoryProvider) {
    this.premiumHelperProvider = premiumHelperProvider;
    this.languageHistoryV2Provider = languageHistoryV2Provider;
    this.languageHelperProvider = languageHelperProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  /**
   * Builds a new VMCrop on every call. Whether the dependencies are shared or new depends on the
   * scope behind each provider, not on this factory.
   */
  @Override
  public VMCrop get() {
    return newInstance(premiumHelperProvider.get(), languageHistoryV2Provider.get(), languageHelperProvider.get(), fileRepositoryProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor.
   */
  public static VMCrop_Factory create(Provider<PremiumHelper> premiumHelperProvider,
      Provider<LanguageHistoryV2> languageHistoryV2Provider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<FileRepository> fileRepositoryProvider) {
    return new VMCrop_Factory(premiumHelperProvider, languageHistoryV2Provider, languageHelperProvider, fileRepositoryProvider);
  }

  /**
   * Direct construction path that bypasses the providers. The argument order must match the VMCrop
   * constructor, with the premium helper first and the file repository last.
   */
  public static VMCrop newInstance(PremiumHelper premiumHelper,
      LanguageHistoryV2 languageHistoryV2, LanguageHelper languageHelper,
      FileRepository fileRepository) {
    return new VMCrop(premiumHelper, languageHistoryV2, languageHelper, fileRepository);
  }
}
