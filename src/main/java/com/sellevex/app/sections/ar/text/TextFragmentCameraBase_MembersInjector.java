/*
 * Injects the fields of a TextFragmentCameraBase, whatever binding type T it uses. injectMembers
 * fills the fields declared up the class hierarchy by calling the static setters of the
 * FragmentBaseVmDagger, FragmentAppBase and ArCameraFeature injectors, then sets this class's own
 * adsHelpers field. Two separate AdsHelpers providers are kept because the ArCameraFeature field
 * and this class's field get their values independently, so they can hold different instances.
 */
package com.sellevex.app.sections.ar.text;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.sellevex.app.sections.ar.arcamera.common.ArCameraFeature_MembersInjector;
import com.sellevex.dagger.fragment.FragmentBaseVmDagger_MembersInjector;
import com.zenvafen.cameratranslator.common.base.FragmentAppBase_MembersInjector;
import com.zenvafen.cameratranslator.common.repositories.ads.AdsHelpers;
import com.zenvafen.cameratranslator.common.repositories.analytics.AnalyticsTrackers;
import com.zenvafen.cameratranslator.common.repositories.pref.PrefBaseRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TextFragmentCameraBase_MembersInjector<T extends ViewDataBinding>
    implements MembersInjector<TextFragmentCameraBase<T>> {
  /**
   * Each provider is called once per injectMembers call, so each injected fragment gets whatever
   * the provider returns at that moment.
   */
  private final Provider<ViewModelProvider.Factory> modelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<PrefBaseRepository> prefUtilityProvider;

  private final Provider<Boolean> isGoogleAppProvider;

  private final Provider<AnalyticsTrackers> trackersProvider;

  private final Provider<AdsHelpers> arCameraAdsHelpersProvider;

  private final Provider<AdsHelpers> adsHelpersProvider;

  public TextFragmentCameraBase_MembersInjector(
      Provider<ViewModelProvider.Factory> modelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<PrefBaseRepository> prefUtilityProvider, Provider<Boolean> isGoogleAppProvider,
      Provider<AnalyticsTrackers> trackersProvider,
      Provider<AdsHelpers> arCameraAdsHelpersProvider,
      Provider<AdsHelpers> adsHelpersProvider) {
    this.modelFactoryProvider = modelFactoryProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.prefUtilityProvider = prefUtilityProvider;
    this.isGoogleAppProvider = isGoogleAppProvider;
    this.trackersProvider = trackersProvider;
    this.arCameraAdsHelpersProvider = arCameraAdsHelpersProvider;
    this.adsHelpersProvider = adsHelpersProvider;
  }

  /**
   * Returns a new injector on each call. The type parameter only carries T through, so the result
   * matches the caller's TextFragmentCameraBase<T>.
   */
  public static <T extends ViewDataBinding> MembersInjector<TextFragmentCameraBase<T>> create(
      Provider<ViewModelProvider.Factory> modelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<PrefBaseRepository> prefUtilityProvider, Provider<Boolean> isGoogleAppProvider,
      Provider<AnalyticsTrackers> trackersProvider,
      Provider<AdsHelpers> arCameraAdsHelpersProvider,
      Provider<AdsHelpers> adsHelpersProvider) {
    return new TextFragmentCameraBase_MembersInjector<T>(modelFactoryProvider, dispatchingAndroidInjectorProvider, prefUtilityProvider, isGoogleAppProvider, trackersProvider, arCameraAdsHelpersProvider, adsHelpersProvider);
  }

  @Override
  public void injectMembers(TextFragmentCameraBase<T> instance) {
    // The fields are filled from the base classes down to this class. Each provider is read just
    // before its field is set, so a provider that throws leaves the instance partly injected.
    FragmentBaseVmDagger_MembersInjector.injectModelFactory(instance, modelFactoryProvider.get());
    FragmentBaseVmDagger_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    FragmentAppBase_MembersInjector.injectPrefUtility(instance, prefUtilityProvider.get());
    FragmentAppBase_MembersInjector.injectIsGoogleApp(instance, isGoogleAppProvider.get());
    FragmentAppBase_MembersInjector.injectTrackers(instance, trackersProvider.get());
    // arCameraAdsHelpersProvider fills the field used by ArCameraFeature, and adsHelpersProvider
    // fills this class's own field. Both are Provider<AdsHelpers>, so swapping them in the
    // constructor still compiles.
    ArCameraFeature_MembersInjector.injectAdsHelpers(instance, arCameraAdsHelpersProvider.get());
    injectAdsHelpers(instance, adsHelpersProvider.get());
  }

  /**
   * Because it is public and static, this setter can be called with any instance and value, with
   * no provider involved. It writes the field directly, so that field must stay accessible from
   * this package.
   */
  public static <T extends ViewDataBinding> void injectAdsHelpers(TextFragmentCameraBase<T> instance,
      AdsHelpers adsHelpers) {
    instance.adsHelpers = adsHelpers;
  }
}
