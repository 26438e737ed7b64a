/*
 * Puts the PremiumHelper instance into V2VOneDeviceActivity for Dagger.
 * V2VOneDeviceActivity.injectDependency triggers it through the app component, after onShowLogin
 * has already run in onCreate.
 */
package com.sellevex.translateconnect.app.onedevice.view;

import com.sellevex.premium.PremiumHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class V2VOneDeviceActivity_MembersInjector implements MembersInjector<V2VOneDeviceActivity> {
  private final Provider<PremiumHelper> mPremiumHelperProvider;

  public V2VOneDeviceActivity_MembersInjector(Provider<PremiumHelper> mPremiumHelperProvider) {
    this.mPremiumHelperProvider = mPremiumHelperProvider;
  }

  public static MembersInjector<V2VOneDeviceActivity> create(
      Provider<PremiumHelper> mPremiumHelperProvider) {
    return new V2VOneDeviceActivity_MembersInjector(mPremiumHelperProvider);
  }

  /**
   * Calls get() on each injection, so the provider's scope decides whether the instance is shared.
   * A repeat injection overwrites mPremiumHelper.
   */
  @Override
  public void injectMembers(V2VOneDeviceActivity instance) {
    injectMPremiumHelper(instance, mPremiumHelperProvider.get());
  }

  public static void injectMPremiumHelper(V2VOneDeviceActivity instance,
      PremiumHelper mPremiumHelper) {
    instance.mPremiumHelper = mPremiumHelper;
  }
}
