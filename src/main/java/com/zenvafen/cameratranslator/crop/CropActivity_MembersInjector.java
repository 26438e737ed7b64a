/*
 * Fills CropActivity's injected premiumHelper field for Dagger, taking the value from the provider
 * each time injectMembers runs.
 */
package com.zenvafen.cameratranslator.crop;

import com.sellevex.premium.PremiumHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CropActivity_MembersInjector implements MembersInjector<CropActivity> {
  private final Provider<PremiumHelper> premiumHelperProvider;

  public CropActivity_MembersInjector(Provider<PremiumHelper> premiumHelperProvider) {
    this.premiumHelperProvider = premiumHelperProvider;
  }

  public static MembersInjector<CropActivity> create(
      Provider<PremiumHelper> premiumHelperProvider) {
    return new CropActivity_MembersInjector(premiumHelperProvider);
  }

  @Override
  public void injectMembers(CropActivity instance) {
    injectPremiumHelper(instance, premiumHelperProvider.get());
  }

  /**
   * Writes the field directly, which works because the field is package-visible and this class is
   * in the same package.
   */
  public static void injectPremiumHelper(CropActivity instance, PremiumHelper premiumHelper) {
    instance.premiumHelper = premiumHelper;
  }
}
