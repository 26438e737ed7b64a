/*
 * Sets the activity's injected view model factory field from a Provider. injectMembers asks the
 * provider for a factory on every call and passes it to the static setter, which writes the
 * package-visible field directly.
 */
package com.zenvafen.cameratranslator.premium.freeAndOtherPlans;

import com.zenvafen.cameratranslator.premium.ConversationPanelVMFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityConversationPanel_MembersInjector implements MembersInjector<ActivityConversationPanel> {
  private final Provider<ConversationPanelVMFactory> conversationPanelVMFactoryProvider;

  public ActivityConversationPanel_MembersInjector(
      Provider<ConversationPanelVMFactory> conversationPanelVMFactoryProvider) {
    this.conversationPanelVMFactoryProvider = conversationPanelVMFactoryProvider;
  }

  public static MembersInjector<ActivityConversationPanel> create(
      Provider<ConversationPanelVMFactory> conversationPanelVMFactoryProvider) {
    return new ActivityConversationPanel_MembersInjector(conversationPanelVMFactoryProvider);
  }

  @Override
  public void injectMembers(ActivityConversationPanel instance) {
    // The provider decides whether each call gets a new or a shared factory.
    injectConversationPanelVMFactory(instance, conversationPanelVMFactoryProvider.get());
  }

  public static void injectConversationPanelVMFactory(ActivityConversationPanel instance,
      ConversationPanelVMFactory conversationPanelVMFactory) {
    instance.conversationPanelVMFactory = conversationPanelVMFactory;
  }
}
