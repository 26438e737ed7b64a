/*
 * Supplies a ConversationPanelLauncher through
 * PremiumLaunchersModule.provideConverstionPanelLauncherBuilder, which needs no inputs. The module
 * is called on each get(), and a null return throws a NullPointerException.
 */
package com.zenvafen.cameratranslator.application.di.app;

import com.priridex.premium.view.freeAndOtherPlans.ConversationPanelLauncher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PremiumLaunchersModule_ProvideConverstionPanelLauncherBuilderFactory implements Factory<ConversationPanelLauncher> {
  private final PremiumLaunchersModule module;

  public PremiumLaunchersModule_ProvideConverstionPanelLauncherBuilderFactory(
      PremiumLaunchersModule module) {
    this.module = module;
  }

  @Override
  public ConversationPanelLauncher get() {
    return
        Preconditions.checkNotNull(
            module.provideConverstionPanelLauncherBuilder(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same as the constructor, returned as the Factory interface.
   */
  public static Factory<ConversationPanelLauncher> create(PremiumLaunchersModule module) {
    return new PremiumLaunchersModule_ProvideConverstionPanelLauncherBuilderFactory(module);
  }
}
