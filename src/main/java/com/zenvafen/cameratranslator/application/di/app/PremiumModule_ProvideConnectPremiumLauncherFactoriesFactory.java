/*
 * Supplies ConnectPremiumLauncherFactories by feeding the ConversationPanelLauncher from its
 * provider into PremiumModule.provideConnectPremiumLauncherFactories. The launcher factory in this
 * package implements Factory<ConversationPanelLauncher>, so it is one provider that fits the
 * constructor. Each get() fetches the launcher first, then calls the module, and turns a null
 * result into a NullPointerException.
 */
package com.zenvafen.cameratranslator.application.di.app;

import com.sellevex.translateconnect.core.ConnectPremiumLauncherFactories;
import com.priridex.premium.view.freeAndOtherPlans.ConversationPanelLauncher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PremiumModule_ProvideConnectPremiumLauncherFactoriesFactory implements Factory<ConnectPremiumLauncherFactories> {
  private final PremiumModule module;

  /**
   * Read only inside get(), never during construction, so the launcher is requested only when a
   * result is asked for.
   */
  private final Provider<ConversationPanelLauncher> conversationPanelLauncherProvider;

  public PremiumModule_ProvideConnectPremiumLauncherFactoriesFactory(
      PremiumModule module,
      Provider<ConversationPanelLauncher> conversationPanelLauncherProvider) {
    this.module = module;
    this.conversationPanelLauncherProvider = conversationPanelLauncherProvider;
  }

  @Override
  public ConnectPremiumLauncherFactories get() {
    return
        Preconditions.checkNotNull(
            module.provideConnectPremiumLauncherFactories(conversationPanelLauncherProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConnectPremiumLauncherFactories> create(
      PremiumModule module,
      Provider<ConversationPanelLauncher> conversationPanelLauncherProvider) {
    return new PremiumModule_ProvideConnectPremiumLauncherFactoriesFactory(module, conversationPanelLauncherProvider);
  }
}
