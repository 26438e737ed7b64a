/*
 * Injects an ArCameraFeature by filling six fields from six providers. injectMembers() resolves
 * each provider and writes the values in a fixed order. The model factory and dispatching injector
 * go through FragmentBaseVmDagger_MembersInjector. The preference repository, the isGoogleApp flag
 * and the trackers go through FragmentAppBase_MembersInjector. adsHelpers is set last, through
 * this class's own injectAdsHelpers. The instance must already exist, because nothing here
 * constructs it.
 */
package com.sellevex.app.sections.ar.arcamera.common;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.sellevex.app.sections.ar.arcamera.common.vm.VMArCameraFeature;
import com.sellevex.dagger.fragment.FragmentBaseVmDagger_MembersInjector;
import com.zenvafen.cameratranslator.common.base.FragmentAppBase_MembersInjector;
import com.zenvafen.cameratranslator.common.repositories.ads.AdsHelpers;
import com.zenvafen.cameratranslator.common.repositories.analytics.AnalyticsTrackers;
import com.zenvafen.cameratranslator.common.repositories.pref.PrefBaseRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of an ArCameraFeature: those of its base classes through their own
 * injectors, then its adsHelpers field.
 */
public final class ArCameraFeature_MembersInjector<T extends ViewDataBinding, V extends VMArCameraFeature>
    implements MembersInjector<ArCameraFeature<T, V>> {
  private final Provider<ViewModelProvider.Factory> modelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<PrefBaseRepository> prefUtilityProvider;

  private final Provider<Boolean> isGoogleAppProvider;

  private final Provider<AnalyticsTrackers> trackersProvider;

  private final Provider<AdsHelpers> adsHelpersProvider;

  /**
   * Only stores the providers. None of them is resolved until injectMembers() runs.
   */
  public ArCameraFeature_MembersInjector(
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
   * The binding and view model types come from the caller, and each call returns a new injector.
   */
  public static <T extends ViewDataBinding, V extends VMArCameraFeature> MembersInjector<ArCameraFeature<T, V>> create(
      Provider<ViewModelProvider.Factory> modelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<PrefBaseRepository> prefUtilityProvider, Provider<Boolean> isGoogleAppProvider,
      Provider<AnalyticsTrackers> trackersProvider, Provider<AdsHelpers> adsHelpersProvider) {
    return new ArCameraFeature_MembersInjector<T, V>(modelFactoryProvider, dispatchingAndroidInjectorProvider, prefUtilityProvider, isGoogleAppProvider, trackersProvider, adsHelpersProvider);
  }

  @Override
  public void injectMembers(ArCameraFeature<T, V> instance) {
    // Each provider is called exactly once per injection, so an unscoped provider gives every
    // fragment its own instance.
    FragmentBaseVmDagger_MembersInjector.injectModelFactory(instance, modelFactoryProvider.get());
    FragmentBaseVmDagger_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    FragmentAppBase_MembersInjector.injectPrefUtility(instance, prefUtilityProvider.get());
    FragmentAppBase_MembersInjector.injectIsGoogleApp(instance, isGoogleAppProvider.get());
    FragmentAppBase_MembersInjector.injectTrackers(instance, trackersProvider.get());
    // Done last because adsHelpers is declared on ArCameraFeature itself, below the two base
    // classes.
    injectAdsHelpers(instance, adsHelpersProvider.get());
  }

  /**
   * Writes the field directly, so it must stay non-private and visible from this package.
   */
  public static <T extends ViewDataBinding, V extends VMArCameraFeature> void injectAdsHelpers(
      ArCameraFeature<T, V> instance, AdsHelpers adsHelpers) {
    instance.adsHelpers = adsHelpers;
  }
}
