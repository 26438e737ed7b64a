/*
 * Fills the injectable fields of a FragmentAppBase from five providers, like the activity injector
 * but with no ads fields. injectMembers first sets the view-model factory and dispatching injector
 * through FragmentBaseVmDagger_MembersInjector's static methods. It then writes the preference
 * repository, the Google-services flag and the analytics trackers through this class's static
 * setters. Each provider is queried once per injectMembers call, so every injection receives
 * whatever each provider returns at that time.
 */
package com.zenvafen.cameratranslator.common.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.sellevex.dagger.fragment.FragmentBaseVmDagger_MembersInjector;
import com.zenvafen.cameratranslator.common.base.vm.VMBaseApp;
import com.zenvafen.cameratranslator.common.repositories.analytics.AnalyticsTrackers;
import com.zenvafen.cameratranslator.common.repositories.pref.PrefBaseRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class FragmentAppBase_MembersInjector<T extends ViewDataBinding, V extends VMBaseApp> implements MembersInjector<FragmentAppBase<T, V>> {
  private final Provider<ViewModelProvider.Factory> modelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<PrefBaseRepository> prefUtilityProvider;

  private final Provider<Boolean> isGoogleAppProvider;

  private final Provider<AnalyticsTrackers> trackersProvider;

  /**
   * Only stores the providers; no get call happens here, so constructing the injector creates none
   * of the dependencies.
   */
  public FragmentAppBase_MembersInjector(
      Provider<ViewModelProvider.Factory> modelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<PrefBaseRepository> prefUtilityProvider, Provider<Boolean> isGoogleAppProvider,
      Provider<AnalyticsTrackers> trackersProvider) {
    this.modelFactoryProvider = modelFactoryProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.prefUtilityProvider = prefUtilityProvider;
    this.isGoogleAppProvider = isGoogleAppProvider;
    this.trackersProvider = trackersProvider;
  }

  public static <T extends ViewDataBinding, V extends VMBaseApp> MembersInjector<FragmentAppBase<T, V>> create(
      Provider<ViewModelProvider.Factory> modelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<PrefBaseRepository> prefUtilityProvider, Provider<Boolean> isGoogleAppProvider,
      Provider<AnalyticsTrackers> trackersProvider) {
    return new FragmentAppBase_MembersInjector<T, V>(modelFactoryProvider, dispatchingAndroidInjectorProvider, prefUtilityProvider, isGoogleAppProvider, trackersProvider);
  }

  @Override
  public void injectMembers(FragmentAppBase<T, V> instance) {
    FragmentBaseVmDagger_MembersInjector.injectModelFactory(instance, modelFactoryProvider.get());
    FragmentBaseVmDagger_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectPrefUtility(instance, prefUtilityProvider.get());
    // isGoogleAppProvider.get() is unboxed into the primitive boolean parameter of
    // injectIsGoogleApp, so a null Boolean would throw NullPointerException here.
    injectIsGoogleApp(instance, isGoogleAppProvider.get());
    injectTrackers(instance, trackersProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null repository from the provider is stored
   * as is.
   */
  public static <T extends ViewDataBinding, V extends VMBaseApp> void injectPrefUtility(
      FragmentAppBase<T, V> instance, PrefBaseRepository prefUtility) {
    instance.prefUtility = prefUtility;
  }

  /**
   * The qualifier ties this setter to the Boolean binding named GOOGLE_SERVICES_AVAILABLE, not to
   * any other Boolean in the graph.
   */
  @Named(value = "GOOGLE_SERVICES_AVAILABLE")
  public static <T extends ViewDataBinding, V extends VMBaseApp> void injectIsGoogleApp(
      FragmentAppBase<T, V> instance, boolean isGoogleApp) {
    instance.isGoogleApp = isGoogleApp;
  }

  public static <T extends ViewDataBinding, V extends VMBaseApp> void injectTrackers(
      FragmentAppBase<T, V> instance, AnalyticsTrackers trackers) {
    instance.trackers = trackers;
  }
}
