/*
 * Fills MainActivity's injected fields from eight providers after the activity exists, since
 * Android creates activities itself and constructor injection is not available. injectMembers
 * first sets the fields handled by the ActivityBaseVmDagger and ActivityBaseApp injectors and then
 * the activity's own talkLauncher field, so the base-class state is in place before the subclass
 * field. Each call fetches a value from every provider.
 */
package com.zenvafen.cameratranslator.sections.main;

import androidx.lifecycle.ViewModelProvider;

import com.sellevex.dagger.activity.ActivityBaseVmDagger_MembersInjector;
import com.zenvafen.cameratranslator.common.base.ActivityBaseApp_MembersInjector;
import com.zenvafen.cameratranslator.common.launchers.talk.TalkLauncher;
import com.zenvafen.cameratranslator.common.repositories.ads.AdsHelpers;
import com.zenvafen.cameratranslator.common.repositories.ads.fullscreen.FullScreenAdRepository;
import com.zenvafen.cameratranslator.common.repositories.analytics.AnalyticsTrackers;
import com.zenvafen.cameratranslator.common.repositories.pref.PrefBaseRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Provider order in the constructor and in create matches the order injectMembers uses them;
   * keep all three in step when adding a field.
   */
  private final Provider<ViewModelProvider.Factory> modelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<PrefBaseRepository> prefUtilityProvider;

  private final Provider<AdsHelpers> adsHelpersProvider;

  /**
   * Boolean binding, resolved again on every injectMembers call.
   */
  private final Provider<Boolean> isGoogleAppProvider;

  private final Provider<FullScreenAdRepository> fullScreenAdRepositoryProvider;

  private final Provider<AnalyticsTrackers> trackersProvider;

  private final Provider<TalkLauncher> talkLauncherProvider;

  public MainActivity_MembersInjector(Provider<ViewModelProvider.Factory> modelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<PrefBaseRepository> prefUtilityProvider,
      Provider<AdsHelpers> adsHelpersProvider, Provider<Boolean> isGoogleAppProvider,
      Provider<FullScreenAdRepository> fullScreenAdRepositoryProvider,
      Provider<AnalyticsTrackers> trackersProvider,
      Provider<TalkLauncher> talkLauncherProvider) {
    this.modelFactoryProvider = modelFactoryProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.prefUtilityProvider = prefUtilityProvider;
    this.adsHelpersProvider = adsHelpersProvider;
    this.isGoogleAppProvider = isGoogleAppProvider;
    this.fullScreenAdRepositoryProvider = fullScreenAdRepositoryProvider;
    this.trackersProvider = trackersProvider;
    this.talkLauncherProvider = talkLauncherProvider;
  }

  /**
   * Returns the MembersInjector interface rather than this class.
   */
  public static MembersInjector<MainActivity> create(
      Provider<ViewModelProvider.Factory> modelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<PrefBaseRepository> prefUtilityProvider,
      Provider<AdsHelpers> adsHelpersProvider, Provider<Boolean> isGoogleAppProvider,
      Provider<FullScreenAdRepository> fullScreenAdRepositoryProvider,
      Provider<AnalyticsTrackers> trackersProvider,
      Provider<TalkLauncher> talkLauncherProvider) {
    return new MainActivity_MembersInjector(modelFactoryProvider, dispatchingAndroidInjectorProvider, prefUtilityProvider, adsHelpersProvider, isGoogleAppProvider, fullScreenAdRepositoryProvider, trackersProvider, talkLauncherProvider);
  }

  /**
   * Static so the field can be set without a provider, for example from another injector or a
   * test. It writes the field directly, so MainActivity's talkLauncher has to stay visible to this
   * package.
   */
  public static void injectTalkLauncher(MainActivity instance, TalkLauncher talkLauncher) {
    instance.talkLauncher = talkLauncher;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Order: view model factory and dispatching injector first, then preferences, ads, the
    // Google-app flag, full-screen ads and analytics, with the activity's own launcher last. A
    // provider that throws stops injection partway and leaves the later fields unset.
    ActivityBaseVmDagger_MembersInjector.injectModelFactory(instance, modelFactoryProvider.get());
    ActivityBaseVmDagger_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    ActivityBaseApp_MembersInjector.injectPrefUtility(instance, prefUtilityProvider.get());
    ActivityBaseApp_MembersInjector.injectAdsHelpers(instance, adsHelpersProvider.get());
    ActivityBaseApp_MembersInjector.injectIsGoogleApp(instance, isGoogleAppProvider.get());
    ActivityBaseApp_MembersInjector.injectFullScreenAdRepository(instance, fullScreenAdRepositoryProvider.get());
    ActivityBaseApp_MembersInjector.injectTrackers(instance, trackersProvider.get());
    injectTalkLauncher(instance, talkLauncherProvider.get());
  }
}
