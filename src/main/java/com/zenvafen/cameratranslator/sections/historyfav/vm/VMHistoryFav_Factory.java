/*
 * Dagger factory for VMHistoryFav. It keeps three providers, and on each get() it takes one value
 * from each and passes them to the VMHistoryFav constructor. Whether those values are new or
 * shared is decided by the providers, not by this class.
 */
package com.zenvafen.cameratranslator.sections.historyfav.vm;

import com.sellevex.premium.PremiumHelper;
import com.zenvafen.cameratranslator.repositories.translate.TranslateCoroutineRepository;
import com.zenvafen.helper.translate.LanguageHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VMHistoryFav_Factory implements Factory<VMHistoryFav> {
  private final Provider<PremiumHelper> premiumHelperProvider;

  private final Provider<TranslateCoroutineRepository> translateRepositoryProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  public VMHistoryFav_Factory(Provider<PremiumHelper> premiumHelperProvider,
      Provider<TranslateCoroutineRepository> translateRepositoryProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    this.premiumHelperProvider = premiumHelperProvider;
    this.translateRepositoryProvider = translateRepositoryProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  @Override
  public VMHistoryFav get() {
    // Each call builds a new VMHistoryFav; nothing is cached here.
    return newInstance(premiumHelperProvider.get(), translateRepositoryProvider.get(), languageHelperProvider.get());
  }

  /**
   * Equivalent to calling the constructor; the provider order must match it.
   */
  public static VMHistoryFav_Factory create(Provider<PremiumHelper> premiumHelperProvider,
      Provider<TranslateCoroutineRepository> translateRepositoryProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    return new VMHistoryFav_Factory(premiumHelperProvider, translateRepositoryProvider, languageHelperProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the view model without providers;
   * the argument order matches the constructor.
   */
  public static VMHistoryFav newInstance(PremiumHelper premiumHelper,
      TranslateCoroutineRepository translateRepository, LanguageHelper languageHelper) {
    return new VMHistoryFav(premiumHelper, translateRepository, languageHelper);
  }
}
