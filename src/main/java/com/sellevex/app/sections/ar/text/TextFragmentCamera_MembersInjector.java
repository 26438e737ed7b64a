/*
 * Supplies a TextFragmentCamera with its dependencies. The eight Providers are handed in once,
 * through create or the constructor, and kept. Nothing is resolved until injectMembers runs. It
 * then calls get on each Provider and passes the value to the static setter of the class that
 * declares the field. The order runs from FragmentBaseVmDagger through FragmentAppBase,
 * ArCameraFeature and TextFragmentCameraBase down to the fragment's own configAppRepository field.
 */
package com.sellevex.app.sections.ar.text;

import androidx.lifecycle.ViewModelProvider;

import com.sellevex.app.sections.ar.arcamera.common.ArCameraFeature_MembersInjector;
import com.sellevex.dagger.fragment.FragmentBaseVmDagger_MembersInjector;
import com.zenvafen.cameratranslator.common.base.FragmentAppBase_MembersInjector;
import com.zenvafen.cameratranslator.common.repositories.ads.AdsHelpers;
import com.zenvafen.cameratranslator.common.repositories.analytics.AnalyticsTrackers;
import com.zenvafen.cameratranslator.common.repositories.pref.PrefBaseRepository;
import com.zenvafen.cameratranslator.repositories.config.ConfigAppRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TextFragmentCamera_MembersInjector implements MembersInjector<TextFragmentCamera> {
  private final Provider<ViewModelProvider.Factory> modelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<PrefBaseRepository> prefUtilityProvider;

  private final Provider<Boolean> isGoogleAppProvider;

  private final Provider<AnalyticsTrackers> trackersProvider;

  private final Provider<AdsHelpers> adsHelpersProvider;

  /**
   * A second AdsHelpers provider, kept apart from adsHelpersProvider because two fields in
   * different classes of the fragment's hierarchy each take an AdsHelpers and each is filled from
   * its own provider.
   */
  private final Provider<AdsHelpers> adsHelpersProvider2;

  private final Provider<ConfigAppRepository> configAppRepositoryProvider;

  /**
   * Only stores the providers; callers must pass them in the order injectMembers uses them, since
   * both AdsHelpers parameters share one type and a swap would not be caught by the compiler.
   */
  public TextFragmentCamera_MembersInjector(
      Provider<ViewModelProvider.Factory> modelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<PrefBaseRepository> prefUtilityProvider, Provider<Boolean> isGoogleAppProvider,
      Provider<AnalyticsTrackers> trackersProvider, Provider<AdsHelpers> adsHelpersProvider,
      Provider<AdsHelpers> adsHelpersProvider2,
      Provider<ConfigAppRepository> configAppRepositoryProvider) {
    this.modelFactoryProvider = modelFactoryProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.prefUtilityProvider = prefUtilityProvider;
    this.isGoogleAppProvider = isGoogleAppProvider;
    this.trackersProvider = trackersProvider;
    this.adsHelpersProvider = adsHelpersProvider;
    this.adsHelpersProvider2 = adsHelpersProvider2;
    this.configAppRepositoryProvider = configAppRepositoryProvider;
  }

  public static MembersInjector<TextFragmentCamera> create(
      Provider<ViewModelProvider.Factory> modelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<PrefBaseRepository> prefUtilityProvider, Provider<Boolean> isGoogleAppProvider,
      Provider<AnalyticsTrackers> trackersProvider, Provider<AdsHelpers> adsHelpersProvider,
      Provider<AdsHelpers> adsHelpersProvider2,
      Provider<ConfigAppRepository> configAppRepositoryProvider) {
    return new TextFragmentCamera_MembersInjector(modelFactoryProvider, dispatchingAndroidInjectorProvider, prefUtilityProvider, isGoogleAppProvider, trackersProvider, adsHelpersProvider, adsHelpersProvider2, configAppRepositoryProvider);
  }

  /**
   * Each field gets the result of one get call made at this moment, so injecting twice may give
   * the fragment different instances wherever a provider does not hand back a shared one.
   */
  @Override
  public void injectMembers(TextFragmentCamera instance) {
    FragmentBaseVmDagger_MembersInjector.injectModelFactory(instance, modelFactoryProvider.get());
    FragmentBaseVmDagger_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    FragmentAppBase_MembersInjector.injectPrefUtility(instance, prefUtilityProvider.get());
    FragmentAppBase_MembersInjector.injectIsGoogleApp(instance, isGoogleAppProvider.get());
    FragmentAppBase_MembersInjector.injectTrackers(instance, trackersProvider.get());
    // The two AdsHelpers fields are set by separate calls with separate get results; whether they
    // end up holding the same object depends on the bindings behind the two providers.
    ArCameraFeature_MembersInjector.injectAdsHelpers(instance, adsHelpersProvider.get());
    TextFragmentCameraBase_MembersInjector.injectAdsHelpers(instance, adsHelpersProvider2.get());
    injectConfigAppRepository(instance, configAppRepositoryProvider.get());
  }

  /**
   * Writes the field directly and without a null check, so it can also be called on its own to set
   * just this one dependency.
   */
  public static void injectConfigAppRepository(TextFragmentCamera instance,
      ConfigAppRepository configAppRepository) {
    instance.configAppRepository = configAppRepository;
  }
}
