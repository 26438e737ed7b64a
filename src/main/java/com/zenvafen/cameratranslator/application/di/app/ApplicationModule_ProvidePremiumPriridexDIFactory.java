/*
 * Hands a ConversationPanelVMFactory, DetailedConstants and two PremiumDetails values to
 * ApplicationModule.providePremiumPriridexDI. It does this either through get, which pulls the
 * values from providers, or through the static proxy, which takes them directly. The constructor
 * and create only store references, so no provider is called until get runs.
 */
package com.zenvafen.cameratranslator.application.di.app;

import com.sellevex.premium.visual.DetailedConstants;
import com.sellevex.premium.visual.PremiumDetails;
import com.priridex.premium.dependencyInjection.PremiumPriridexDI;
import com.priridex.premium.view.ConversationPanelVMFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that builds a PremiumPriridexDI from four providers on each get, with no caching of
 * its own.
 */
public final class ApplicationModule_ProvidePremiumPriridexDIFactory implements Factory<PremiumPriridexDI> {
  private final ApplicationModule module;

  private final Provider<ConversationPanelVMFactory> conversationPanelVMFactoryProvider;

  private final Provider<DetailedConstants> detailedConstantsProvider;

  /**
   * Both detail providers share the type Provider<PremiumDetails>, so only their position tells
   * them apart. Swapping them in the constructor or create arguments would still compile, and
   * conversation-panel details would then reach the module as limited-offer details.
   */
  private final Provider<PremiumDetails> limitedOfferDetailsProvider;

  private final Provider<PremiumDetails> conversationPanelDetailsProvider;

  public ApplicationModule_ProvidePremiumPriridexDIFactory(ApplicationModule module,
      Provider<ConversationPanelVMFactory> conversationPanelVMFactoryProvider,
      Provider<DetailedConstants> detailedConstantsProvider,
      Provider<PremiumDetails> limitedOfferDetailsProvider,
      Provider<PremiumDetails> conversationPanelDetailsProvider) {
    this.module = module;
    this.conversationPanelVMFactoryProvider = conversationPanelVMFactoryProvider;
    this.detailedConstantsProvider = detailedConstantsProvider;
    this.limitedOfferDetailsProvider = limitedOfferDetailsProvider;
    this.conversationPanelDetailsProvider = conversationPanelDetailsProvider;
  }

  @Override
  public PremiumPriridexDI get() {
    // Providers are called left to right in the module method's parameter order. A null result
    // throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providePremiumPriridexDI(conversationPanelVMFactoryProvider.get(), detailedConstantsProvider.get(), limitedOfferDetailsProvider.get(), conversationPanelDetailsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the module and providers in a new factory on every call. The two PremiumDetails
   * providers must keep this order.
   */
  public static Factory<PremiumPriridexDI> create(ApplicationModule module,
      Provider<ConversationPanelVMFactory> conversationPanelVMFactoryProvider,
      Provider<DetailedConstants> detailedConstantsProvider,
      Provider<PremiumDetails> limitedOfferDetailsProvider,
      Provider<PremiumDetails> conversationPanelDetailsProvider) {
    return new ApplicationModule_ProvidePremiumPriridexDIFactory(module, conversationPanelVMFactoryProvider, detailedConstantsProvider, limitedOfferDetailsProvider, conversationPanelDetailsProvider);
  }

  /** Proxies {@link ApplicationModule#providePremiumPriridexDI(ConversationPanelVMFactory, DetailedConstants, PremiumDetails, PremiumDetails)}. */
  public static PremiumPriridexDI proxyProvidePremiumPriridexDI(ApplicationModule instance,
      ConversationPanelVMFactory conversationPanelVMFactory,
      DetailedConstants detailedConstants,
      PremiumDetails limitedOfferDetails,
      PremiumDetails conversationPanelDetails) {
    // Unlike get, this returns the module's result as is, with no null check.
    return instance.providePremiumPriridexDI(conversationPanelVMFactory, detailedConstants, limitedOfferDetails, conversationPanelDetails);
  }
}
