/*
 * Despite its url-getter name, this factory returns a PremiumPanelExtraConfig that
 * ConfigModule.providesPremiumPanelUrlGetter derives from ConfigRepository. The premium panel
 * config therefore depends on the whole remote-config chain: building it first forces a
 * ConfigRepository to be resolved from its provider.
 */
package com.zenvafen.cameratranslator.repositoriesdi.modules;

import com.sellevex.app.common.premium.config.PremiumPanelExtraConfig;
import com.zenvafen.cameratranslator.repositories.config.remote.ConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_ProvidesPremiumPanelUrlGetterFactory implements Factory<PremiumPanelExtraConfig> {
  private final ConfigModule module;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public ConfigModule_ProvidesPremiumPanelUrlGetterFactory(ConfigModule module,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.module = module;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static ConfigModule_ProvidesPremiumPanelUrlGetterFactory create(ConfigModule module,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new ConfigModule_ProvidesPremiumPanelUrlGetterFactory(module, configRepositoryProvider);
  }

  public static PremiumPanelExtraConfig providesPremiumPanelUrlGetter(ConfigModule instance,
      ConfigRepository configRepository) {
    // Passing a null from the module method is rejected here, so consumers of
    // PremiumPanelExtraConfig never receive null from this binding.
    return Preconditions.checkNotNullFromProvides(instance.providesPremiumPanelUrlGetter(configRepository));
  }

  @Override
  public PremiumPanelExtraConfig get() {
    // The ConfigRepository is re-resolved on each call, and its sharing follows that provider's
    // scope.
    return providesPremiumPanelUrlGetter(module, configRepositoryProvider.get());
  }
}
