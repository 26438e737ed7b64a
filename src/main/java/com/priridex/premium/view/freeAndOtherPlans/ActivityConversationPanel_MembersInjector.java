/*
 * Sets the activity's ConversationPanelVMFactory field in one of two ways: through an instance
 * holding a Provider, or through the static method that the component calls directly. The static
 * setter writes the package-private field as given, with no null check, so it has to sit in the
 * activity's package.
 */
package com.priridex.premium.view.freeAndOtherPlans;

import com.priridex.premium.view.ConversationPanelVMFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityConversationPanel_MembersInjector implements MembersInjector<ActivityConversationPanel> {
  private final Provider<ConversationPanelVMFactory> premiumPriridexPanelFactoryProvider;

  public ActivityConversationPanel_MembersInjector(
      Provider<ConversationPanelVMFactory> premiumPriridexPanelFactoryProvider) {
    this.premiumPriridexPanelFactoryProvider = premiumPriridexPanelFactoryProvider;
  }

  public static MembersInjector<ActivityConversationPanel> create(
      Provider<ConversationPanelVMFactory> premiumPriridexPanelFactoryProvider) {
    return new ActivityConversationPanel_MembersInjector(premiumPriridexPanelFactoryProvider);
  }

  @Override
  public void injectMembers(ActivityConversationPanel instance) {
    // Asks the provider on every call, so whether activities share one factory depends on the
    // provider passed to create().
    injectPremiumPriridexPanelFactory(instance, premiumPriridexPanelFactoryProvider.get());
  }

  // Overwrites any factory already in the field, so injecting twice keeps the latest value.
  public static void injectPremiumPriridexPanelFactory(ActivityConversationPanel instance,
      ConversationPanelVMFactory premiumPriridexPanelFactory) {
    instance.premiumPriridexPanelFactory = premiumPriridexPanelFactory;
  }
}
