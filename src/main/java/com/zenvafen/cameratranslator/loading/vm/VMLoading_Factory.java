/*
 * Builds VMLoading from four dependencies: premium state, policy, network and remote config. Each
 * get() call asks every stored provider for a value and passes the four values positionally to the
 * VMLoading constructor. Whether two calls share dependency instances depends on how those
 * providers are scoped. The static create and newInstance methods let wiring code build the
 * factory, or build VMLoading directly from dependencies it already holds, without going through
 * Provider objects.
 */
package com.zenvafen.cameratranslator.loading.vm;

import com.sellevex.premium.PremiumHelper;
import com.zenvafen.cameratranslator.repositories.config.remote.ConfigRepository;
import com.zenvafen.cameratranslator.repositories.network.NetworkRepository;
import com.zenvafen.cameratranslator.repositories.policy.PolicyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VMLoading_Factory implements Factory<VMLoading> {
  private final Provider<PremiumHelper> premiumHelperProvider;

  private final Provider<PolicyRepository> policyRepositoryProvider;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public VMLoading_Factory(Provider<PremiumHelper> premiumHelperProvider,
      Provider<PolicyRepository> policyRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.premiumHelperProvider = premiumHelperProvider;
    this.policyRepositoryProvider = policyRepositoryProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  /**
   * Static entry point that wraps the four providers. It performs no lookup yet, so no dependency
   * is resolved until get() runs.
   */
  public static VMLoading_Factory create(Provider<PremiumHelper> premiumHelperProvider,
      Provider<PolicyRepository> policyRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new VMLoading_Factory(premiumHelperProvider, policyRepositoryProvider, networkRepositoryProvider, configRepositoryProvider);
  }

  /**
   * Bypasses the providers entirely. The caller must pass the arguments in the same order that the
   * VMLoading constructor declares them.
   */
  public static VMLoading newInstance(PremiumHelper premiumHelper,
      PolicyRepository policyRepository, NetworkRepository networkRepository,
      ConfigRepository configRepository) {
    return new VMLoading(premiumHelper, policyRepository, networkRepository, configRepository);
  }

  @Override
  public VMLoading get() {
    // The providers are resolved in declaration order, so any side effects of building premium
    // helper, policy, network and config objects happen in that sequence.
    return newInstance(premiumHelperProvider.get(), policyRepositoryProvider.get(), networkRepositoryProvider.get(), configRepositoryProvider.get());
  }
}
