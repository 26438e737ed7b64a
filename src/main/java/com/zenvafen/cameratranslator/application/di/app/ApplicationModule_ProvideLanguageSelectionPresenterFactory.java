/*
 * Supplies a LanguageSelectionPresenter to the dependency graph by delegating to
 * ApplicationModule.provideLanguageSelectionPresenter. The constructor, or create, stores the
 * module and seven providers without calling any of them. Each get() then pulls one value from
 * every provider, passes them to the module method in its parameter order, and rejects a null
 * result. The static proxy method makes the same module call with instances the caller already
 * holds, with no provider lookups and no null check.
 */
package com.zenvafen.cameratranslator.application.di.app;

import com.sellevex.premium.PremiumHelper;
import com.priridex.premium.view.freeAndOtherPlans.ConversationPanelLauncher;
import com.zenvafen.helper.languageselection.LanguageSelectionSettings;
import com.zenvafen.helper.languageselection.presenter.LanguageSelectionPresenter;
import com.zenvafen.helper.location.RegionRepository;
import com.zenvafen.helper.translate.LanguageHelper;
import com.zenvafen.helper.translate.language.LanguageHistoryV2;
import com.zenvafen.helper.voiceprovider.VoiceLanguageProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideLanguageSelectionPresenterFactory implements Factory<LanguageSelectionPresenter> {
  /**
   * The module whose provideLanguageSelectionPresenter builds the presenter; it is fixed at
   * construction, so every get() calls the same module object.
   */
  private final ApplicationModule module;

  /**
   * Providers are stored rather than resolved, so their values are fetched only when get() runs,
   * never when the factory is built.
   */
  private final Provider<LanguageHelper> languageHelperProvider;

  private final Provider<LanguageHistoryV2> languageHistoryProvider;

  private final Provider<VoiceLanguageProvider> voiceLanguageProvider;

  private final Provider<LanguageSelectionSettings> appSettingsProvider;

  private final Provider<PremiumHelper> premiumHelperProvider;

  private final Provider<ConversationPanelLauncher> conversationPanelLauncherProvider;

  private final Provider<RegionRepository> regionRepositoryProvider;

  /**
   * Only assigns fields, so building the factory never triggers construction of any dependency,
   * and the providers may be wired before their targets exist.
   */
  public ApplicationModule_ProvideLanguageSelectionPresenterFactory(ApplicationModule module,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<LanguageHistoryV2> languageHistoryProvider,
      Provider<VoiceLanguageProvider> voiceLanguageProvider,
      Provider<LanguageSelectionSettings> appSettingsProvider,
      Provider<PremiumHelper> premiumHelperProvider,
      Provider<ConversationPanelLauncher> conversationPanelLauncherProvider,
      Provider<RegionRepository> regionRepositoryProvider) {
    this.module = module;
    this.languageHelperProvider = languageHelperProvider;
    this.languageHistoryProvider = languageHistoryProvider;
    this.voiceLanguageProvider = voiceLanguageProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.premiumHelperProvider = premiumHelperProvider;
    this.conversationPanelLauncherProvider = conversationPanelLauncherProvider;
    this.regionRepositoryProvider = regionRepositoryProvider;
  }

  @Override
  public LanguageSelectionPresenter get() {
    // Each call resolves all seven providers again and calls the module again. Whether a new
    // presenter comes back depends on the module method and on any scope applied to this binding,
    // since the factory caches nothing. A null from the module becomes a NullPointerException with
    // the message shown.
    return Preconditions.checkNotNull(module.provideLanguageSelectionPresenter(languageHelperProvider.get(), languageHistoryProvider.get(), voiceLanguageProvider.get(), appSettingsProvider.get(), premiumHelperProvider.get(), conversationPanelLauncherProvider.get(), regionRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, returning the factory typed as Factory so callers depend
   * only on that interface.
   */
  public static Factory<LanguageSelectionPresenter> create(ApplicationModule module,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<LanguageHistoryV2> languageHistoryProvider,
      Provider<VoiceLanguageProvider> voiceLanguageProvider,
      Provider<LanguageSelectionSettings> appSettingsProvider,
      Provider<PremiumHelper> premiumHelperProvider,
      Provider<ConversationPanelLauncher> conversationPanelLauncherProvider,
      Provider<RegionRepository> regionRepositoryProvider) {
    return new ApplicationModule_ProvideLanguageSelectionPresenterFactory(module, languageHelperProvider, languageHistoryProvider, voiceLanguageProvider, appSettingsProvider, premiumHelperProvider, conversationPanelLauncherProvider, regionRepositoryProvider);
  }

  /**
   * Calls the module directly with already-resolved dependencies. Unlike get(), it returns the
   * module's result as it is, null included.
   */
  public static LanguageSelectionPresenter proxyProvideLanguageSelectionPresenter(ApplicationModule instance,
      LanguageHelper languageHelper, LanguageHistoryV2 languageHistory, VoiceLanguageProvider voiceLanguageProvider,
      LanguageSelectionSettings appSettings, PremiumHelper premiumHelper,
      ConversationPanelLauncher conversationPanelLauncher, RegionRepository regionRepository) {
    return instance.provideLanguageSelectionPresenter(languageHelper, languageHistory, voiceLanguageProvider, appSettings, premiumHelper, conversationPanelLauncher, regionRepository);
  }
}
