/*
 * Fills the injected fields of PolicyActivity from eight providers. create() and the constructor
 * only store the providers, and nothing is read until injectMembers runs. That method then reads
 * each provider once, in a fixed order. It first sets the two values handled by
 * ActivityBaseVmDagger_MembersInjector, then the five handled by ActivityBaseApp_MembersInjector,
 * and last the activity's own premiumHelper. The injector holds no other state, so it can be
 * applied to any number of PolicyActivity instances.
 */
package com.zenvafen.cameratranslator.sections.policy;

import androidx.lifecycle.ViewModelProvider;

import com.sellevex.dagger.activity.ActivityBaseVmDagger_MembersInjector;
import com.sellevex.premium.PremiumHelper;
import com.zenvafen.cameratranslator.common.base.ActivityBaseApp_MembersInjector;
import com.zenvafen.cameratranslator.common.repositories.ads.AdsHelpers;
import com.zenvafen.cameratranslator.common.repositories.ads.fullscreen.FullScreenAdRepository;
import com.zenvafen.cameratranslator.common.repositories.analytics.AnalyticsTrackers;
import com.zenvafen.cameratranslator.common.repositories.pref.PrefBaseRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PolicyActivity_MembersInjector implements MembersInjector<PolicyActivity> {
  /**
   * Providers are stored instead of values, so every injectMembers call reads from them again.
   */
  private final Provider<ViewModelProvider.Factory> modelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<PrefBaseRepository> prefUtilityProvider;

  private final Provider<AdsHelpers> adsHelpersProvider;

  private final Provider<Boolean> isGoogleAppProvider;

  private final Provider<FullScreenAdRepository> fullScreenAdRepositoryProvider;

  private final Provider<AnalyticsTrackers> trackersProvider;

  private final Provider<PremiumHelper> premiumHelperProvider;

  /**
   * Only stores the providers; get() is not called on any of them here.
   */
  public PolicyActivity_MembersInjector(Provider<ViewModelProvider.Factory> modelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<PrefBaseRepository> prefUtilityProvider, Provider<AdsHelpers> adsHelpersProvider,
      Provider<Boolean> isGoogleAppProvider, Provider<FullScreenAdRepository> fullScreenAdRepositoryProvider,
      Provider<AnalyticsTrackers> trackersProvider, Provider<PremiumHelper> premiumHelperProvider) {
    this.modelFactoryProvider = modelFactoryProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.prefUtilityProvider = prefUtilityProvider;
    this.adsHelpersProvider = adsHelpersProvider;
    this.isGoogleAppProvider = isGoogleAppProvider;
    this.fullScreenAdRepositoryProvider = fullScreenAdRepositoryProvider;
    this.trackersProvider = trackersProvider;
    this.premiumHelperProvider = premiumHelperProvider;
  }

  public static MembersInjector<PolicyActivity> create(
      Provider<ViewModelProvider.Factory> modelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<PrefBaseRepository> prefUtilityProvider, Provider<AdsHelpers> adsHelpersProvider,
      Provider<Boolean> isGoogleAppProvider, Provider<FullScreenAdRepository> fullScreenAdRepositoryProvider,
      Provider<AnalyticsTrackers> trackersProvider, Provider<PremiumHelper> premiumHelperProvider) {
    // Returns the injector as MembersInjector<PolicyActivity>, so callers depend only on that
    // interface.
    return new PolicyActivity_MembersInjector(modelFactoryProvider, dispatchingAndroidInjectorProvider, prefUtilityProvider, adsHelpersProvider, isGoogleAppProvider, fullScreenAdRepositoryProvider, trackersProvider, premiumHelperProvider);
  }

  @Override
  public void injectMembers(PolicyActivity instance) {
    // These statements run in sequence, one provider read each, so a provider that throws leaves
    // every field after it unset on this instance. The static inject methods of the other classes
    // accept a PolicyActivity because it is assignable to the types those methods take.
    ActivityBaseVmDagger_MembersInjector.injectModelFactory(instance, modelFactoryProvider.get());
    ActivityBaseVmDagger_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    ActivityBaseApp_MembersInjector.injectPrefUtility(instance, prefUtilityProvider.get());
    ActivityBaseApp_MembersInjector.injectAdsHelpers(instance, adsHelpersProvider.get());
    ActivityBaseApp_MembersInjector.injectIsGoogleApp(instance, isGoogleAppProvider.get());
    ActivityBaseApp_MembersInjector.injectFullScreenAdRepository(instance, fullScreenAdRepositoryProvider.get());
    ActivityBaseApp_MembersInjector.injectTrackers(instance, trackersProvider.get());
    injectPremiumHelper(instance, premiumHelperProvider.get());
  }

  /**
   * Public and static so other code can set this one field alone. It writes premiumHelper
   * directly, which requires that field to be accessible from this class and so not private.
   */
  public static void injectPremiumHelper(PolicyActivity instance, PremiumHelper premiumHelper) {
    instance.premiumHelper = premiumHelper;
  }
}
