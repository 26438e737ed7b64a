/*
 * Builds a LanguageSelectionPresenter from seven dependencies by passing them to
 * TranslationModule.provideLanguageSelectionPresenter. The dependencies are a LanguageHelper, a
 * LanguageHistoryV2, a VoiceLanguageProvider, LanguageSelectionSettings, a PremiumHelper, a
 * RegionRepository and a TooltipRepository. The constructor only stores their providers; get()
 * pulls one instance from each in a fixed order and hands them to the module, whose result is
 * null-checked. No presenter is cached here, so every get() resolves all seven dependencies and
 * asks the module again.
 */
package com.zenvafen.cameratranslator.repositoriesdi.modules;

import com.sellevex.helper.languages.selector.LanguageSelectionSettings;
import com.sellevex.helper.languages.selector.presenter.LanguageSelectionPresenter;
import com.sellevex.helper.tooltips.TooltipRepository;
import com.sellevex.premium.PremiumHelper;
import com.zenvafen.helper.location.RegionRepository;
import com.zenvafen.helper.translate.LanguageHelper;
import com.zenvafen.helper.translate.language.LanguageHistoryV2;
import com.zenvafen.helper.voiceprovider.VoiceLanguageProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TranslationModule_ProvideLanguageSelectionPresenterFactory implements Factory<LanguageSelectionPresenter> {
  private final TranslationModule module;

  private final Provider<LanguageHelper> languageHelperProvider;

  private final Provider<LanguageHistoryV2> languageHistoryProvider;

  /**
   * This provider supplies VoiceLanguageProvider instances; the field is named after the type it
   * produces, not after the Provider wrapper.
   */
  private final Provider<VoiceLanguageProvider> voiceLanguageProvider;

  /**
   * Despite its name, this provider supplies LanguageSelectionSettings, and that type is what
   * reaches the module as the appSettings argument.
   */
  private final Provider<LanguageSelectionSettings> appSettingsProvider;

  private final Provider<PremiumHelper> premiumHelperProvider;

  private final Provider<RegionRepository> regionRepositoryProvider;

  private final Provider<TooltipRepository> tooltipRepositoryProvider;

  /**
   * Storing the seven providers without calling them means creating the factory triggers no
   * construction of the language, premium, region or tooltip objects.
   */
  public TranslationModule_ProvideLanguageSelectionPresenterFactory(TranslationModule module,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<LanguageHistoryV2> languageHistoryProvider,
      Provider<VoiceLanguageProvider> voiceLanguageProvider,
      Provider<LanguageSelectionSettings> appSettingsProvider,
      Provider<PremiumHelper> premiumHelperProvider,
      Provider<RegionRepository> regionRepositoryProvider,
      Provider<TooltipRepository> tooltipRepositoryProvider) {
    this.module = module;
    this.languageHelperProvider = languageHelperProvider;
    this.languageHistoryProvider = languageHistoryProvider;
    this.voiceLanguageProvider = voiceLanguageProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.premiumHelperProvider = premiumHelperProvider;
    this.regionRepositoryProvider = regionRepositoryProvider;
    this.tooltipRepositoryProvider = tooltipRepositoryProvider;
  }

  @Override
  public LanguageSelectionPresenter get() {
    // The providers are called left to right, LanguageHelper first and TooltipRepository last; an
    // exception from one stops the later ones from being resolved and the module from being
    // called.
    return provideLanguageSelectionPresenter(module, languageHelperProvider.get(), languageHistoryProvider.get(), voiceLanguageProvider.get(), appSettingsProvider.get(), premiumHelperProvider.get(), regionRepositoryProvider.get(), tooltipRepositoryProvider.get());
  }

  public static TranslationModule_ProvideLanguageSelectionPresenterFactory create(
      TranslationModule module, Provider<LanguageHelper> languageHelperProvider,
      Provider<LanguageHistoryV2> languageHistoryProvider,
      Provider<VoiceLanguageProvider> voiceLanguageProvider,
      Provider<LanguageSelectionSettings> appSettingsProvider,
      Provider<PremiumHelper> premiumHelperProvider,
      Provider<RegionRepository> regionRepositoryProvider,
      Provider<TooltipRepository> tooltipRepositoryProvider) {
    return new TranslationModule_ProvideLanguageSelectionPresenterFactory(module, languageHelperProvider, languageHistoryProvider, voiceLanguageProvider, appSettingsProvider, premiumHelperProvider, regionRepositoryProvider, tooltipRepositoryProvider);
  }

  public static LanguageSelectionPresenter provideLanguageSelectionPresenter(
      TranslationModule instance, LanguageHelper languageHelper,
      LanguageHistoryV2 languageHistory, VoiceLanguageProvider voiceLanguage,
      LanguageSelectionSettings appSettings, PremiumHelper premiumHelper,
      RegionRepository regionRepository, TooltipRepository tooltipRepository) {
    // The arguments are passed positionally and must line up with the module method's parameter
    // order. A null presenter from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLanguageSelectionPresenter(languageHelper, languageHistory, voiceLanguage, appSettings, premiumHelper, regionRepository, tooltipRepository));
  }
}
