/*
 * Supplies a ConversationPanelVMFactory by gathering a PremiumHelper, a SubscriptionListener and
 * two PremiumDetails values, and passing them to
 * SubscriptionModule.provideConversationPanelVMFactory. Both details providers have the same type,
 * so only their position tells the module which is the limited-offer set and which is the
 * conversation-panel set. Each get() queries all four providers afresh and turns a null result
 * into a NullPointerException.
 */
package com.zenvafen.cameratranslator.application.di.app;

import com.sellevex.premium.PremiumHelper;
import com.sellevex.premium.subscription.SubscriptionListener;
import com.sellevex.premium.visual.PremiumDetails;
import com.priridex.premium.view.ConversationPanelVMFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscriptionModule_ProvideConversationPanelVMFactoryFactory implements Factory<ConversationPanelVMFactory> {
  private final SubscriptionModule module;

  private final Provider<PremiumHelper> premiumHelperProvider;

  private final Provider<SubscriptionListener> subscriptionListenerProvider;

  /**
   * This provider supplies the module's third argument. Because both details providers are
   * Provider<PremiumDetails>, the types would not catch this one being swapped with the
   * conversation-panel provider.
   */
  private final Provider<PremiumDetails> limitedOfferDetailsProvider;

  private final Provider<PremiumDetails> conversationPanelDetailsProvider;

  public SubscriptionModule_ProvideConversationPanelVMFactoryFactory(
      SubscriptionModule module,
      Provider<PremiumHelper> premiumHelperProvider,
      Provider<SubscriptionListener> subscriptionListenerProvider,
      Provider<PremiumDetails> limitedOfferDetailsProvider,
      Provider<PremiumDetails> conversationPanelDetailsProvider) {
    this.module = module;
    this.premiumHelperProvider = premiumHelperProvider;
    this.subscriptionListenerProvider = subscriptionListenerProvider;
    this.limitedOfferDetailsProvider = limitedOfferDetailsProvider;
    this.conversationPanelDetailsProvider = conversationPanelDetailsProvider;
  }

  /**
   * Providers are read in declaration order, so the limited-offer details are fetched before the
   * conversation-panel details, and all four values before the module method runs.
   */
  @Override
  public ConversationPanelVMFactory get() {
    return
        Preconditions.checkNotNull(
            module.provideConversationPanelVMFactory(
                premiumHelperProvider.get(),
                subscriptionListenerProvider.get(),
                limitedOfferDetailsProvider.get(),
                conversationPanelDetailsProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Forwards its arguments to the constructor by position. Reordering the two PremiumDetails
   * parameters here would swap them silently, with no type error.
   */
  public static Factory<ConversationPanelVMFactory> create(
      SubscriptionModule module,
      Provider<PremiumHelper> premiumHelperProvider,
      Provider<SubscriptionListener> subscriptionListenerProvider,
      Provider<PremiumDetails> limitedOfferDetailsProvider,
      Provider<PremiumDetails> conversationPanelDetailsProvider) {
    return new SubscriptionModule_ProvideConversationPanelVMFactoryFactory(
        module,
        premiumHelperProvider,
        subscriptionListenerProvider,
        limitedOfferDetailsProvider,
        conversationPanelDetailsProvider);
  }
}
