/*
 * Fills the injected fields of a SettingsFragment with values from six Dagger providers.
 * injectMembers asks each provider once per call and hands the value to the setter that owns the
 * field. Two of these setters are in FragmentBaseVmDagger_MembersInjector, three are in
 * FragmentAppBase_MembersInjector, and this class sets adsHelpers itself. create only wraps the
 * providers, so nothing is fetched until injectMembers runs.
 */
package com.zenvafen.cameratranslator.sections.settings;

import androidx.lifecycle.ViewModelProvider;

import com.sellevex.dagger.fragment.FragmentBaseVmDagger_MembersInjector;
import com.zenvafen.cameratranslator.common.base.FragmentAppBase_MembersInjector;
import com.zenvafen.cameratranslator.common.repositories.ads.AdsHelpers;
import com.zenvafen.cameratranslator.common.repositories.analytics.AnalyticsTrackers;
import com.zenvafen.cameratranslator.common.repositories.pref.PrefBaseRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<ViewModelProvider.Factory> modelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<PrefBaseRepository> prefUtilityProvider;

  /**
   * Typed as Provider<Boolean>, so get returns a boxed value that is passed straight to
   * injectIsGoogleApp.
   */
  private final Provider<Boolean> isGoogleAppProvider;

  private final Provider<AnalyticsTrackers> trackersProvider;

  private final Provider<AdsHelpers> adsHelpersProvider;

  public SettingsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> modelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<PrefBaseRepository> prefUtilityProvider, Provider<Boolean> isGoogleAppProvider,
      Provider<AnalyticsTrackers> trackersProvider, Provider<AdsHelpers> adsHelpersProvider) {
    this.modelFactoryProvider = modelFactoryProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.prefUtilityProvider = prefUtilityProvider;
    this.isGoogleAppProvider = isGoogleAppProvider;
    this.trackersProvider = trackersProvider;
    this.adsHelpersProvider = adsHelpersProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<ViewModelProvider.Factory> modelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<PrefBaseRepository> prefUtilityProvider, Provider<Boolean> isGoogleAppProvider,
      Provider<AnalyticsTrackers> trackersProvider, Provider<AdsHelpers> adsHelpersProvider) {
    return new SettingsFragment_MembersInjector(modelFactoryProvider, dispatchingAndroidInjectorProvider, prefUtilityProvider, isGoogleAppProvider, trackersProvider, adsHelpersProvider);
  }

  /**
   * Static so it can set adsHelpers without a MembersInjector instance. It assigns the field
   * directly, which compiles only because that field is not private to SettingsFragment.
   */
  public static void injectAdsHelpers(SettingsFragment instance, AdsHelpers adsHelpers) {
    instance.adsHelpers = adsHelpers;
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // The five fields owned by the other injectors' setters are filled before adsHelpers, and each
    // of the six providers is asked exactly once per call.
    FragmentBaseVmDagger_MembersInjector.injectModelFactory(instance, modelFactoryProvider.get());
    FragmentBaseVmDagger_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    FragmentAppBase_MembersInjector.injectPrefUtility(instance, prefUtilityProvider.get());
    FragmentAppBase_MembersInjector.injectIsGoogleApp(instance, isGoogleAppProvider.get());
    FragmentAppBase_MembersInjector.injectTrackers(instance, trackersProvider.get());
    injectAdsHelpers(instance, adsHelpersProvider.get());
  }
}
