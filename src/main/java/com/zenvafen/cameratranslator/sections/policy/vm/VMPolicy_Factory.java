/*
 * Builds VMPolicy objects for Dagger from three providers: a PremiumHelper, a
 * PremiumPanelExtraConfig and a PolicyRepository. create and the constructor only store the
 * providers. get draws one value from each and passes them to newInstance, which calls the
 * VMPolicy constructor.
 */
package com.zenvafen.cameratranslator.sections.policy.vm;

import com.sellevex.app.common.premium.config.PremiumPanelExtraConfig;
import com.sellevex.premium.PremiumHelper;
import com.zenvafen.cameratranslator.repositories.policy.PolicyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VMPolicy_Factory implements Factory<VMPolicy> {
  private final Provider<PremiumHelper> premiumHelperProvider;

  /**
   * Yields the PremiumPanelExtraConfig passed as the second VMPolicy constructor argument.
   */
  private final Provider<PremiumPanelExtraConfig> premiumPanelConfigHtmlGetterProvider;

  private final Provider<PolicyRepository> policyRepositoryProvider;

  public VMPolicy_Factory(Provider<PremiumHelper> premiumHelperProvider,
      Provider<PremiumPanelExtraConfig> premiumPanelConfigHtmlGetterProvider,
      Provider<PolicyRepository> policyRepositoryProvider) {
    this.premiumHelperProvider = premiumHelperProvider;
    this.premiumPanelConfigHtmlGetterProvider = premiumPanelConfigHtmlGetterProvider;
    this.policyRepositoryProvider = policyRepositoryProvider;
  }

  public static VMPolicy_Factory create(Provider<PremiumHelper> premiumHelperProvider,
      Provider<PremiumPanelExtraConfig> premiumPanelConfigHtmlGetterProvider,
      Provider<PolicyRepository> policyRepositoryProvider) {
    return new VMPolicy_Factory(premiumHelperProvider, premiumPanelConfigHtmlGetterProvider, policyRepositoryProvider);
  }

  /**
   * Callable without providers when the three objects already exist; the argument order of helper,
   * config, repository matches the constructor call below.
   */
  public static VMPolicy newInstance(PremiumHelper premiumHelper,
      PremiumPanelExtraConfig premiumPanelHtmlGetter, PolicyRepository policyRepository) {
    return new VMPolicy(premiumHelper, premiumPanelHtmlGetter, policyRepository);
  }

  @Override
  public VMPolicy get() {
    // Each get call queries all three providers afresh and builds a new VMPolicy.
    return newInstance(premiumHelperProvider.get(), premiumPanelConfigHtmlGetterProvider.get(), policyRepositoryProvider.get());
  }
}
