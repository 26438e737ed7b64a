package com.zenvafen.cameratranslator.application.di.app;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import com.sellevex.app.sections.ar.arcamera.common.ArCameraFeature_MembersInjector;
import com.sellevex.app.sections.ar.objectdetection.ObjectDetectionFragment;
import com.sellevex.app.sections.ar.objectdetection.ObjectDetectionFragmentBase_MembersInjector;
import com.sellevex.app.sections.ar.objectdetection.di.ObjectDetectionBuilder_ObjDetectionFragment;
import com.sellevex.app.sections.ar.objectdetection.vm.VMObjectDetection;
import com.sellevex.app.sections.ar.objectdetection.vm.VMObjectDetection_Factory;
import com.sellevex.app.sections.ar.text.TextFragmentCamera;
import com.sellevex.app.sections.ar.text.TextFragmentCameraBase_MembersInjector;
import com.sellevex.app.sections.ar.text.TextFragmentCamera_MembersInjector;
import com.sellevex.app.sections.ar.text.di.TextCameraBuilder_TextFragment;
import com.sellevex.app.sections.ar.text.vm.VMText;
import com.sellevex.app.sections.ar.text.vm.VMText_Factory;
import com.sellevex.bbdd.DBFavRepository;
import com.sellevex.common.components.camera.selector.vm.VMCameraSelector;
import com.sellevex.dagger.activity.ActivityBaseVmDagger_MembersInjector;
import com.sellevex.dagger.factory.ViewModelFactory;
import com.sellevex.dagger.fragment.FragmentBaseVmDagger_MembersInjector;
import com.sellevex.languages.dictionary.DictionaryRepository;
import com.sellevex.mediacion.admob.consent.GoogleMobileAdsConsentManager;
import com.sellevex.ocr.core.CloudVisionLabel;
import com.sellevex.ocr.core.helper.yuv.YuvToRgbConverter;
import com.sellevex.premium.PremiumHelper;
import com.sellevex.premium.subscription.SubscriptionListener;
import com.sellevex.repositories.objectdetector.ObjectDetector;
import com.sellevex.sound.tts.speaker.single.TtsSpeakerCoroutineSingle;
import com.google.common.collect.ImmutableMap;
import com.zenvafen.cameratranslator.common.base.ActivityBaseApp_MembersInjector;
import com.zenvafen.cameratranslator.common.base.FragmentAppBase_MembersInjector;
import com.zenvafen.cameratranslator.common.repositories.ads.AdsHelpers;
import com.zenvafen.cameratranslator.common.repositories.ads.fullscreen.FullScreenAdRepository;
import com.zenvafen.cameratranslator.common.repositories.analytics.AnalyticsTrackers;
import com.zenvafen.cameratranslator.common.repositories.pref.PrefBaseRepository;
import com.zenvafen.cameratranslator.model.uses.UsesCounter;
import com.zenvafen.cameratranslator.repositories.clipboard.ClipboardRepository;
import com.zenvafen.cameratranslator.repositories.config.ConfigAppRepository;
import com.zenvafen.cameratranslator.repositories.config.remote.ConfigRepository;
import com.zenvafen.cameratranslator.repositories.file.FileRepository;
import com.zenvafen.cameratranslator.repositories.limit.arobject.ObjectModeLimitRepository;
import com.zenvafen.cameratranslator.repositories.limit.text.TextModeLimitRepository;
import com.zenvafen.cameratranslator.repositories.network.NetworkRepository;
import com.zenvafen.cameratranslator.repositories.translate.TranslateCoroutineRepository;
import com.zenvafen.cameratranslator.repositoriesdi.modules.ClipboardModule;
import com.zenvafen.cameratranslator.repositoriesdi.modules.ClipboardModule_ProvideClipRepositoryFactory;
import com.zenvafen.cameratranslator.repositoriesdi.modules.OcrModule_ProvidesMlVisionLabelFactory;
import com.zenvafen.cameratranslator.repositoriesdi.modules.OcrModule_ProvidesObjectDetectorFactory;
import com.zenvafen.cameratranslator.sections.newtext.NewTextActivity;
import com.zenvafen.cameratranslator.sections.newtext.di.NewTextBuilder_NewTextActivity;
import com.zenvafen.cameratranslator.sections.newtext.vm.VMNewText;
import com.zenvafen.cameratranslator.sections.newtext.vm.VMNewText_Factory;
import com.zenvafen.cameratranslator.sections.settings.SettingsFragment;
import com.zenvafen.cameratranslator.sections.settings.SettingsFragment_MembersInjector;
import com.zenvafen.cameratranslator.sections.settings.di.FragmentBuilder_SettingsFragment;
import com.zenvafen.cameratranslator.sections.settings.vm.VMSettings;
import com.zenvafen.cameratranslator.sections.settings.vm.VMSettings_Factory;
import com.zenvafen.helper.translate.LanguageHelper;
import com.zenvafen.helper.translate.language.LanguageHistoryV2;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root graph that app-wide bindings are read from. Each nested subcomponent reaches these
 * providers through DaggerApplicationComponent.this, so a screen never rebuilds an app-level
 * dependency. It only adds bindings of its own on top.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Context> provideContextProvider;

  private Provider<Boolean> isGooglePlayServicesAvailableProvider;

  private Provider<PremiumHelper> providesPremiumHelperProvider;

  private Provider<LanguageHelper> provideLanguageHelperProvider;

  private Provider<LanguageHistoryV2> provideLanguageHistoryV2HelperProvider;

  private Provider<ConfigRepository> providesConfigRepositoryProvider;

  private Provider<ConfigAppRepository> providesConfigAppRepositoryProvider;

  private Provider<YuvToRgbConverter> provideYuvConverterProvider;

  private Provider<FileRepository> providesFileRepositoryProvider;

  private Provider<UsesCounter> provideTextUsesCounterProvider;

  private Provider<TranslateCoroutineRepository> provideTranslateCoroutineRepositoryProvider;

  private Provider<VMCameraSelector> providesVMCameraSelectorProvider;

  private Provider<TextModeLimitRepository> provideTextModeLimitRepositoryProvider;

  private Provider<UsesCounter> provideObjectUsesCounterProvider;

  private Provider<NetworkRepository> provideNetworkRepositoryProvider;

  private Provider<TtsSpeakerCoroutineSingle> provideTtsSpeakerCoroutineSingleProvider;

  private Provider<DictionaryRepository> provideDictionaryRepositoryProvider;

  private Provider<DBFavRepository> provideDbFavRepositoryProvider;

  private Provider<ObjectModeLimitRepository> provideObjectModeLimitRepositoryProvider;

  private Provider<SubscriptionListener> providesSubscriptionListenerProvider;

  private Provider<String> provideVersionNameProvider;

  private Provider<GoogleMobileAdsConsentManager> provideAdsConsentProvider;

  private Provider<PrefBaseRepository> providePrefUtilityProvider;

  private Provider<AnalyticsTrackers> provideAnalyticsTrackersProvider;

  private Provider<AdsHelpers> provideAdsHelpersProvider;

  private Provider<FullScreenAdRepository> provideFullScreenAdRepositoryProvider;

  private final class ObjectDetectionFragmentSubcomponentFactory implements ObjectDetectionBuilder_ObjDetectionFragment.ObjectDetectionFragmentSubcomponent.Factory {
    @Override
    public ObjectDetectionBuilder_ObjDetectionFragment.ObjectDetectionFragmentSubcomponent create(ObjectDetectionFragment objectDetectionFragment) {
      // A null fragment fails right here with a NullPointerException, before any subcomponent
      // state is built.
      Preconditions.checkNotNull(objectDetectionFragment);
      // New module instances are built on every create call. Module-provided objects are therefore
      // never shared between two object-detection fragments.
      return new ObjectDetectionFragmentSubcomponentImpl(new ClipboardModule(), new com.zenvafen.cameratranslator.repositoriesdi.modules.OcrModule(), objectDetectionFragment);
    }
  }

  private final class ObjectDetectionFragmentSubcomponentImpl implements ObjectDetectionBuilder_ObjDetectionFragment.ObjectDetectionFragmentSubcomponent {
    private Provider<VMObjectDetection> vMObjectDetectionProvider;

    private Provider<ViewModel> bindVMObjectDetection$objectdetection_releaseProvider;

    private Provider<ClipboardRepository> provideClipRepositoryProvider;

    private Provider<CloudVisionLabel> providesMlVisionLabelProvider;

    private Provider<ObjectDetector> providesObjectDetectorProvider;

    private ObjectDetectionFragmentSubcomponentImpl(ClipboardModule clipboardModule,
        com.zenvafen.cameratranslator.repositoriesdi.modules.OcrModule ocrModule,
        ObjectDetectionFragment objectDetectionFragment) {

      initialize(clipboardModule, ocrModule, objectDetectionFragment);
    }

    /**
     * The unchecked warning comes from the raw Provider cast below. A Provider<VMObjectDetection>
     * is not a Provider<ViewModel> under Java generics, even though the value it yields is a
     * ViewModel.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ClipboardModule clipboardModule,
        final com.zenvafen.cameratranslator.repositoriesdi.modules.OcrModule ocrModule,
        final ObjectDetectionFragment objectDetectionFragment) {
      // The DoubleCheck wrapper caches one ClipboardRepository per subcomponent instance, not per
      // app. Every fragment that gets a new subcomponent also gets its own clipboard repository.
      this.provideClipRepositoryProvider = DoubleCheck.provider(ClipboardModule_ProvideClipRepositoryFactory.create(clipboardModule, DaggerApplicationComponent.this.provideContextProvider));
      // This is cached per subcomponent so the object detector below and any later lookups share
      // one CloudVisionLabel.
      this.providesMlVisionLabelProvider = DoubleCheck.provider(OcrModule_ProvidesMlVisionLabelFactory.create(ocrModule));
      // The label provider assigned on the line above is passed here as a field value. If these
      // two lines were swapped, the factory would capture null instead of the provider.
      this.providesObjectDetectorProvider = DoubleCheck.provider(OcrModule_ProvidesObjectDetectorFactory.create(ocrModule, DaggerApplicationComponent.this.provideContextProvider, DaggerApplicationComponent.this.providesConfigRepositoryProvider, DaggerApplicationComponent.this.provideYuvConverterProvider, providesMlVisionLabelProvider));
      // This uses the subcomponent's own clipboard and object-detector providers. Both must
      // already be assigned above, or null would be captured. The other fifteen arguments come
      // from the app-level graph.
      this.vMObjectDetectionProvider = VMObjectDetection_Factory.create(DaggerApplicationComponent.this.providesPremiumHelperProvider, provideClipRepositoryProvider, DaggerApplicationComponent.this.provideTtsSpeakerCoroutineSingleProvider, DaggerApplicationComponent.this.provideNetworkRepositoryProvider, DaggerApplicationComponent.this.provideTranslateCoroutineRepositoryProvider, DaggerApplicationComponent.this.provideLanguageHelperProvider, DaggerApplicationComponent.this.providesFileRepositoryProvider, DaggerApplicationComponent.this.provideLanguageHistoryV2HelperProvider, providesObjectDetectorProvider, DaggerApplicationComponent.this.provideYuvConverterProvider, DaggerApplicationComponent.this.provideDictionaryRepositoryProvider, DaggerApplicationComponent.this.provideDbFavRepositoryProvider, DaggerApplicationComponent.this.provideObjectModeLimitRepositoryProvider, DaggerApplicationComponent.this.provideObjectUsesCounterProvider, DaggerApplicationComponent.this.providesVMCameraSelectorProvider, DaggerApplicationComponent.this.providesConfigRepositoryProvider);
      // The DoubleCheck wrapper memoizes the view model, so every lookup through this
      // subcomponent's factory returns the same VMObjectDetection. Without it, each factory call
      // would build a new view model with fresh state.
      this.bindVMObjectDetection$objectdetection_releaseProvider = DoubleCheck.provider((Provider) vMObjectDetectionProvider);
    }

    @Override
    public void inject(ObjectDetectionFragment objectDetectionFragment) {
      injectObjectDetectionFragment(objectDetectionFragment);
    }

    /**
     * Members are filled base class first, then subclass. Values read with get() are fixed at
     * injection time, so a later change in a provider's output does not reach this instance.
     */
    private ObjectDetectionFragment injectObjectDetectionFragment(ObjectDetectionFragment instance) {
      // A new ViewModelFactory is built per injection, but it wraps the memoized provider.
      // Repeated injections through the same subcomponent still resolve to one VMObjectDetection.
      FragmentBaseVmDagger_MembersInjector.injectModelFactory(instance, viewModelFactory());
      FragmentBaseVmDagger_MembersInjector.injectDispatchingAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
      FragmentAppBase_MembersInjector.injectPrefUtility(instance, DaggerApplicationComponent.this.providePrefUtilityProvider.get());
      // The Play Services flag is unboxed from the provider once per injection and stored on the
      // fragment.
      FragmentAppBase_MembersInjector.injectIsGoogleApp(instance, DaggerApplicationComponent.this.isGooglePlayServicesAvailableProvider.get());
      FragmentAppBase_MembersInjector.injectTrackers(instance, DaggerApplicationComponent.this.provideAnalyticsTrackersProvider.get());
      ObjectDetectionFragmentBase_MembersInjector.injectAdsHelpers(instance, DaggerApplicationComponent.this.provideAdsHelpersProvider.get());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The map has exactly one entry. This factory can only resolve VMObjectDetection; any other
      // class has no matching key here.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(VMObjectDetection.class, ((Provider) bindVMObjectDetection$objectdetection_releaseProvider));
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }
  }

  private final class TextFragmentCameraSubcomponentFactory implements TextCameraBuilder_TextFragment.TextFragmentCameraSubcomponent.Factory {
    @Override
    public TextCameraBuilder_TextFragment.TextFragmentCameraSubcomponent create(TextFragmentCamera textFragmentCamera) {
      // A null fragment throws here, before the subcomponent is created.
      Preconditions.checkNotNull(textFragmentCamera);
      // No modules are passed, unlike the object-detection and settings factories. Everything this
      // subcomponent needs comes from the parent graph.
      return new TextFragmentCameraSubcomponentImpl(textFragmentCamera);
    }
  }

  private final class TextFragmentCameraSubcomponentImpl implements TextCameraBuilder_TextFragment.TextFragmentCameraSubcomponent {
    private Provider<VMText> vMTextProvider;

    private Provider<ViewModel> bindVMTextAr$text_releaseProvider;

    private TextFragmentCameraSubcomponentImpl(TextFragmentCamera textFragmentCamera) {

      initialize(textFragmentCamera);
    }

    /**
     * The unchecked warning covers the raw cast of Provider<VMText> to Provider<ViewModel> below.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final TextFragmentCamera textFragmentCamera) {
      // All eleven dependencies are app-level providers, so nothing here has to be assigned first.
      // Each get() on this factory builds a new VMText.
      this.vMTextProvider = VMText_Factory.create(DaggerApplicationComponent.this.providesPremiumHelperProvider, DaggerApplicationComponent.this.provideLanguageHelperProvider, DaggerApplicationComponent.this.provideLanguageHistoryV2HelperProvider, DaggerApplicationComponent.this.providesConfigRepositoryProvider, DaggerApplicationComponent.this.providesConfigAppRepositoryProvider, DaggerApplicationComponent.this.provideYuvConverterProvider, DaggerApplicationComponent.this.providesFileRepositoryProvider, DaggerApplicationComponent.this.provideTextUsesCounterProvider, DaggerApplicationComponent.this.provideTranslateCoroutineRepositoryProvider, DaggerApplicationComponent.this.providesVMCameraSelectorProvider, DaggerApplicationComponent.this.provideTextModeLimitRepositoryProvider);
      // The memoized wrapper makes the VMText a single instance within this subcomponent, however
      // many times it is requested.
      this.bindVMTextAr$text_releaseProvider = DoubleCheck.provider((Provider) vMTextProvider);
    }

    @Override
    public void inject(TextFragmentCamera textFragmentCamera) {
      injectTextFragmentCamera(textFragmentCamera);
    }

    /**
     * Ads helpers are injected twice, once through ArCameraFeature and once through
     * TextFragmentCameraBase. Each call does its own get(), so both injected fields are filled.
     * Removing either call leaves that class's field unset.
     */
    private TextFragmentCamera injectTextFragmentCamera(TextFragmentCamera instance) {
      FragmentBaseVmDagger_MembersInjector.injectModelFactory(instance, viewModelFactory());
      FragmentBaseVmDagger_MembersInjector.injectDispatchingAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
      FragmentAppBase_MembersInjector.injectPrefUtility(instance, DaggerApplicationComponent.this.providePrefUtilityProvider.get());
      FragmentAppBase_MembersInjector.injectIsGoogleApp(instance, DaggerApplicationComponent.this.isGooglePlayServicesAvailableProvider.get());
      FragmentAppBase_MembersInjector.injectTrackers(instance, DaggerApplicationComponent.this.provideAnalyticsTrackersProvider.get());
      ArCameraFeature_MembersInjector.injectAdsHelpers(instance, DaggerApplicationComponent.this.provideAdsHelpersProvider.get());
      TextFragmentCameraBase_MembersInjector.injectAdsHelpers(instance, DaggerApplicationComponent.this.provideAdsHelpersProvider.get());
      TextFragmentCamera_MembersInjector.injectConfigAppRepository(instance, DaggerApplicationComponent.this.providesConfigAppRepositoryProvider.get());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // This is a single entry, so this factory resolves only VMText.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(VMText.class, ((Provider) bindVMTextAr$text_releaseProvider));
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }
  }

  private final class SettingsFragmentSubcomponentFactory implements FragmentBuilder_SettingsFragment.SettingsFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_SettingsFragment.SettingsFragmentSubcomponent create(SettingsFragment settingsFragment) {
      Preconditions.checkNotNull(settingsFragment);
      // A fresh ClipboardModule is built per settings fragment. Its clipboard repository is cached
      // only within this subcomponent.
      return new SettingsFragmentSubcomponentImpl(new ClipboardModule(), settingsFragment);
    }
  }

  private final class SettingsFragmentSubcomponentImpl implements FragmentBuilder_SettingsFragment.SettingsFragmentSubcomponent {
    private Provider<ClipboardRepository> provideClipRepositoryProvider;

    private Provider<VMSettings> vMSettingsProvider;

    private SettingsFragmentSubcomponentImpl(ClipboardModule clipboardModule,
        SettingsFragment settingsFragment) {

      initialize(clipboardModule, settingsFragment);
    }

    /**
     * The unchecked warning covers the raw cast of the VMSettings provider in the map below.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ClipboardModule clipboardModule,
        final SettingsFragment settingsFragment) {
      // This must be assigned before vMSettingsProvider, which captures its current value.
      this.provideClipRepositoryProvider = DoubleCheck.provider(ClipboardModule_ProvideClipRepositoryFactory.create(clipboardModule, DaggerApplicationComponent.this.provideContextProvider));
      // This provider is stored without a DoubleCheck wrapper, unlike the text and
      // object-detection view models. Each lookup through the settings factory calls
      // VMSettings_Factory again.
      this.vMSettingsProvider = VMSettings_Factory.create(DaggerApplicationComponent.this.providesPremiumHelperProvider, DaggerApplicationComponent.this.isGooglePlayServicesAvailableProvider, DaggerApplicationComponent.this.providesSubscriptionListenerProvider, DaggerApplicationComponent.this.provideVersionNameProvider, DaggerApplicationComponent.this.providesConfigRepositoryProvider, DaggerApplicationComponent.this.providesConfigAppRepositoryProvider, DaggerApplicationComponent.this.provideTranslateCoroutineRepositoryProvider, DaggerApplicationComponent.this.provideTtsSpeakerCoroutineSingleProvider, provideClipRepositoryProvider, DaggerApplicationComponent.this.provideAdsConsentProvider);
    }

    @Override
    public void inject(SettingsFragment settingsFragment) {
      injectSettingsFragment(settingsFragment);
    }

    /**
     * Base-class members are injected before SettingsFragment's own ads helpers, matching the
     * class hierarchy order.
     */
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      FragmentBaseVmDagger_MembersInjector.injectModelFactory(instance, viewModelFactory());
      FragmentBaseVmDagger_MembersInjector.injectDispatchingAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
      FragmentAppBase_MembersInjector.injectPrefUtility(instance, DaggerApplicationComponent.this.providePrefUtilityProvider.get());
      FragmentAppBase_MembersInjector.injectIsGoogleApp(instance, DaggerApplicationComponent.this.isGooglePlayServicesAvailableProvider.get());
      FragmentAppBase_MembersInjector.injectTrackers(instance, DaggerApplicationComponent.this.provideAnalyticsTrackersProvider.get());
      SettingsFragment_MembersInjector.injectAdsHelpers(instance, DaggerApplicationComponent.this.provideAdsHelpersProvider.get());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The raw cast lets a Provider<VMSettings> sit in a map typed for Provider<ViewModel>. It is
      // the map's only key.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(VMSettings.class, ((Provider) vMSettingsProvider));
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }
  }

  /**
   * Unlike the fragment subcomponents, this one keeps its own view-model provider but defines no
   * map or factory.
   */
  private final class NewTextActivitySubcomponentImpl implements NewTextBuilder_NewTextActivity.NewTextActivitySubcomponent {
    private Provider<VMNewText> vMNewTextProvider;

    private NewTextActivitySubcomponentImpl(NewTextActivity newTextActivity) {

      initialize(newTextActivity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NewTextActivity newTextActivity) {
      // Each get() builds a new VMNewText. No DoubleCheck wrapper is applied.
      this.vMNewTextProvider = VMNewText_Factory.create(DaggerApplicationComponent.this.providesPremiumHelperProvider, DaggerApplicationComponent.this.provideLanguageHistoryV2HelperProvider, DaggerApplicationComponent.this.provideLanguageHelperProvider);
    }

    @Override
    public void inject(NewTextActivity newTextActivity) {
      injectNewTextActivity(newTextActivity);
    }

    // Uses the component-level view model factory.
    private NewTextActivity injectNewTextActivity(NewTextActivity instance) {
      // viewModelFactory() resolves to the enclosing component's method because this class
      // declares none of its own.
      ActivityBaseVmDagger_MembersInjector.injectModelFactory(instance, viewModelFactory());
      ActivityBaseVmDagger_MembersInjector.injectDispatchingAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
      ActivityBaseApp_MembersInjector.injectPrefUtility(instance, DaggerApplicationComponent.this.providePrefUtilityProvider.get());
      ActivityBaseApp_MembersInjector.injectAdsHelpers(instance, DaggerApplicationComponent.this.provideAdsHelpersProvider.get());
      ActivityBaseApp_MembersInjector.injectIsGoogleApp(instance, DaggerApplicationComponent.this.isGooglePlayServicesAvailableProvider.get());
      // Only the activity path injects the full-screen ad repository. The fragment injectors above
      // never receive it.
      ActivityBaseApp_MembersInjector.injectFullScreenAdRepository(instance, DaggerApplicationComponent.this.provideFullScreenAdRepositoryProvider.get());
      ActivityBaseApp_MembersInjector.injectTrackers(instance, DaggerApplicationComponent.this.provideAnalyticsTrackersProvider.get());
      return instance;
    }
  }
}
