/*
 * Fills the injectable fields of an ActivityBaseApp from seven providers. injectMembers asks each
 * provider for a value once per call and writes the values in a fixed order. The view-model
 * factory and the dispatching injector go through ActivityBaseVmDagger_MembersInjector's static
 * methods. The preference, ads, Google-services flag, full-screen ad and analytics fields then go
 * through this class's own static setters. Providers are only stored at construction, so nothing
 * is resolved until an activity is injected, and whether two activities share an instance depends
 * on how each provider scopes its value.
 */
package com.zenvafen.cameratranslator.common.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.sellevex.dagger.activity.ActivityBaseVmDagger_MembersInjector;
import com.zenvafen.cameratranslator.common.base.vm.VMBaseApp;
import com.zenvafen.cameratranslator.common.repositories.ads.AdsHelpers;
import com.zenvafen.cameratranslator.common.repositories.ads.fullscreen.FullScreenAdRepository;
import com.zenvafen.cameratranslator.common.repositories.analytics.AnalyticsTrackers;
import com.zenvafen.cameratranslator.common.repositories.pref.PrefBaseRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class ActivityBaseApp_MembersInjector<T extends ViewDataBinding, V extends VMBaseApp> implements MembersInjector<ActivityBaseApp<T, V>> {
  private final Provider<ViewModelProvider.Factory> modelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<PrefBaseRepository> prefUtilityProvider;

  private final Provider<AdsHelpers> adsHelpersProvider;

  /**
   * The Boolean it supplies is unboxed when passed to injectIsGoogleApp, whose parameter is a
   * primitive boolean, so a null value would throw NullPointerException during injection.
   */
  private final Provider<Boolean> isGoogleAppProvider;

  private final Provider<FullScreenAdRepository> fullScreenAdRepositoryProvider;

  private final Provider<AnalyticsTrackers> trackersProvider;

  public ActivityBaseApp_MembersInjector(Provider<ViewModelProvider.Factory> modelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<PrefBaseRepository> prefUtilityProvider, Provider<AdsHelpers> adsHelpersProvider,
      Provider<Boolean> isGoogleAppProvider,
      Provider<FullScreenAdRepository> fullScreenAdRepositoryProvider,
      Provider<AnalyticsTrackers> trackersProvider) {
    this.modelFactoryProvider = modelFactoryProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.prefUtilityProvider = prefUtilityProvider;
    this.adsHelpersProvider = adsHelpersProvider;
    this.isGoogleAppProvider = isGoogleAppProvider;
    this.fullScreenAdRepositoryProvider = fullScreenAdRepositoryProvider;
    this.trackersProvider = trackersProvider;
  }

  /**
   * Static factory taking the providers in the same order as the constructor; the activity's type
   * arguments are fixed by the caller, not by the providers.
   */
  public static <T extends ViewDataBinding, V extends VMBaseApp> MembersInjector<ActivityBaseApp<T, V>> create(
      Provider<ViewModelProvider.Factory> modelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<PrefBaseRepository> prefUtilityProvider, Provider<AdsHelpers> adsHelpersProvider,
      Provider<Boolean> isGoogleAppProvider,
      Provider<FullScreenAdRepository> fullScreenAdRepositoryProvider,
      Provider<AnalyticsTrackers> trackersProvider) {
    return new ActivityBaseApp_MembersInjector<T, V>(modelFactoryProvider, dispatchingAndroidInjectorProvider, prefUtilityProvider, adsHelpersProvider, isGoogleAppProvider, fullScreenAdRepositoryProvider, trackersProvider);
  }

  @Override
  public void injectMembers(ActivityBaseApp<T, V> instance) {
    // The model factory and dispatching injector are written by the other injector's setters, so
    // these two fields are filled before any of this class's own fields.
    ActivityBaseVmDagger_MembersInjector.injectModelFactory(instance, modelFactoryProvider.get());
    ActivityBaseVmDagger_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectPrefUtility(instance, prefUtilityProvider.get());
    injectAdsHelpers(instance, adsHelpersProvider.get());
    injectIsGoogleApp(instance, isGoogleAppProvider.get());
    injectFullScreenAdRepository(instance, fullScreenAdRepositoryProvider.get());
    injectTrackers(instance, trackersProvider.get());
  }

  /**
   * Public and static so a single field can be set without building an injector, the same way
   * injectMembers reuses ActivityBaseVmDagger_MembersInjector's setters; the field is written
   * directly, so it must stay visible from this package.
   */
  public static <T extends ViewDataBinding, V extends VMBaseApp> void injectPrefUtility(
      ActivityBaseApp<T, V> instance, PrefBaseRepository prefUtility) {
    instance.prefUtility = prefUtility;
  }

  public static <T extends ViewDataBinding, V extends VMBaseApp> void injectAdsHelpers(
      ActivityBaseApp<T, V> instance, AdsHelpers adsHelpers) {
    instance.adsHelpers = adsHelpers;
  }

  @Named(value = "GOOGLE_SERVICES_AVAILABLE")
  public static <T extends ViewDataBinding, V extends VMBaseApp> void injectIsGoogleApp(
      ActivityBaseApp<T, V> instance, boolean isGoogleApp) {
    instance.isGoogleApp = isGoogleApp;
  }

  public static <T extends ViewDataBinding, V extends VMBaseApp> void injectFullScreenAdRepository(
      ActivityBaseApp<T, V> instance, FullScreenAdRepository fullScreenAdRepository) {
    instance.fullScreenAdRepository = fullScreenAdRepository;
  }

  public static <T extends ViewDataBinding, V extends VMBaseApp> void injectTrackers(
      ActivityBaseApp<T, V> instance, AnalyticsTrackers trackers) {
    instance.trackers = trackers;
  }
}
