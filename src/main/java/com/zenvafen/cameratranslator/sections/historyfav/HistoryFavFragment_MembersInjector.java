/*
 * Supplies a HistoryFavFragment with its injected members from six providers held in final fields,
 * which every injection by this instance shares. Each injectMembers call takes a fresh value from
 * every provider. It passes the first five to the static setters of the two base-class injectors,
 * for the Dagger view-model base and then the app base, and the ads helper to this class's own
 * setter. Nothing is resolved until injectMembers runs, so building the injector has no side
 * effects on the providers.
 */
package com.zenvafen.cameratranslator.sections.historyfav;

import androidx.lifecycle.ViewModelProvider;

import com.sellevex.dagger.fragment.FragmentBaseVmDagger_MembersInjector;
import com.zenvafen.cameratranslator.common.base.FragmentAppBase_MembersInjector;
import com.zenvafen.cameratranslator.common.repositories.ads.AdsHelpers;
import com.zenvafen.cameratranslator.common.repositories.analytics.AnalyticsTrackers;
import com.zenvafen.cameratranslator.common.repositories.pref.PrefBaseRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HistoryFavFragment_MembersInjector implements MembersInjector<HistoryFavFragment> {
  private final Provider<ViewModelProvider.Factory> modelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<PrefBaseRepository> prefUtilityProvider;

  private final Provider<Boolean> isGoogleAppProvider;

  private final Provider<AnalyticsTrackers> trackersProvider;

  private final Provider<AdsHelpers> adsHelpersProvider;

  /**
   * Only stores the providers; none of them is asked for a value here.
   */
  public HistoryFavFragment_MembersInjector(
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

  /**
   * Static factory with the same parameters and effect as the constructor, returned as the
   * MembersInjector interface type.
   */
  public static MembersInjector<HistoryFavFragment> create(
      Provider<ViewModelProvider.Factory> modelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<PrefBaseRepository> prefUtilityProvider, Provider<Boolean> isGoogleAppProvider,
      Provider<AnalyticsTrackers> trackersProvider, Provider<AdsHelpers> adsHelpersProvider) {
    return new HistoryFavFragment_MembersInjector(modelFactoryProvider, dispatchingAndroidInjectorProvider, prefUtilityProvider, isGoogleAppProvider, trackersProvider, adsHelpersProvider);
  }

  @Override
  public void injectMembers(HistoryFavFragment instance) {
    // Base-class members are filled first, view-model factory and dispatching injector before the
    // app-base members, and the fragment's own field is filled last.
    FragmentBaseVmDagger_MembersInjector.injectModelFactory(instance, modelFactoryProvider.get());
    FragmentBaseVmDagger_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    FragmentAppBase_MembersInjector.injectPrefUtility(instance, prefUtilityProvider.get());
    // The boxed flag is unboxed here, so a provider returning null would throw
    // NullPointerException at this point.
    FragmentAppBase_MembersInjector.injectIsGoogleApp(instance, isGoogleAppProvider.get().booleanValue());
    FragmentAppBase_MembersInjector.injectTrackers(instance, trackersProvider.get());
    // Uses the static setter below, so a direct call to injectAdsHelpers sets the field exactly as
    // a full injection does.
    injectAdsHelpers(instance, adsHelpersProvider.get());
  }

  /**
   * Writes the field directly rather than through a setter, so adsHelpers on the fragment cannot
   * be private to that class.
   */
  public static void injectAdsHelpers(HistoryFavFragment instance, AdsHelpers adsHelpers) {
    instance.adsHelpers = adsHelpers;
  }
}
