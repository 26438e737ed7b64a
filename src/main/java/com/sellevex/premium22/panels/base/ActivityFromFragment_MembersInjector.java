/*
 * Holds the two providers; injectMembers asks each once per call, so whether an instance is fresh
 * or shared depends on the providers. The static injectPremiumHelper writes the field directly and
 * can be called without an instance of this injector.
 */
package com.sellevex.premium22.panels.base;

import com.sellevex.dagger.activity.ActivityBaseDagger_MembersInjector;
import com.sellevex.premium.PremiumHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Fills the base activity's injector and then the premium helper of an ActivityFromFragment.
 */
public final class ActivityFromFragment_MembersInjector implements MembersInjector<ActivityFromFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<PremiumHelper> premiumHelperProvider;

  public ActivityFromFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<PremiumHelper> premiumHelperProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.premiumHelperProvider = premiumHelperProvider;
  }

  /**
   * Same result as the constructor, reachable as a static entry.
   */
  public static MembersInjector<ActivityFromFragment> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<PremiumHelper> premiumHelperProvider) {
    return new ActivityFromFragment_MembersInjector(dispatchingAndroidInjectorProvider, premiumHelperProvider);
  }

  @Override
  public void injectMembers(ActivityFromFragment instance) {
    ActivityBaseDagger_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectPremiumHelper(instance, premiumHelperProvider.get());
  }

  public static void injectPremiumHelper(ActivityFromFragment instance, PremiumHelper premiumHelper) {
    // Writes the lateinit field; until this runs, reading premiumHelper throws
    // UninitializedPropertyAccessException.
    instance.premiumHelper = premiumHelper;
  }
}
