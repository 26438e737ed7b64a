/*
 * Builds VMPolicyData objects for Dagger: get takes a PremiumHelper from the stored provider and
 * hands it to newInstance, which calls the constructor.
 */
package com.zenvafen.cameratranslator.sections.policy.vm;

import com.sellevex.premium.PremiumHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VMPolicyData_Factory implements Factory<VMPolicyData> {
  private final Provider<PremiumHelper> premiumHelperProvider;

  public VMPolicyData_Factory(Provider<PremiumHelper> premiumHelperProvider) {
    this.premiumHelperProvider = premiumHelperProvider;
  }

  public static VMPolicyData_Factory create(Provider<PremiumHelper> premiumHelperProvider) {
    return new VMPolicyData_Factory(premiumHelperProvider);
  }

  public static VMPolicyData newInstance(PremiumHelper premiumHelper) {
    return new VMPolicyData(premiumHelper);
  }

  @Override
  public VMPolicyData get() {
    // The provider is asked again on every get call, and newInstance always calls new, so each
    // call returns a separate VMPolicyData.
    return newInstance(premiumHelperProvider.get());
  }
}
