package com.zenvafen.cameratranslator.application.di.app;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.sellevex.app.common.premium.config.PremiumPanelExtraConfig;
import com.sellevex.dagger.activity.ActivityBaseVmDagger_MembersInjector;
import com.sellevex.dagger.factory.ViewModelFactory;
import com.sellevex.dagger.fragment.FragmentBaseVmDagger_MembersInjector;
import com.sellevex.mediacion.admob.consent.GoogleMobileAdsConsentManager;
import com.sellevex.premium.PremiumHelper;
import com.sellevex.premium.data.reminder.SubscriptionReminderRepository;
import com.sellevex.premium.loading.LoadingHelper;
import com.sellevex.premium.subscription.SubscriptionListener;
import com.sellevex.sound.tts.file.TtsFileCreator;
import com.sellevex.sound.tts.speaker.single.TtsSpeakerCoroutineSingle;
import com.google.common.collect.ImmutableMap;
import com.zenvafen.cameratranslator.common.base.ActivityBaseApp_MembersInjector;
import com.zenvafen.cameratranslator.common.repositories.ads.AdsHelpers;
import com.zenvafen.cameratranslator.common.repositories.ads.fullscreen.FullScreenAdRepository;
import com.zenvafen.cameratranslator.common.repositories.analytics.AnalyticsTrackers;
import com.zenvafen.cameratranslator.common.repositories.pref.PrefBaseRepository;
import com.zenvafen.cameratranslator.features.tutorial.TutorialFragment;
import com.zenvafen.cameratranslator.features.tutorial.di.TutorialBuilder_TutorialFragment;
import com.zenvafen.cameratranslator.features.tutorial.vm.TutorialVM;
import com.zenvafen.cameratranslator.features.tutorial.vm.TutorialVM_Factory;
import com.zenvafen.cameratranslator.loading.LoadingActivity;
import com.zenvafen.cameratranslator.loading.LoadingActivity_MembersInjector;
import com.zenvafen.cameratranslator.loading.di.LoadingBuilder_LoadingActivity;
import com.zenvafen.cameratranslator.loading.vm.VMLoading;
import com.zenvafen.cameratranslator.loading.vm.VMLoading_Factory;
import com.zenvafen.cameratranslator.repositories.clipboard.ClipboardRepository;
import com.zenvafen.cameratranslator.repositories.config.ConfigAppRepository;
import com.zenvafen.cameratranslator.repositories.config.remote.ConfigRepository;
import com.zenvafen.cameratranslator.repositories.conversor.Conversor;
import com.zenvafen.cameratranslator.repositories.file.FileHistoryRepository;
import com.zenvafen.cameratranslator.repositories.file.FileRepository;
import com.zenvafen.cameratranslator.repositories.limit.LimitRepository;
import com.zenvafen.cameratranslator.repositories.network.NetworkRepository;
import com.zenvafen.cameratranslator.repositories.policy.PolicyRepository;
import com.zenvafen.cameratranslator.repositories.translate.TranslateCoroutineRepository;
import com.zenvafen.cameratranslator.repositoriesdi.modules.ClipboardModule;
import com.zenvafen.cameratranslator.repositoriesdi.modules.ClipboardModule_ProvideClipRepositoryFactory;
import com.zenvafen.cameratranslator.repositoriesdi.modules.ConvertModule;
import com.zenvafen.cameratranslator.repositoriesdi.modules.ConvertModule_ProvideConvertFactory;
import com.zenvafen.cameratranslator.repositoriesdi.modules.HistoryDocumentModule;
import com.zenvafen.cameratranslator.repositoriesdi.modules.HistoryDocumentModule_ProvideHistoryDocumentsFactory;
import com.zenvafen.cameratranslator.sections.main.MainActivity;
import com.zenvafen.cameratranslator.sections.main.di.MainBuilder_MainActivity;
import com.zenvafen.cameratranslator.sections.main.vm.VMMain;
import com.zenvafen.cameratranslator.sections.main.vm.VMMain_Factory;
import com.zenvafen.cameratranslator.sections.newtext.NewTextActivity;
import com.zenvafen.cameratranslator.sections.newtext.di.NewTextBuilder_NewTextActivity;
import com.zenvafen.cameratranslator.sections.newtext.vm.VMNewText;
import com.zenvafen.cameratranslator.sections.policy.PolicyActivity;
import com.zenvafen.cameratranslator.sections.policy.PolicyActivity_MembersInjector;
import com.zenvafen.cameratranslator.sections.policy.PolicyFragment;
import com.zenvafen.cameratranslator.sections.policy.di.FragmentBuilder_PolicyFragment;
import com.zenvafen.cameratranslator.sections.policy.di.PolicyBuilder_PolicyActivity;
import com.zenvafen.cameratranslator.sections.policy.vm.VMPolicy;
import com.zenvafen.cameratranslator.sections.policy.vm.VMPolicyData;
import com.zenvafen.cameratranslator.sections.policy.vm.VMPolicyData_Factory;
import com.zenvafen.cameratranslator.sections.policy.vm.VMPolicy_Factory;
import com.zenvafen.cameratranslator.sections.translation.vm.VMTranslation;
import com.zenvafen.cameratranslator.sections.translation.vm.VMTranslation_Factory;
import com.zenvafen.helper.translate.LanguageHelper;
import com.zenvafen.helper.translate.language.LanguageHistoryV2;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root Dagger graph implementation. Each nested *SubcomponentImpl serves one screen and reads this
 * outer component's providers directly, so those fields must be assigned before any subcomponent
 * is created.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Boolean> isGooglePlayServicesAvailableProvider;

  private Provider<GoogleMobileAdsConsentManager> provideAdsConsentProvider;

  private Provider<AdsHelpers> provideAdsHelpersProvider;

  private Provider<AnalyticsTrackers> provideAnalyticsTrackersProvider;

  private Provider<Context> provideContextProvider;

  private Provider<FullScreenAdRepository> provideFullScreenAdRepositoryProvider;

  private Provider<CompositeDisposable> provideGeneralCompositeDisposableProvider;

  private Provider<LanguageHelper> provideLanguageHelperProvider;

  private Provider<LanguageHistoryV2> provideLanguageHistoryV2HelperProvider;

  private Provider<LimitRepository> provideLimitRepositoryProvider;

  private Provider<NetworkRepository> provideNetworkRepositoryProvider;

  private Provider<PolicyRepository> providePolicyRepositoryProvider;

  private Provider<PrefBaseRepository> providePrefUtilityProvider;

  private Provider<TranslateCoroutineRepository> provideTranslateCoroutineRepositoryProvider;

  private Provider<TtsFileCreator> provideTtsFileCreatorProvider;

  private Provider<TtsSpeakerCoroutineSingle> provideTtsSpeakerCoroutineSingleProvider;

  private Provider<ConfigAppRepository> providesConfigAppRepositoryProvider;

  private Provider<ConfigRepository> providesConfigRepositoryProvider;

  private Provider<FileRepository> providesFileRepositoryProvider;

  private Provider<LoadingHelper> providesLoadingHelperProvider;

  private Provider<PremiumHelper> providesPremiumHelperProvider;

  private Provider<PremiumPanelExtraConfig> providesPremiumPanelUrlGetterProvider;

  private Provider<SubscriptionListener> providesSubscriptionListenerProvider;

  private Provider<SubscriptionReminderRepository> providesSubscriptionsReminderProvider;

  private final class NewTextActivitySubcomponentImpl implements NewTextBuilder_NewTextActivity.NewTextActivitySubcomponent {
    /**
     * Read by the view-model map for this screen; nothing in this class assigns it.
     */
    private Provider<VMNewText> vMNewTextProvider;

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The raw cast lets Provider<VMNewText> fit the Provider<ViewModel> slot. ViewModelFactory
      // can only supply the classes used as keys here, so this screen's factory knows only
      // VMNewText.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(VMNewText.class, ((Provider) vMNewTextProvider));
    }

    /**
     * A new factory and map are built on every call, but they wrap the same underlying providers.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(NewTextActivity arg0) {
      injectNewTextActivity(arg0);
    }
  }

  private final class NewTextActivitySubcomponentFactory implements NewTextBuilder_NewTextActivity.NewTextActivitySubcomponent.Factory {
    @Override
    public NewTextBuilder_NewTextActivity.NewTextActivitySubcomponent create(NewTextActivity instance) {
      // Fails fast when the activity is null, before any subcomponent state is built from it.
      Preconditions.checkNotNull(instance);
      return new NewTextActivitySubcomponentImpl(instance);
    }
  }

  private final class LoadingActivitySubcomponentImpl implements LoadingBuilder_LoadingActivity.LoadingActivitySubcomponent {
    private Provider<VMLoading> vMLoadingProvider;

    private LoadingActivitySubcomponentImpl(LoadingActivity loadingActivityParam) {
      initialize(loadingActivityParam);
    }

    private void initialize(final LoadingActivity loadingActivityParam) {
      // Unscoped factory: every get() builds a new VMLoading, so sharing across configuration
      // changes depends on the ViewModel store, not on Dagger.
      this.vMLoadingProvider = VMLoading_Factory.create(providesPremiumHelperProvider, providePolicyRepositoryProvider, provideNetworkRepositoryProvider, providesConfigRepositoryProvider);
    }

    /**
     * Base-class members are set first (view-model factory, Android injector, then ActivityBaseApp
     * fields), followed by LoadingActivity's own fields. Every value comes from get() at injection
     * time, so each provider must already be assigned in the outer component.
     */
    private LoadingActivity injectLoadingActivity(LoadingActivity instance) {
      ActivityBaseVmDagger_MembersInjector.injectModelFactory(instance, viewModelFactory());
      ActivityBaseVmDagger_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      ActivityBaseApp_MembersInjector.injectPrefUtility(instance, providePrefUtilityProvider.get());
      ActivityBaseApp_MembersInjector.injectAdsHelpers(instance, provideAdsHelpersProvider.get());
      ActivityBaseApp_MembersInjector.injectIsGoogleApp(instance, isGooglePlayServicesAvailableProvider.get());
      ActivityBaseApp_MembersInjector.injectFullScreenAdRepository(instance, provideFullScreenAdRepositoryProvider.get());
      ActivityBaseApp_MembersInjector.injectTrackers(instance, provideAnalyticsTrackersProvider.get());
      LoadingActivity_MembersInjector.injectLoadingHelper(instance, providesLoadingHelperProvider.get());
      LoadingActivity_MembersInjector.injectCompositeDisposableGlobal(instance, provideGeneralCompositeDisposableProvider.get());
      LoadingActivity_MembersInjector.injectAdsConsentManager(instance, provideAdsConsentProvider.get());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(VMLoading.class, ((Provider) vMLoadingProvider));
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(LoadingActivity arg0) {
      injectLoadingActivity(arg0);
    }
  }

  private final class LoadingActivitySubcomponentFactory implements LoadingBuilder_LoadingActivity.LoadingActivitySubcomponent.Factory {
    @Override
    public LoadingBuilder_LoadingActivity.LoadingActivitySubcomponent create(LoadingActivity instance) {
      Preconditions.checkNotNull(instance);
      return new LoadingActivitySubcomponentImpl(instance);
    }
  }

  private final class TutorialFragmentSubcomponentImpl implements TutorialBuilder_TutorialFragment.TutorialFragmentSubcomponent {
    /**
     * No per-instance bindings exist for this fragment, so the argument is accepted and ignored.
     */
    private TutorialFragmentSubcomponentImpl(TutorialFragment tutorialFragmentParam) {

    }

    /**
     * Only the two FragmentBaseVmDagger members are injected; the fragment gets no ActivityBaseApp
     * fields.
     */
    private TutorialFragment injectTutorialFragment(TutorialFragment instance) {
      FragmentBaseVmDagger_MembersInjector.injectModelFactory(instance, viewModelFactory());
      FragmentBaseVmDagger_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // TutorialVM has no dependencies, so its factory is created inline on each map build instead
      // of being kept in a field.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(TutorialVM.class, ((Provider) TutorialVM_Factory.create()));
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(TutorialFragment arg0) {
      injectTutorialFragment(arg0);
    }
  }

  private final class TutorialFragmentSubcomponentFactory implements TutorialBuilder_TutorialFragment.TutorialFragmentSubcomponent.Factory {
    @Override
    public TutorialBuilder_TutorialFragment.TutorialFragmentSubcomponent create(TutorialFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TutorialFragmentSubcomponentImpl(instance);
    }
  }

  private final class PolicyActivitySubcomponentImpl implements PolicyBuilder_PolicyActivity.PolicyActivitySubcomponent {
    private Provider<VMPolicy> vMPolicyProvider;

    private PolicyActivitySubcomponentImpl(PolicyActivity policyActivityParam) {
      initialize(policyActivityParam);
    }

    private void initialize(final PolicyActivity policyActivityParam) {
      // The policy view model takes the premium helper, the premium panel config and the policy
      // repository; a new instance is built on each get().
      this.vMPolicyProvider = VMPolicy_Factory.create(providesPremiumHelperProvider, providesPremiumPanelUrlGetterProvider, providePolicyRepositoryProvider);
    }

    /**
     * PolicyActivity gets the same base members as LoadingActivity in the same order, plus its own
     * PremiumHelper, read from the same provider that VMPolicy uses.
     */
    private PolicyActivity injectPolicyActivity(PolicyActivity instance) {
      ActivityBaseVmDagger_MembersInjector.injectModelFactory(instance, viewModelFactory());
      ActivityBaseVmDagger_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      ActivityBaseApp_MembersInjector.injectPrefUtility(instance, providePrefUtilityProvider.get());
      ActivityBaseApp_MembersInjector.injectAdsHelpers(instance, provideAdsHelpersProvider.get());
      ActivityBaseApp_MembersInjector.injectIsGoogleApp(instance, isGooglePlayServicesAvailableProvider.get());
      ActivityBaseApp_MembersInjector.injectFullScreenAdRepository(instance, provideFullScreenAdRepositoryProvider.get());
      ActivityBaseApp_MembersInjector.injectTrackers(instance, provideAnalyticsTrackersProvider.get());
      PolicyActivity_MembersInjector.injectPremiumHelper(instance, providesPremiumHelperProvider.get());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(VMPolicy.class, ((Provider) vMPolicyProvider));
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(PolicyActivity arg0) {
      injectPolicyActivity(arg0);
    }
  }

  private final class PolicyActivitySubcomponentFactory implements PolicyBuilder_PolicyActivity.PolicyActivitySubcomponent.Factory {
    @Override
    public PolicyBuilder_PolicyActivity.PolicyActivitySubcomponent create(PolicyActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PolicyActivitySubcomponentImpl(instance);
    }
  }

  private final class PolicyFragmentSubcomponentImpl implements FragmentBuilder_PolicyFragment.PolicyFragmentSubcomponent {
    private Provider<VMPolicyData> vMPolicyDataProvider;

    private PolicyFragmentSubcomponentImpl(PolicyFragment policyFragmentParam) {
      initialize(policyFragmentParam);
    }

    private void initialize(final PolicyFragment policyFragmentParam) {
      // Only the premium helper is needed here; this fragment's view model does not depend on the
      // policy repository.
      this.vMPolicyDataProvider = VMPolicyData_Factory.create(providesPremiumHelperProvider);
    }

    /**
     * Like TutorialFragment, only the FragmentBaseVmDagger members are injected.
     */
    private PolicyFragment injectPolicyFragment(PolicyFragment instance) {
      FragmentBaseVmDagger_MembersInjector.injectModelFactory(instance, viewModelFactory());
      FragmentBaseVmDagger_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(VMPolicyData.class, ((Provider) vMPolicyDataProvider));
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(PolicyFragment arg0) {
      injectPolicyFragment(arg0);
    }
  }

  private final class PolicyFragmentSubcomponentFactory implements FragmentBuilder_PolicyFragment.PolicyFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_PolicyFragment.PolicyFragmentSubcomponent create(PolicyFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PolicyFragmentSubcomponentImpl(instance);
    }
  }

  private final class MainActivitySubcomponentImpl implements MainBuilder_MainActivity.MainActivitySubcomponent {
    private Provider<Conversor> provideConvertProvider;

    private Provider<FileHistoryRepository> provideHistoryDocumentsProvider;

    private Provider<VMMain> vMMainProvider;

    private Provider<ViewModel> bindVMMain$main_releaseProvider;

    private Provider<ClipboardRepository> provideClipRepositoryProvider;

    private Provider<VMTranslation> vMTranslationProvider;

    private Provider<ViewModel> bindVMTranslation$translation_releaseProvider;

    /**
     * The three modules are received per instance rather than shared, so each MainActivity
     * subcomponent gets its own scoped Conversor, history and clipboard repositories.
     */
    private MainActivitySubcomponentImpl(ConvertModule convertModuleParam,
        HistoryDocumentModule historyDocumentModuleParam,
        ClipboardModule clipboardModuleParam, MainActivity mainActivityParam) {

      initialize(convertModuleParam, historyDocumentModuleParam, clipboardModuleParam, mainActivityParam);
    }

    /**
     * The unchecked warning comes from the raw Provider casts used to widen the view-model
     * providers to Provider<ViewModel>.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ConvertModule convertModuleParam,
        final HistoryDocumentModule historyDocumentModuleParam,
        final ClipboardModule clipboardModuleParam, final MainActivity mainActivityParam) {
      // Scoped with DoubleCheck, so the Conversor is built once per MainActivity subcomponent and
      // shared by every VMMain built from vMMainProvider. The module instance is passed through,
      // so this binding depends on the module object handed to the constructor.
      this.provideConvertProvider = DoubleCheck.provider(ConvertModule_ProvideConvertFactory.create(convertModuleParam, provideContextProvider, providesConfigRepositoryProvider, providesFileRepositoryProvider));
      // Scoped once per subcomponent, like the Conversor; it needs only the module and the
      // application Context provider.
      this.provideHistoryDocumentsProvider = DoubleCheck.provider(HistoryDocumentModule_ProvideHistoryDocumentsFactory.create(historyDocumentModuleParam, provideContextProvider));
      // Must run after provideConvertProvider and provideHistoryDocumentsProvider are assigned.
      // The factory keeps the provider references it receives, so passing them while still null
      // would make VMMain creation fail.
      this.vMMainProvider = VMMain_Factory.create(providesPremiumHelperProvider, providesSubscriptionsReminderProvider, providesSubscriptionListenerProvider, provideConvertProvider, provideHistoryDocumentsProvider, provideNetworkRepositoryProvider, providesFileRepositoryProvider, isGooglePlayServicesAvailableProvider);
      // DoubleCheck caches the first VMMain built, so every get() from this provider returns the
      // same instance for the life of this MainActivity subcomponent. The raw Provider cast widens
      // it to Provider<ViewModel> for map binding; vMMainProvider itself stays uncached and builds
      // a fresh VMMain on each get().
      this.bindVMMain$main_releaseProvider = DoubleCheck.provider((Provider) vMMainProvider);
      // The clipboard repository is cached per subcomponent, so every VMTranslation built here
      // shares one ClipboardRepository.
      this.provideClipRepositoryProvider = DoubleCheck.provider(ClipboardModule_ProvideClipRepositoryFactory.create(clipboardModuleParam, provideContextProvider));
      // Must run after provideClipRepositoryProvider is assigned, for the same reason as the
      // VMMain factory. The remaining arguments are outer-component providers shared across all
      // screens.
      this.vMTranslationProvider = VMTranslation_Factory.create(providesPremiumHelperProvider, provideLanguageHistoryV2HelperProvider, provideLanguageHelperProvider, provideTranslateCoroutineRepositoryProvider, provideClipRepositoryProvider, provideTtsSpeakerCoroutineSingleProvider, providesConfigAppRepositoryProvider, provideLimitRepositoryProvider, provideFullScreenAdRepositoryProvider, provideNetworkRepositoryProvider, provideTtsFileCreatorProvider, isGooglePlayServicesAvailableProvider);
      // Same caching as the VMMain binding: one VMTranslation per subcomponent through this
      // provider, while vMTranslationProvider alone builds a new one on each get().
      this.bindVMTranslation$translation_releaseProvider = DoubleCheck.provider((Provider) vMTranslationProvider);
    }
  }
}
