/*
 * Connects TalkModule's talk view-model factory method to Dagger's Factory interface. Six
 * providers are stored at construction. Each get() resolves them in the module method's parameter
 * order, then the static provide method runs the module and rejects a null result. The
 * PremiumPanelIdRepository is fetched whole here; only inside the module is it narrowed to its
 * talk value.
 */
package com.sellevex.translateconnect.dependencyInjection.conversations;

import com.sellevex.helper.tooltips.TooltipRepository;
import com.sellevex.premium.PremiumHelper;
import com.sellevex.translateconnect.app.connect.TalkVMFactory;
import com.sellevex.translateconnect.core.premium.PremiumPanelIdRepository;
import com.sellevex.translateconnect.core.repositories.UserMetadataRepository;
import com.zenvafen.helper.translate.LanguageHelper;
import com.zenvafen.helper.translate.language.LanguageHistoryV2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TalkModule_ProvideTalkVMFactoryFactory implements Factory<TalkVMFactory> {
  /**
   * Module whose provideTalkVMFactory does the construction; it is held for the life of this
   * factory.
   */
  private final TalkModule module;

  private final Provider<UserMetadataRepository> userMetadataRepositoryProvider;

  private final Provider<PremiumHelper> premiumHelperProvider;

  /**
   * Delivers the full repository; the module, not this class, decides which of its values is used.
   */
  private final Provider<PremiumPanelIdRepository> premiumPanelIdRepositoryProvider;

  private final Provider<TooltipRepository> tooltipRepositoryProvider;

  private final Provider<LanguageHistoryV2> languageHistoryV2Provider;

  private final Provider<LanguageHelper> languageHelperProvider;

  /**
   * Only stores the arguments; none of the providers is asked for a value until get().
   */
  public TalkModule_ProvideTalkVMFactoryFactory(TalkModule module,
      Provider<UserMetadataRepository> userMetadataRepositoryProvider,
      Provider<PremiumHelper> premiumHelperProvider,
      Provider<PremiumPanelIdRepository> premiumPanelIdRepositoryProvider,
      Provider<TooltipRepository> tooltipRepositoryProvider,
      Provider<LanguageHistoryV2> languageHistoryV2Provider,
      Provider<LanguageHelper> languageHelperProvider) {
    this.module = module;
    this.userMetadataRepositoryProvider = userMetadataRepositoryProvider;
    this.premiumHelperProvider = premiumHelperProvider;
    this.premiumPanelIdRepositoryProvider = premiumPanelIdRepositoryProvider;
    this.tooltipRepositoryProvider = tooltipRepositoryProvider;
    this.languageHistoryV2Provider = languageHistoryV2Provider;
    this.languageHelperProvider = languageHelperProvider;
  }

  /**
   * Six provider lookups happen per call, in declaration order, before the module is invoked.
   * Nothing is cached, so repeated calls return whatever the module builds each time, which for
   * this module is a new TalkVMFactory.
   */
  @Override
  public TalkVMFactory get() {
    return provideTalkVMFactory(module, userMetadataRepositoryProvider.get(), premiumHelperProvider.get(), premiumPanelIdRepositoryProvider.get(), tooltipRepositoryProvider.get(), languageHistoryV2Provider.get(), languageHelperProvider.get());
  }

  /**
   * Static equivalent of the constructor, used when wiring the graph.
   */
  public static TalkModule_ProvideTalkVMFactoryFactory create(TalkModule module,
      Provider<UserMetadataRepository> userMetadataRepositoryProvider,
      Provider<PremiumHelper> premiumHelperProvider,
      Provider<PremiumPanelIdRepository> premiumPanelIdRepositoryProvider,
      Provider<TooltipRepository> tooltipRepositoryProvider,
      Provider<LanguageHistoryV2> languageHistoryV2Provider,
      Provider<LanguageHelper> languageHelperProvider) {
    return new TalkModule_ProvideTalkVMFactoryFactory(module, userMetadataRepositoryProvider, premiumHelperProvider, premiumPanelIdRepositoryProvider, tooltipRepositoryProvider, languageHistoryV2Provider, languageHelperProvider);
  }

  /**
   * Forwards already-resolved values to the module and throws NullPointerException with the quoted
   * message if the module returns null.
   */
  public static TalkVMFactory provideTalkVMFactory(TalkModule instance,
      UserMetadataRepository userMetadataRepository, PremiumHelper premiumHelper,
      PremiumPanelIdRepository premiumPanelIdRepository, TooltipRepository tooltipRepository,
      LanguageHistoryV2 languageHistoryV2, LanguageHelper languageHelper) {
    return Preconditions.checkNotNull(instance.provideTalkVMFactory(userMetadataRepository, premiumHelper, premiumPanelIdRepository, tooltipRepository, languageHistoryV2, languageHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
