/*
 * Adapts SubscriptionModule.providePremiumPriridexDI to Dagger's Factory contract, so a generated
 * component can ask for a PremiumPriridexDI without knowing how it is assembled. The component
 * builds this factory once through create() or the constructor, handing over the module and four
 * providers, and then calls get() for each request. The module does the real construction; this
 * class only resolves the arguments and guards the result against null.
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
 * Builds the PremiumPriridexDI from the module on every get(), pulling each dependency from its own
 * provider; scoping, if any, is applied by whatever wraps this factory.
 */
public final class SubscriptionModule_ProvidePremiumPriridexDIFactory implements Factory<PremiumPriridexDI> {
  private final SubscriptionModule module;

  private final Provider<ConversationPanelVMFactory> conversationPanelVMFactoryProvider;

  private final Provider<DetailedConstants> detailedConstantsProvider;

  /**
   * Both PremiumDetails providers share one type, so only their position tells them apart: the
   * constructor, create() and get() all keep the limited-offer provider before the
   * conversation-panel one, and swapping them would still compile.
   */
  private final Provider<PremiumDetails> limitedOfferDetailsProvider;

  private final Provider<PremiumDetails> conversationPanelDetailsProvider;

  public SubscriptionModule_ProvidePremiumPriridexDIFactory(SubscriptionModule module,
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
    // Arguments are resolved left to right, one provider get() each; a null from the module makes
    // checkNotNull throw NullPointerException with the given message instead of returning it.
    return Preconditions.checkNotNull(module.providePremiumPriridexDI(conversationPanelVMFactoryProvider.get(), detailedConstantsProvider.get(), limitedOfferDetailsProvider.get(), conversationPanelDetailsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PremiumPriridexDI> create(SubscriptionModule module,
      Provider<ConversationPanelVMFactory> conversationPanelVMFactoryProvider,
      Provider<DetailedConstants> detailedConstantsProvider,
      Provider<PremiumDetails> limitedOfferDetailsProvider,
      Provider<PremiumDetails> conversationPanelDetailsProvider) {
    return new SubscriptionModule_ProvidePremiumPriridexDIFactory(module, conversationPanelVMFactoryProvider, detailedConstantsProvider, limitedOfferDetailsProvider, conversationPanelDetailsProvider);
  }
}
