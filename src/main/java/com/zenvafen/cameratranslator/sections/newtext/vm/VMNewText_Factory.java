/*
 * Builds VMNewText instances for injection. The factory holds providers for a PremiumHelper, a
 * LanguageHistoryV2 and a LanguageHelper, and get() reads one value from each and passes them to
 * the constructor. create() only wraps the providers, and newInstance() lets a caller that already
 * holds the three values build the view model directly.
 */
package com.zenvafen.cameratranslator.sections.newtext.vm;

import com.sellevex.premium.PremiumHelper;
import com.zenvafen.helper.translate.LanguageHelper;
import com.zenvafen.helper.translate.language.LanguageHistoryV2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VMNewText_Factory implements Factory<VMNewText> {
  private final Provider<PremiumHelper> premiumHelperProvider;

  private final Provider<LanguageHistoryV2> languageHistoryProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  public VMNewText_Factory(Provider<PremiumHelper> premiumHelperProvider,
      Provider<LanguageHistoryV2> languageHistoryProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    this.premiumHelperProvider = premiumHelperProvider;
    this.languageHistoryProvider = languageHistoryProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  @Override
  public VMNewText get() {
    // Each get() reads all three providers again, so whether two view models share helpers depends
    // on how those providers are bound.
    return newInstance(premiumHelperProvider.get(), languageHistoryProvider.get(), languageHelperProvider.get());
  }

  public static VMNewText_Factory create(Provider<PremiumHelper> premiumHelperProvider,
      Provider<LanguageHistoryV2> languageHistoryProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    return new VMNewText_Factory(premiumHelperProvider, languageHistoryProvider, languageHelperProvider);
  }

  public static VMNewText newInstance(PremiumHelper premiumHelper,
      LanguageHistoryV2 languageHistory, LanguageHelper languageHelper) {
    return new VMNewText(premiumHelper, languageHistory, languageHelper);
  }
}
