/*
 * Dagger factory that turns a PremiumHelper, a Billing instance, DetailedConstants and two
 * PremiumDetails values into a ConversationPanelVMFactory through
 * PremiumModule.provideConversationPanelVMFactory. The constructor and create only keep the
 * providers. The five values are fetched and passed on each time get runs, and nothing is cached.
 */
package com.zenvafen.cameratranslator.application.di.app;

import com.sellevex.premium.PremiumHelper;
import com.sellevex.premium.visual.DetailedConstants;
import com.sellevex.premium.visual.PremiumDetails;
import com.priridex.premium.view.ConversationPanelVMFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solovyev.android.checkout.Billing;

public final class PremiumModule_ProvideConversationPanelVMFactoryFactory implements Factory<ConversationPanelVMFactory> {
  private final PremiumModule module;

  private final Provider<PremiumHelper> premiumHelperProvider;

  private final Provider<Billing> billingProvider;

  private final Provider<DetailedConstants> detailedConstantsProvider;

  /**
   * This provider and the next have the same type, so their order in the constructor and in create
   * decides which details the module receives as limited-offer and which as conversation-panel.
   */
  private final Provider<PremiumDetails> limitedOfferDetailsProvider;

  private final Provider<PremiumDetails> conversationPanelDetailsProvider;

  public PremiumModule_ProvideConversationPanelVMFactoryFactory(PremiumModule module,
      Provider<PremiumHelper> premiumHelperProvider, Provider<Billing> billingProvider,
      Provider<DetailedConstants> detailedConstantsProvider,
      Provider<PremiumDetails> limitedOfferDetailsProvider,
      Provider<PremiumDetails> conversationPanelDetailsProvider) {
    this.module = module;
    this.premiumHelperProvider = premiumHelperProvider;
    this.billingProvider = billingProvider;
    this.detailedConstantsProvider = detailedConstantsProvider;
    this.limitedOfferDetailsProvider = limitedOfferDetailsProvider;
    this.conversationPanelDetailsProvider = conversationPanelDetailsProvider;
  }

  @Override
  public ConversationPanelVMFactory get() {
    // A null from the module fails fast here with the message given, so get never returns null.
    return Preconditions.checkNotNull(
        module.provideConversationPanelVMFactory(premiumHelperProvider.get(), billingProvider.get(), detailedConstantsProvider.get(), limitedOfferDetailsProvider.get(), conversationPanelDetailsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a fresh factory on each call without calling any provider.
   */
  public static Factory<ConversationPanelVMFactory> create(PremiumModule module,
      Provider<PremiumHelper> premiumHelperProvider, Provider<Billing> billingProvider,
      Provider<DetailedConstants> detailedConstantsProvider,
      Provider<PremiumDetails> limitedOfferDetailsProvider,
      Provider<PremiumDetails> conversationPanelDetailsProvider) {
    return new PremiumModule_ProvideConversationPanelVMFactoryFactory(module, premiumHelperProvider, billingProvider, detailedConstantsProvider, limitedOfferDetailsProvider, conversationPanelDetailsProvider);
  }
}
