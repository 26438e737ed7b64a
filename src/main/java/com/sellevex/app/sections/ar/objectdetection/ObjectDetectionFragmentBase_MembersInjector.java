/*
 * Injects the dependencies of ObjectDetectionFragmentBase from six providers held since
 * construction. injectMembers resolves each provider at call time and assigns the values in a
 * fixed order. The view-model factory and the dispatching injector go through
 * FragmentBaseVmDagger_MembersInjector. The preference repository, the Boolean flag and the
 * analytics trackers go through FragmentAppBase_MembersInjector. The fragment's own adsHelpers
 * field is set last.
 */
package com.sellevex.app.sections.ar.objectdetection;

import androidx.lifecycle.ViewModelProvider;

import com.sellevex.dagger.fragment.FragmentBaseVmDagger_MembersInjector;
import com.zenvafen.cameratranslator.common.base.FragmentAppBase_MembersInjector;
import com.zenvafen.cameratranslator.common.repositories.ads.AdsHelpers;
import com.zenvafen.cameratranslator.common.repositories.analytics.AnalyticsTrackers;
import com.zenvafen.cameratranslator.common.repositories.pref.PrefBaseRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ObjectDetectionFragmentBase_MembersInjector implements MembersInjector<ObjectDetectionFragmentBase> {
  private final Provider<ViewModelProvider.Factory> modelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<PrefBaseRepository> prefUtilityProvider;

  /**
   * This provider supplies a boxed Boolean that is handed to injectIsGoogleApp on every
   * injectMembers call.
   */
  private final Provider<Boolean> isGoogleAppProvider;

  private final Provider<AnalyticsTrackers> trackersProvider;

  private final Provider<AdsHelpers> adsHelpersProvider;

  public ObjectDetectionFragmentBase_MembersInjector(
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

  public static MembersInjector<ObjectDetectionFragmentBase> create(
      Provider<ViewModelProvider.Factory> modelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<PrefBaseRepository> prefUtilityProvider, Provider<Boolean> isGoogleAppProvider,
      Provider<AnalyticsTrackers> trackersProvider, Provider<AdsHelpers> adsHelpersProvider) {
    // Passes the providers through in parameter order and returns them typed only as
    // MembersInjector.
    return new ObjectDetectionFragmentBase_MembersInjector(modelFactoryProvider, dispatchingAndroidInjectorProvider, prefUtilityProvider, isGoogleAppProvider, trackersProvider, adsHelpersProvider);
  }

  /**
   * Writes the field directly, so adsHelpers must be reachable from this package; the value is
   * stored with no null check.
   */
  public static void injectAdsHelpers(ObjectDetectionFragmentBase instance,
      AdsHelpers adsHelpers) {
    instance.adsHelpers = adsHelpers;
  }

  @Override
  public void injectMembers(ObjectDetectionFragmentBase instance) {
    // The order runs from the dagger base class to the app base class and then this class. Each
    // provider's get() runs here, so if one provider throws, the fields assigned before it stay
    // set and the later ones stay unset.
    FragmentBaseVmDagger_MembersInjector.injectModelFactory(instance, modelFactoryProvider.get());
    FragmentBaseVmDagger_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    FragmentAppBase_MembersInjector.injectPrefUtility(instance, prefUtilityProvider.get());
    FragmentAppBase_MembersInjector.injectIsGoogleApp(instance, isGoogleAppProvider.get());
    FragmentAppBase_MembersInjector.injectTrackers(instance, trackersProvider.get());
    injectAdsHelpers(instance, adsHelpersProvider.get());
  }
}
