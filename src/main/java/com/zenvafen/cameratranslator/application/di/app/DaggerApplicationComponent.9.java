package com.zenvafen.cameratranslator.application.di.app;
import android.content.Context;

import androidx.lifecycle.ViewModel;
import com.sellevex.app.common.premium.di.builders.FragmentPremiumPanelsBuilder_Insistence4Fragment;
import com.sellevex.app.common.premium.panels.insistence.Insistence3VM;
import com.sellevex.app.common.premium.panels.insistence.Insistence3VM_Factory;
import com.sellevex.app.common.premium.panels.insistence.Insistence4Fragment;
import com.sellevex.app.common.premium.panels.insistence.Insistence4VM;
import com.sellevex.app.common.premium.panels.insistence.Insistence4VM_Factory;
import com.sellevex.dagger.activity.ActivityBaseVmDagger_MembersInjector;
import com.sellevex.dagger.factory.ViewModelFactory;
import com.sellevex.dagger.fragment.FragmentBaseVmDagger_MembersInjector;
import com.sellevex.premium.PremiumHelper;
import com.sellevex.premium.subscription.SubscriptionListener;
import com.sellevex.premium22.data.PremiumPanelsCounter;
import com.sellevex.sound.stt.SttRecognizer;
import com.sellevex.sound.stt.listener.SoundRecognitionListeners;
import com.sellevex.sound.tts.file.TtsFileCreator;
import com.sellevex.sound.tts.speaker.single.TtsSpeakerCoroutineSingle;
import com.google.common.collect.ImmutableMap;
import com.zenvafen.cameratranslator.common.base.ActivityBaseApp_MembersInjector;
import com.zenvafen.cameratranslator.common.base.FragmentAppBase_MembersInjector;
import com.zenvafen.cameratranslator.common.launchers.talk.TalkLauncher;
import com.zenvafen.cameratranslator.common.repositories.ads.AdsHelpers;
import com.zenvafen.cameratranslator.common.repositories.ads.fullscreen.FullScreenAdRepository;
import com.zenvafen.cameratranslator.common.repositories.analytics.AnalyticsTrackers;
import com.zenvafen.cameratranslator.common.repositories.pref.PrefBaseRepository;
import com.zenvafen.cameratranslator.repositories.clipboard.ClipboardRepository;
import com.zenvafen.cameratranslator.repositories.config.ConfigAppRepository;
import com.zenvafen.cameratranslator.repositories.limit.LimitRepository;
import com.zenvafen.cameratranslator.repositories.network.NetworkRepository;
import com.zenvafen.cameratranslator.repositories.translate.TranslateCoroutineRepository;
import com.zenvafen.cameratranslator.repositoriesdi.modules.ClipboardModule;
import com.zenvafen.cameratranslator.repositoriesdi.modules.ClipboardModule_ProvideClipRepositoryFactory;
import com.zenvafen.cameratranslator.repositoriesdi.modules.ConvertModule;
import com.zenvafen.cameratranslator.repositoriesdi.modules.HistoryDocumentModule;
import com.zenvafen.cameratranslator.sections.historyfav.HistoryFavFragment;
import com.zenvafen.cameratranslator.sections.historyfav.HistoryFavFragment_MembersInjector;
import com.zenvafen.cameratranslator.sections.historyfav.di.FragmentHistoryFavBuilder_HistoryFavFragment;
import com.zenvafen.cameratranslator.sections.historyfav.vm.VMHistoryFav;
import com.zenvafen.cameratranslator.sections.historyfav.vm.VMHistoryFav_Factory;
import com.zenvafen.cameratranslator.sections.main.MainActivity;
import com.zenvafen.cameratranslator.sections.main.MainActivity_MembersInjector;
import com.zenvafen.cameratranslator.sections.main.di.MainBuilder_MainActivity;
import com.zenvafen.cameratranslator.sections.main.vm.VMMain;
import com.zenvafen.cameratranslator.sections.stt.SttActivity;
import com.zenvafen.cameratranslator.sections.stt.di.STTModule;
import com.zenvafen.cameratranslator.sections.stt.di.STTModuleRecognizers;
import com.zenvafen.cameratranslator.sections.stt.di.STTModuleRecognizers_ProvideSoundListenersFactory;
import com.zenvafen.cameratranslator.sections.stt.di.STTModuleRecognizers_ProvideSttRecognizerFactory;
import com.zenvafen.cameratranslator.sections.stt.di.STTModule_ProvideSttRecognizerFactory;
import com.zenvafen.cameratranslator.sections.stt.di.SttBuilder_SttActivity;
import com.zenvafen.cameratranslator.sections.stt.vm.VMStt;
import com.zenvafen.cameratranslator.sections.stt.vm.VMStt_Factory;
import com.zenvafen.cameratranslator.sections.translation.TranslationFragment;
import com.zenvafen.cameratranslator.sections.translation.TranslationFragment_MembersInjector;
import com.zenvafen.cameratranslator.sections.translation.di.FragmentTranslationBuilder_TranslationFragment;
import com.zenvafen.cameratranslator.sections.translation.vm.VMTranslation;
import com.zenvafen.cameratranslator.sections.translation.vm.VMTranslation_Factory;
import com.zenvafen.helper.translate.LanguageHelper;
import com.zenvafen.helper.translate.language.LanguageHistoryV2;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root graph holding app-wide providers; each nested subcomponent reads them through
 * DaggerApplicationComponent.this, so a single provider instance is seen by every activity and
 * fragment graph built from this component.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Boolean> isGooglePlayServicesAvailableProvider;

  private Provider<PremiumPanelsCounter> premiumPanelsCounterProvider;

  private Provider<AdsHelpers> provideAdsHelpersProvider;

  private Provider<AnalyticsTrackers> provideAnalyticsTrackersProvider;

  private Provider<Context> provideContextProvider;

  private Provider<FullScreenAdRepository> provideFullScreenAdRepositoryProvider;

  private Provider<LanguageHelper> provideLanguageHelperProvider;

  private Provider<LanguageHistoryV2> provideLanguageHistoryV2HelperProvider;

  private Provider<LimitRepository> provideLimitRepositoryProvider;

  private Provider<NetworkRepository> provideNetworkRepositoryProvider;

  private Provider<PrefBaseRepository> providePrefUtilityProvider;

  private Provider<TalkLauncher> provideTalkLauncherProvider;

  private Provider<TranslateCoroutineRepository> provideTranslateCoroutineRepositoryProvider;

  private Provider<TtsFileCreator> provideTtsFileCreatorProvider;

  private Provider<TtsSpeakerCoroutineSingle> provideTtsSpeakerCoroutineSingleProvider;

  private Provider<ConfigAppRepository> providesConfigAppRepositoryProvider;

  private Provider<PremiumHelper> providesPremiumHelperProvider;

  private Provider<SubscriptionListener> providesSubscriptionListenerProvider;

  /**
   * Subcomponent for one MainActivity, exposing VMMain and VMTranslation through its ViewModel
   * factory.
   */
  private final class MainActivitySubcomponentImpl implements MainBuilder_MainActivity.MainActivitySubcomponent {
    private Provider<ViewModel> bindVMMain$main_releaseProvider;

    private Provider<ViewModel> bindVMTranslation$translation_releaseProvider;

    private MainActivitySubcomponentImpl(ConvertModule convertModuleParam, HistoryDocumentModule historyDocumentModuleParam, ClipboardModule clipboardModuleParam, MainActivity mainActivity) {
    }

    /**
     * Members are set in this order, ViewModel factory and child injector first, then the app-base
     * fields, then MainActivity's own field. Each .get() runs at injection time, so the values are
     * those current when inject is called.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      ActivityBaseVmDagger_MembersInjector.injectModelFactory(instance, viewModelFactory());
      ActivityBaseVmDagger_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      ActivityBaseApp_MembersInjector.injectPrefUtility(instance, DaggerApplicationComponent.this.providePrefUtilityProvider.get());
      ActivityBaseApp_MembersInjector.injectAdsHelpers(instance, DaggerApplicationComponent.this.provideAdsHelpersProvider.get());
      ActivityBaseApp_MembersInjector.injectIsGoogleApp(instance, DaggerApplicationComponent.this.isGooglePlayServicesAvailableProvider.get());
      ActivityBaseApp_MembersInjector.injectFullScreenAdRepository(instance, DaggerApplicationComponent.this.provideFullScreenAdRepositoryProvider.get());
      ActivityBaseApp_MembersInjector.injectTrackers(instance, DaggerApplicationComponent.this.provideAnalyticsTrackersProvider.get());
      MainActivity_MembersInjector.injectTalkLauncher(instance, DaggerApplicationComponent.this.provideTalkLauncherProvider.get());
      return instance;
    }

    /**
     * Maps each ViewModel class to the provider the factory uses for it; the key must be the exact
     * class the screen asks for.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(VMMain.class, ((Provider) bindVMMain$main_releaseProvider), VMTranslation.class, ((Provider) bindVMTranslation$translation_releaseProvider));
    }

    /**
     * A new ViewModelFactory is built on every call, but it only wraps the subcomponent's
     * providers, so what it hands out depends on how those providers are scoped.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }
  }

  /**
   * Builds one MainActivity subcomponent per create call; each call gets fresh ConvertModule,
   * HistoryDocumentModule and ClipboardModule instances, so nothing module-held carries over
   * between activities.
   */
  private final class MainActivitySubcomponentFactory implements MainBuilder_MainActivity.MainActivitySubcomponent.Factory {
    @Override
    public MainBuilder_MainActivity.MainActivitySubcomponent create(MainActivity mainActivity) {
      // A null activity fails here with NullPointerException before any module or subcomponent is
      // created.
      Preconditions.checkNotNull(mainActivity);
      return new MainActivitySubcomponentImpl(new ConvertModule(), new HistoryDocumentModule(), new ClipboardModule(), mainActivity);
    }
  }

  /**
   * Subcomponent for one HistoryFavFragment, whose ViewModel map contains only VMHistoryFav.
   */
  private final class HistoryFavFragmentSubcomponentImpl implements FragmentHistoryFavBuilder_HistoryFavFragment.HistoryFavFragmentSubcomponent {
    private Provider<ViewModel> bindVMHistoryFav$historyfav_releaseProvider;

    private Provider<VMHistoryFav> vMHistoryFavProvider;

    private HistoryFavFragmentSubcomponentImpl(HistoryFavFragment historyFavFragment) {

      initialize(historyFavFragment);

    }

    /**
     * Providers are wired before any injection happens. The VM factory is built before the
     * DoubleCheck wrapper because the wrapper needs a non-null delegate.
     */
    private void initialize(final HistoryFavFragment historyFavFragment) {
      this.vMHistoryFavProvider = VMHistoryFav_Factory.create(DaggerApplicationComponent.this.providesPremiumHelperProvider, DaggerApplicationComponent.this.provideTranslateCoroutineRepositoryProvider, DaggerApplicationComponent.this.provideLanguageHelperProvider);
      // DoubleCheck memoizes, so within one fragment subcomponent every request for VMHistoryFav
      // returns the same instance. The raw cast is needed because Provider generics are invariant:
      // Provider<VMHistoryFav> is not a Provider<ViewModel>.
      this.bindVMHistoryFav$historyfav_releaseProvider = DoubleCheck.provider((Provider) vMHistoryFavProvider);
    }

    /**
     * The base ViewModel members are injected before the app-base fields, and the
     * fragment-specific AdsHelpers field is injected last.
     */
    private HistoryFavFragment injectHistoryFavFragment(HistoryFavFragment instance) {
      FragmentBaseVmDagger_MembersInjector.injectModelFactory(instance, viewModelFactory());
      FragmentBaseVmDagger_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      FragmentAppBase_MembersInjector.injectPrefUtility(instance, DaggerApplicationComponent.this.providePrefUtilityProvider.get());
      FragmentAppBase_MembersInjector.injectIsGoogleApp(instance, DaggerApplicationComponent.this.isGooglePlayServicesAvailableProvider.get());
      FragmentAppBase_MembersInjector.injectTrackers(instance, DaggerApplicationComponent.this.provideAnalyticsTrackersProvider.get());
      HistoryFavFragment_MembersInjector.injectAdsHelpers(instance, DaggerApplicationComponent.this.provideAdsHelpersProvider.get());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(VMHistoryFav.class, ((Provider) bindVMHistoryFav$historyfav_releaseProvider));
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(HistoryFavFragment historyFavFragment) {
      injectHistoryFavFragment(historyFavFragment);
    }
  }

  /**
   * Each create call yields a separate subcomponent, so each fragment instance gets its own
   * memoized VMHistoryFav.
   */
  private final class HistoryFavFragmentSubcomponentFactory implements FragmentHistoryFavBuilder_HistoryFavFragment.HistoryFavFragmentSubcomponent.Factory {
    @Override
    public FragmentHistoryFavBuilder_HistoryFavFragment.HistoryFavFragmentSubcomponent create(HistoryFavFragment historyFavFragment) {
      // A null fragment fails here with NullPointerException.
      Preconditions.checkNotNull(historyFavFragment);
      return new HistoryFavFragmentSubcomponentImpl(historyFavFragment);
    }
  }

  /**
   * Subcomponent for one TranslationFragment, holding a clipboard repository private to that
   * fragment.
   */
  private final class TranslationFragmentSubcomponentImpl implements FragmentTranslationBuilder_TranslationFragment.TranslationFragmentSubcomponent {
    private Provider<ViewModel> bindVMTranslation$translation_releaseProvider;

    private Provider<VMTranslation> vMTranslationProvider;

    private Provider<ClipboardRepository> provideClipRepositoryProvider;

    private TranslationFragmentSubcomponentImpl(ClipboardModule clipboardModuleParam, TranslationFragment translationFragment) {

      initialize(clipboardModuleParam, translationFragment);

    }

    /**
     * The clipboard repository must be assigned first because the VMTranslation factory below
     * captures that provider. Passing it while still null would wire a null dependency.
     */
    private void initialize(final ClipboardModule clipboardModuleParam, final TranslationFragment translationFragment) {
      // Scoped with DoubleCheck, so one ClipboardRepository is created per fragment subcomponent,
      // built lazily from the application context on first use.
      this.provideClipRepositoryProvider = DoubleCheck.provider(ClipboardModule_ProvideClipRepositoryFactory.create(clipboardModuleParam, DaggerApplicationComponent.this.provideContextProvider));
      // Apart from the clipboard repository, every dependency comes from the root component, so
      // these are shared with other screens. Only the clipboard repository is local to this
      // fragment graph.
      this.vMTranslationProvider = VMTranslation_Factory.create(DaggerApplicationComponent.this.providesPremiumHelperProvider, DaggerApplicationComponent.this.provideLanguageHistoryV2HelperProvider, DaggerApplicationComponent.this.provideLanguageHelperProvider, DaggerApplicationComponent.this.provideTranslateCoroutineRepositoryProvider, provideClipRepositoryProvider, DaggerApplicationComponent.this.provideTtsSpeakerCoroutineSingleProvider, DaggerApplicationComponent.this.providesConfigAppRepositoryProvider, DaggerApplicationComponent.this.provideLimitRepositoryProvider, DaggerApplicationComponent.this.provideFullScreenAdRepositoryProvider, DaggerApplicationComponent.this.provideNetworkRepositoryProvider, DaggerApplicationComponent.this.provideTtsFileCreatorProvider, DaggerApplicationComponent.this.isGooglePlayServicesAvailableProvider);
      // Memoized: every ViewModel request within this subcomponent yields the same VMTranslation.
      this.bindVMTranslation$translation_releaseProvider = DoubleCheck.provider((Provider) vMTranslationProvider);
    }

    /**
     * Same order as the other fragments; AdsHelpers goes on the TranslationFragment's own field.
     */
    private TranslationFragment injectTranslationFragment(TranslationFragment instance) {
      FragmentBaseVmDagger_MembersInjector.injectModelFactory(instance, viewModelFactory());
      FragmentBaseVmDagger_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      FragmentAppBase_MembersInjector.injectPrefUtility(instance, DaggerApplicationComponent.this.providePrefUtilityProvider.get());
      FragmentAppBase_MembersInjector.injectIsGoogleApp(instance, DaggerApplicationComponent.this.isGooglePlayServicesAvailableProvider.get());
      FragmentAppBase_MembersInjector.injectTrackers(instance, DaggerApplicationComponent.this.provideAnalyticsTrackersProvider.get());
      TranslationFragment_MembersInjector.injectAdsHelpers(instance, DaggerApplicationComponent.this.provideAdsHelpersProvider.get());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(VMTranslation.class, ((Provider) bindVMTranslation$translation_releaseProvider));
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(TranslationFragment translationFragment) {
      injectTranslationFragment(translationFragment);
    }
  }

  private final class TranslationFragmentSubcomponentFactory implements FragmentTranslationBuilder_TranslationFragment.TranslationFragmentSubcomponent.Factory {
    @Override
    public FragmentTranslationBuilder_TranslationFragment.TranslationFragmentSubcomponent create(TranslationFragment translationFragment) {
      Preconditions.checkNotNull(translationFragment);
      // A new ClipboardModule per fragment keeps clipboard repositories from being shared between
      // fragment instances.
      return new TranslationFragmentSubcomponentImpl(new ClipboardModule(), translationFragment);
    }
  }

  /**
   * Subcomponent for one SttActivity, wiring shared sound listeners into the recognizer and into
   * VMStt.
   */
  private final class SttActivitySubcomponentImpl implements SttBuilder_SttActivity.SttActivitySubcomponent {
    private Provider<VMStt> vMSttProvider;

    private Provider<List<SttRecognizer>> provideSttRecognizerProvider;

    private Provider<SoundRecognitionListeners> provideSoundListenersProvider;

    private Provider<SttRecognizer> provideSttRecognizerProvider2;

    private SttActivitySubcomponentImpl(STTModule sTTModuleParam, STTModuleRecognizers sTTModuleRecognizersParam, SttActivity sttActivity) {

      initialize(sTTModuleParam, sTTModuleRecognizersParam, sttActivity);

    }

    /**
     * Order matters. The listeners come first because both the recognizer list and VMStt take that
     * provider. The list comes next because the single recognizer is derived from it, and VMStt
     * comes last.
     */
    private void initialize(final STTModule sTTModuleParam, final STTModuleRecognizers sTTModuleRecognizersParam, final SttActivity sttActivity) {
      // Scoped with DoubleCheck so the recognizers and VMStt receive one shared
      // SoundRecognitionListeners instance per activity graph. Without scoping, each consumer
      // would get its own listeners object.
      this.provideSoundListenersProvider = DoubleCheck.provider(STTModuleRecognizers_ProvideSoundListenersFactory.create(sTTModuleRecognizersParam));
      // Unscoped: each get builds a new recognizer list, still fed by the shared listeners.
      this.provideSttRecognizerProvider = STTModuleRecognizers_ProvideSttRecognizerFactory.create(sTTModuleRecognizersParam, DaggerApplicationComponent.this.provideContextProvider, provideSoundListenersProvider);
      // A single SttRecognizer taken from the list by STTModule. It is also unscoped, so each get
      // repeats that step.
      this.provideSttRecognizerProvider2 = STTModule_ProvideSttRecognizerFactory.create(sTTModuleParam, provideSttRecognizerProvider);
      // VMStt is not wrapped in DoubleCheck, so every get on this provider constructs a new VMStt
      // together with a new recognizer list.
      this.vMSttProvider = VMStt_Factory.create(DaggerApplicationComponent.this.providesPremiumHelperProvider, provideSttRecognizerProvider2, provideSoundListenersProvider);
    }

    /**
     * Same sequence as MainActivity, without the TalkLauncher field, which only MainActivity
     * takes.
     */
    private SttActivity injectSttActivity(SttActivity instance) {
      ActivityBaseVmDagger_MembersInjector.injectModelFactory(instance, viewModelFactory());
      ActivityBaseVmDagger_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      ActivityBaseApp_MembersInjector.injectPrefUtility(instance, DaggerApplicationComponent.this.providePrefUtilityProvider.get());
      ActivityBaseApp_MembersInjector.injectAdsHelpers(instance, DaggerApplicationComponent.this.provideAdsHelpersProvider.get());
      ActivityBaseApp_MembersInjector.injectIsGoogleApp(instance, DaggerApplicationComponent.this.isGooglePlayServicesAvailableProvider.get());
      ActivityBaseApp_MembersInjector.injectFullScreenAdRepository(instance, DaggerApplicationComponent.this.provideFullScreenAdRepositoryProvider.get());
      ActivityBaseApp_MembersInjector.injectTrackers(instance, DaggerApplicationComponent.this.provideAnalyticsTrackersProvider.get());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      // Uses the unscoped vMSttProvider directly, so each factory lookup creates a fresh VMStt
      // rather than reusing one.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(VMStt.class, ((Provider) vMSttProvider));
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(SttActivity sttActivity) {
      injectSttActivity(sttActivity);
    }
  }

  private final class SttActivitySubcomponentFactory implements SttBuilder_SttActivity.SttActivitySubcomponent.Factory {
    @Override
    public SttBuilder_SttActivity.SttActivitySubcomponent create(SttActivity sttActivity) {
      // A null activity fails here with NullPointerException.
      Preconditions.checkNotNull(sttActivity);
      // Fresh STT modules per activity, so recognizers and listeners are never shared across
      // SttActivity instances.
      return new SttActivitySubcomponentImpl(new STTModule(), new STTModuleRecognizers(), sttActivity);
    }
  }

  /**
   * Subcomponent for Insistence4Fragment, exposing two premium panel ViewModels.
   */
  private final class Insistence4FragmentSubcomponentImpl implements FragmentPremiumPanelsBuilder_Insistence4Fragment.Insistence4FragmentSubcomponent {
    private Provider<ViewModel> bindVMInsistence3$premium_releaseProvider;

    private Provider<ViewModel> bindVMInsistence4$premium_releaseProvider;

    private Provider<Insistence3VM> insistence3VMProvider;

    private Provider<Insistence4VM> insistence4VMProvider;

    private Insistence4FragmentSubcomponentImpl(Insistence4Fragment insistence4Fragment) {

      initialize(insistence4Fragment);

    }

    /**
     * Both insistence VMs take the same three root providers, so they see one PremiumHelper, one
     * SubscriptionListener and one PremiumPanelsCounter.
     */
    private void initialize(final Insistence4Fragment insistence4Fragment) {
      this.insistence3VMProvider = Insistence3VM_Factory.create(DaggerApplicationComponent.this.providesPremiumHelperProvider, DaggerApplicationComponent.this.providesSubscriptionListenerProvider, DaggerApplicationComponent.this.premiumPanelsCounterProvider);
      // Memoized per fragment subcomponent; the raw cast bridges Provider<Insistence3VM> to
      // Provider<ViewModel>.
      this.bindVMInsistence3$premium_releaseProvider = DoubleCheck.provider((Provider) insistence3VMProvider);
      this.insistence4VMProvider = Insistence4VM_Factory.create(DaggerApplicationComponent.this.providesPremiumHelperProvider, DaggerApplicationComponent.this.providesSubscriptionListenerProvider, DaggerApplicationComponent.this.premiumPanelsCounterProvider);
      // Memoized separately, so Insistence3VM and Insistence4VM are distinct instances that share
      // their dependencies.
      this.bindVMInsistence4$premium_releaseProvider = DoubleCheck.provider((Provider) insistence4VMProvider);
    }

    @Override
    public void inject(Insistence4Fragment insistence4Fragment) {
      // The factory is built inline here and exposes both Insistence3VM and Insistence4VM to this
      // fragment. ImmutableMap.of rejects duplicate keys and null values, so both providers must
      // be assigned by initialize before inject runs.
      FragmentBaseVmDagger_MembersInjector.injectModelFactory(insistence4Fragment, new ViewModelFactory(ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(Insistence3VM.class, bindVMInsistence3$premium_releaseProvider, Insistence4VM.class, bindVMInsistence4$premium_releaseProvider)));
      // Only the base fragment members are injected here; this fragment receives none of the
      // app-base fields the other fragments get.
      FragmentBaseVmDagger_MembersInjector.injectDispatchingAndroidInjector(insistence4Fragment, dispatchingAndroidInjectorOfObject());
    }
  }
}
