/*
 * Dagger member injection for PremiumPanelFragment: injectMembers takes a ConfigurationPanels from
 * the provider and stores it through injectConfiguration.
 */
package com.sellevex.premium22.panels.base;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the configuration field of a PremiumPanelFragment; the panels' injectors call the static
 * inject method after the base fragment's ones.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PremiumPanelFragment_MembersInjector implements MembersInjector<PremiumPanelFragment> {
  private final Provider<ConfigurationPanels> configurationProvider;

  public PremiumPanelFragment_MembersInjector(Provider<ConfigurationPanels> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  public static MembersInjector<PremiumPanelFragment> create(
      Provider<ConfigurationPanels> configurationProvider) {
    return new PremiumPanelFragment_MembersInjector(configurationProvider);
  }

  @Override
  public void injectMembers(PremiumPanelFragment instance) {
    // The provider is asked on every injection, so whether fragments share one configuration
    // depends on its binding.
    injectConfiguration(instance, configurationProvider.get());
  }

  public static void injectConfiguration(PremiumPanelFragment instance,
      ConfigurationPanels configuration) {
    instance.configuration = configuration;
  }
}
