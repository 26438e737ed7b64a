/*
 * Supplies ConfigurationPanels by calling PremiumModule.providesConfigurationPanels on every get.
 * It depends only on the module instance, and create and the static method offer the same result
 * with or without a factory object.
 */
package com.sellevex.app.common.premium.di;

import com.sellevex.premium22.panels.base.ConfigurationPanels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PremiumModule_ProvidesConfigurationPanelsFactory implements Factory<ConfigurationPanels> {
  private final PremiumModule module;

  public PremiumModule_ProvidesConfigurationPanelsFactory(PremiumModule module) {
    this.module = module;
  }

  @Override
  public ConfigurationPanels get() {
    return providesConfigurationPanels(module);
  }

  public static PremiumModule_ProvidesConfigurationPanelsFactory create(PremiumModule module) {
    return new PremiumModule_ProvidesConfigurationPanelsFactory(module);
  }

  public static ConfigurationPanels providesConfigurationPanels(PremiumModule instance) {
    // If the module method returns null, checkNotNullFromProvides throws here.
    return Preconditions.checkNotNullFromProvides(instance.providesConfigurationPanels());
  }
}
