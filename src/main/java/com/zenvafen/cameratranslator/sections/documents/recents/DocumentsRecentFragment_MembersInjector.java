/*
 * Fills the injectable fields of DocumentsRecentFragment from six providers. injectMembers reads
 * each provider once per call. It passes the values to static injectors of FragmentBaseVmDagger
 * and FragmentAppBase for the view model factory, dispatching injector, preferences, Boolean flag
 * and analytics trackers. It then sets the fragment's own adsHelpers field. The constructor and
 * create only store providers, so nothing is fetched until injection.
 */
package com.zenvafen.cameratranslator.sections.documents.recents;

import androidx.lifecycle.ViewModelProvider;

import com.sellevex.dagger.fragment.FragmentBaseVmDagger_MembersInjector;
import com.zenvafen.cameratranslator.common.base.FragmentAppBase_MembersInjector;
import com.zenvafen.cameratranslator.common.repositories.ads.AdsHelpers;
import com.zenvafen.cameratranslator.common.repositories.analytics.AnalyticsTrackers;
import com.zenvafen.cameratranslator.common.repositories.pref.PrefBaseRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DocumentsRecentFragment_MembersInjector implements MembersInjector<DocumentsRecentFragment> {
  private final Provider<ViewModelProvider.Factory> modelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<PrefBaseRepository> prefUtilityProvider;

  /**
   * Provider needs a reference type, so the flag is typed Boolean rather than boolean.
   */
  private final Provider<Boolean> isGoogleAppProvider;

  private final Provider<AnalyticsTrackers> trackersProvider;

  private final Provider<AdsHelpers> adsHelpersProvider;

  public DocumentsRecentFragment_MembersInjector(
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
   * Same as the constructor, but typed as MembersInjector so callers depend only on that
   * interface.
   */
  public static MembersInjector<DocumentsRecentFragment> create(
      Provider<ViewModelProvider.Factory> modelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<PrefBaseRepository> prefUtilityProvider, Provider<Boolean> isGoogleAppProvider,
      Provider<AnalyticsTrackers> trackersProvider, Provider<AdsHelpers> adsHelpersProvider) {
    return new DocumentsRecentFragment_MembersInjector(modelFactoryProvider, dispatchingAndroidInjectorProvider, prefUtilityProvider, isGoogleAppProvider, trackersProvider, adsHelpersProvider);
  }

  @Override
  public void injectMembers(DocumentsRecentFragment instance) {
    // Fields declared in other classes are set through those classes' own static injectors, not
    // assigned here.
    FragmentBaseVmDagger_MembersInjector.injectModelFactory(instance, modelFactoryProvider.get());
    FragmentBaseVmDagger_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    FragmentAppBase_MembersInjector.injectPrefUtility(instance, prefUtilityProvider.get());
    FragmentAppBase_MembersInjector.injectIsGoogleApp(instance, isGoogleAppProvider.get());
    FragmentAppBase_MembersInjector.injectTrackers(instance, trackersProvider.get());
    // adsHelpers is the only field set directly by this class, and it is set after all the others.
    injectAdsHelpers(instance, adsHelpersProvider.get());
  }

  /**
   * Public and static, so it can be called without an injector instance. It assigns the field
   * directly, which requires adsHelpers not to be private.
   */
  public static void injectAdsHelpers(DocumentsRecentFragment instance, AdsHelpers adsHelpers) {
    instance.adsHelpers = adsHelpers;
  }
}
