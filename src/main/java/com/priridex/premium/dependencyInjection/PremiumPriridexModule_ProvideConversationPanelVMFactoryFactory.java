/*
 * Adapts the module's provideConversationPanelVMFactory to a Factory that calls the module anew on
 * each get(). It fails with a NullPointerException if the module returns null. The component wraps
 * this Factory in DoubleCheck, so through the component the module method runs only once.
 */
package com.priridex.premium.dependencyInjection;

import com.priridex.premium.view.ConversationPanelVMFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PremiumPriridexModule_ProvideConversationPanelVMFactoryFactory implements Factory<ConversationPanelVMFactory> {
  private final PremiumPriridexModule module;

  public PremiumPriridexModule_ProvideConversationPanelVMFactoryFactory(PremiumPriridexModule module) {
    this.module = module;
  }

  @Override
  public ConversationPanelVMFactory get() {
    return Preconditions.checkNotNull(module.provideConversationPanelVMFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConversationPanelVMFactory> create(PremiumPriridexModule module) {
    return new PremiumPriridexModule_ProvideConversationPanelVMFactoryFactory(module);
  }
}
