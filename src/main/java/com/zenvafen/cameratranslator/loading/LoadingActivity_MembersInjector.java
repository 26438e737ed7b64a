/*
 * Fills the injected fields of a LoadingActivity from ten Providers passed to the constructor or
 * to create. injectMembers asks each provider for one value per call and hands it to a field
 * setter. Two fields are set through ActivityBaseVmDagger_MembersInjector first, then five through
 * ActivityBaseApp_MembersInjector. The three fields declared on LoadingActivity come last, written
 * by the static methods at the end. Nothing is fetched until injectMembers runs.
 */
package com.zenvafen.cameratranslator.loading;

import androidx.lifecycle.ViewModelProvider;

import com.sellevex.dagger.activity.ActivityBaseVmDagger_MembersInjector;
import com.sellevex.mediacion.admob.consent.GoogleMobileAdsConsentManager;
import com.sellevex.premium.loading.LoadingHelper;
import com.zenvafen.cameratranslator.common.base.ActivityBaseApp_MembersInjector;
import com.zenvafen.cameratranslator.common.repositories.ads.AdsHelpers;
import com.zenvafen.cameratranslator.common.repositories.ads.fullscreen.FullScreenAdRepository;
import com.zenvafen.cameratranslator.common.repositories.analytics.AnalyticsTrackers;
import com.zenvafen.cameratranslator.common.repositories.pref.PrefBaseRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class LoadingActivity_MembersInjector implements MembersInjector<LoadingActivity> {
  /**
   * Providers, not values, are kept so each injectMembers call fetches its own; whether that
   * yields a new or shared object is up to the provider.
   */
  private final Provider<ViewModelProvider.Factory> modelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<PrefBaseRepository> prefUtilityProvider;

  private final Provider<AdsHelpers> adsHelpersProvider;

  private final Provider<Boolean> isGoogleAppProvider;

  private final Provider<FullScreenAdRepository> fullScreenAdRepositoryProvider;

  private final Provider<AnalyticsTrackers> trackersProvider;

  private final Provider<LoadingHelper> loadingHelperProvider;

  private final Provider<CompositeDisposable> compositeDisposableGlobalProvider;

  private final Provider<GoogleMobileAdsConsentManager> adsConsentManagerProvider;

  /**
   * The constructor only stores the providers and makes no get call, so building the injector
   * creates none of the dependencies.
   */
  public LoadingActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> modelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<PrefBaseRepository> prefUtilityProvider, Provider<AdsHelpers> adsHelpersProvider,
      Provider<Boolean> isGoogleAppProvider,
      Provider<FullScreenAdRepository> fullScreenAdRepositoryProvider,
      Provider<AnalyticsTrackers> trackersProvider, Provider<LoadingHelper> loadingHelperProvider,
      Provider<CompositeDisposable> compositeDisposableGlobalProvider,
      Provider<GoogleMobileAdsConsentManager> adsConsentManagerProvider) {
    this.modelFactoryProvider = modelFactoryProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.prefUtilityProvider = prefUtilityProvider;
    this.adsHelpersProvider = adsHelpersProvider;
    this.isGoogleAppProvider = isGoogleAppProvider;
    this.fullScreenAdRepositoryProvider = fullScreenAdRepositoryProvider;
    this.trackersProvider = trackersProvider;
    this.loadingHelperProvider = loadingHelperProvider;
    this.compositeDisposableGlobalProvider = compositeDisposableGlobalProvider;
    this.adsConsentManagerProvider = adsConsentManagerProvider;
  }

  /**
   * This static factory uses the constructor's argument order. All ten parameter types differ, so
   * a swapped pair fails to compile rather than wiring the wrong object.
   */
  public static MembersInjector<LoadingActivity> create(
      Provider<ViewModelProvider.Factory> modelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<PrefBaseRepository> prefUtilityProvider, Provider<AdsHelpers> adsHelpersProvider,
      Provider<Boolean> isGoogleAppProvider,
      Provider<FullScreenAdRepository> fullScreenAdRepositoryProvider,
      Provider<AnalyticsTrackers> trackersProvider, Provider<LoadingHelper> loadingHelperProvider,
      Provider<CompositeDisposable> compositeDisposableGlobalProvider,
      Provider<GoogleMobileAdsConsentManager> adsConsentManagerProvider) {
    return new LoadingActivity_MembersInjector(modelFactoryProvider, dispatchingAndroidInjectorProvider, prefUtilityProvider, adsHelpersProvider, isGoogleAppProvider, fullScreenAdRepositoryProvider, trackersProvider, loadingHelperProvider, compositeDisposableGlobalProvider, adsConsentManagerProvider);
  }

  @Override
  public void injectMembers(LoadingActivity instance) {
    // get is called here once per field for each injected activity, so injecting two activities
    // makes two calls to each provider.
    ActivityBaseVmDagger_MembersInjector.injectModelFactory(instance, modelFactoryProvider.get());
    ActivityBaseVmDagger_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    // The next five fields are set through ActivityBaseApp_MembersInjector, after the two set
    // through ActivityBaseVmDagger_MembersInjector.
    ActivityBaseApp_MembersInjector.injectPrefUtility(instance, prefUtilityProvider.get());
    ActivityBaseApp_MembersInjector.injectAdsHelpers(instance, adsHelpersProvider.get());
    ActivityBaseApp_MembersInjector.injectIsGoogleApp(instance, isGoogleAppProvider.get());
    ActivityBaseApp_MembersInjector.injectFullScreenAdRepository(instance, fullScreenAdRepositoryProvider.get());
    ActivityBaseApp_MembersInjector.injectTrackers(instance, trackersProvider.get());
    // Fields declared on LoadingActivity are written last, by this class's own setters below.
    injectLoadingHelper(instance, loadingHelperProvider.get());
    injectCompositeDisposableGlobal(instance, compositeDisposableGlobalProvider.get());
    injectAdsConsentManager(instance, adsConsentManagerProvider.get());
  }

  /**
   * This is a plain field assignment with no null check, so a null from the provider is stored as
   * is; loadingHelper must be accessible from this package.
   */
  public static void injectLoadingHelper(LoadingActivity instance, LoadingHelper loadingHelper) {
    instance.loadingHelper = loadingHelper;
  }

  /**
   * This is the same direct write: the CompositeDisposable is stored as given, and a provider that
   * returns one shared object hands that object to every activity injected.
   */
  public static void injectCompositeDisposableGlobal(LoadingActivity instance,
      CompositeDisposable compositeDisposableGlobal) {
    instance.compositeDisposableGlobal = compositeDisposableGlobal;
  }

  /**
   * This directly writes adsConsentManager, the last of the ten fields that injectMembers fills.
   */
  public static void injectAdsConsentManager(LoadingActivity instance,
      GoogleMobileAdsConsentManager adsConsentManager) {
    instance.adsConsentManager = adsConsentManager;
  }
}
