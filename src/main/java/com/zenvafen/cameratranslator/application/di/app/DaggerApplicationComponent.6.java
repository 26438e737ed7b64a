package com.zenvafen.cameratranslator.application.di.app;

import androidx.lifecycle.ViewModel;
import com.sellevex.app.sections.ar.arcamera.ArCameraActivity;
import com.sellevex.app.sections.ar.arcamera.ArSceneActivity;
import com.sellevex.app.sections.ar.arcamera.SceneFragment;
import com.sellevex.app.sections.ar.arcamera.SceneFragmentBase_MembersInjector;
import com.sellevex.app.sections.ar.arcamera.di.ArMainBuilder_CameraActivity;
import com.sellevex.app.sections.ar.arcamera.di.ArMainBuilder_SceneActivity;
import com.sellevex.app.sections.ar.arcamera.di.SceneBuilder_SceneFragment;
import com.sellevex.app.sections.ar.arcamera.vm.VMMainAr;
import com.sellevex.app.sections.ar.arcamera.vm.VMMainAr_Factory;
import com.sellevex.app.sections.ar.arcamera.vm.VMScene;
import com.sellevex.app.sections.ar.arcamera.vm.VMScene_Factory;
import com.sellevex.common.components.camera.selector.vm.VMCameraSelector;
import com.sellevex.dagger.activity.ActivityBaseVmDagger_MembersInjector;
import com.sellevex.dagger.factory.ViewModelFactory;
import com.sellevex.dagger.fragment.FragmentBaseVmDagger_MembersInjector;
import com.sellevex.premium.PremiumHelper;
import com.google.common.collect.ImmutableMap;
import com.zenvafen.cameratranslator.common.base.ActivityBaseApp_MembersInjector;
import com.zenvafen.cameratranslator.common.base.FragmentAppBase_MembersInjector;
import com.zenvafen.cameratranslator.common.repositories.ads.AdsHelpers;
import com.zenvafen.cameratranslator.common.repositories.ads.fullscreen.FullScreenAdRepository;
import com.zenvafen.cameratranslator.common.repositories.analytics.AnalyticsTrackers;
import com.zenvafen.cameratranslator.common.repositories.pref.PrefBaseRepository;
import com.zenvafen.cameratranslator.repositories.config.ConfigAppRepository;
import com.zenvafen.cameratranslator.repositories.file.FileRepository;
import com.zenvafen.cameratranslator.repositoriesdi.modules.ClipboardModule;
import com.zenvafen.cameratranslator.sections.image.camera.CustomCameraActivity;
import com.zenvafen.cameratranslator.sections.image.camera.CustomCameraFragment;
import com.zenvafen.cameratranslator.sections.image.camera.CustomCameraFragment_MembersInjector;
import com.zenvafen.cameratranslator.sections.image.camera.di.CustomCameraBuilder_Activity;
import com.zenvafen.cameratranslator.sections.image.camera.di.CustomCameraBuilder_Fragment;
import com.zenvafen.cameratranslator.sections.image.camera.vm.VMCustomCamera;
import com.zenvafen.cameratranslator.sections.image.camera.vm.VMCustomCameraParent;
import com.zenvafen.cameratranslator.sections.image.camera.vm.VMCustomCameraParent_Factory;
import com.zenvafen.cameratranslator.sections.image.camera.vm.VMCustomCamera_Factory;
import com.zenvafen.cameratranslator.sections.image.crop.CropActivity;
import com.zenvafen.cameratranslator.sections.image.crop.di.CropBuilder_Activity;
import com.zenvafen.cameratranslator.sections.image.crop.vm.VMCrop;
import com.zenvafen.cameratranslator.sections.image.crop.vm.VMCrop_Factory;
import com.zenvafen.cameratranslator.sections.image.ocr.OcrActivity;
import com.zenvafen.cameratranslator.sections.image.ocr.di.OcrBuilder_Activity;
import com.zenvafen.cameratranslator.sections.image.ocr.di.OcrModule;
import com.zenvafen.helper.translate.LanguageHelper;
import com.zenvafen.helper.translate.language.LanguageHistoryV2;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Boolean> isGooglePlayServicesAvailableProvider;

  private Provider<ConfigAppRepository> providesConfigAppRepositoryProvider;

  private Provider<PremiumHelper> providesPremiumHelperProvider;

  private Provider<AdsHelpers> provideAdsHelpersProvider;

  private Provider<FullScreenAdRepository> provideFullScreenAdRepositoryProvider;

  private Provider<AnalyticsTrackers> provideAnalyticsTrackersProvider;

  private Provider<LanguageHistoryV2> provideLanguageHistoryV2HelperProvider;

  private Provider<LanguageHelper> provideLanguageHelperProvider;

  private Provider<FileRepository> providesFileRepositoryProvider;

  private Provider<PrefBaseRepository> providePrefUtilityProvider;

  private Provider<VMCameraSelector> providesVMCameraSelectorProvider;

  // Each create() call builds a new subcomponent. View-model caching inside that subcomponent
  // therefore lasts only as long as the instance returned here.
  private final class SceneFragmentSubcomponentFactory implements SceneBuilder_SceneFragment.SceneFragmentSubcomponent.Factory {
    @Override
    public SceneBuilder_SceneFragment.SceneFragmentSubcomponent create(SceneFragment fragment) {
      // Passing a null fragment throws NullPointerException here, before any subcomponent state is
      // built.
      Preconditions.checkNotNull(fragment);
      return new SceneFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ArCameraActivitySubcomponentFactory implements ArMainBuilder_CameraActivity.ArCameraActivitySubcomponent.Factory {
    @Override
    public ArMainBuilder_CameraActivity.ArCameraActivitySubcomponent create(ArCameraActivity activity) {
      // Passing a null activity fails here with NullPointerException instead of during injection.
      Preconditions.checkNotNull(activity);
      return new ArCameraActivitySubcomponentImpl(activity);
    }
  }

  private final class ArSceneActivitySubcomponentFactory implements ArMainBuilder_SceneActivity.ArSceneActivitySubcomponent.Factory {
    @Override
    public ArMainBuilder_SceneActivity.ArSceneActivitySubcomponent create(ArSceneActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ArSceneActivitySubcomponentImpl(activity);
    }
  }

  private final class CustomCameraActivitySubcomponentFactory implements CustomCameraBuilder_Activity.CustomCameraActivitySubcomponent.Factory {
    @Override
    public CustomCameraBuilder_Activity.CustomCameraActivitySubcomponent create(
        CustomCameraActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CustomCameraActivitySubcomponentImpl(activity);
    }
  }

  private final class CustomCameraFragmentSubcomponentFactory implements CustomCameraBuilder_Fragment.CustomCameraFragmentSubcomponent.Factory {
    @Override
    public CustomCameraBuilder_Fragment.CustomCameraFragmentSubcomponent create(
        CustomCameraFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CustomCameraFragmentSubcomponentImpl(fragment);
    }
  }

  private final class CropActivitySubcomponentFactory implements CropBuilder_Activity.CropActivitySubcomponent.Factory {
    @Override
    public CropBuilder_Activity.CropActivitySubcomponent create(CropActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CropActivitySubcomponentImpl(activity);
    }
  }

  private final class OcrActivitySubcomponentFactory implements OcrBuilder_Activity.OcrActivitySubcomponent.Factory {
    @Override
    public OcrBuilder_Activity.OcrActivitySubcomponent create(OcrActivity activity) {
      Preconditions.checkNotNull(activity);
      // OcrModule and ClipboardModule are created fresh for every OcrActivity subcomponent, so
      // nothing they hold carries over between activities.
      return new OcrActivitySubcomponentImpl(new OcrModule(), new ClipboardModule(), activity);
    }
  }

  // This subcomponent is built per SceneFragment. It exposes only VMScene through its
  // ViewModelFactory.
  private final class SceneFragmentSubcomponentImpl implements SceneBuilder_SceneFragment.SceneFragmentSubcomponent {
    private Provider<VMScene> vMSceneProvider;

    private Provider<ViewModel> bindVMArcamera$arcamera_releaseProvider;

    /**
     * The fragment argument is not stored. Only the providers set up in initialize() outlive the
     * constructor.
     */
    private SceneFragmentSubcomponentImpl(SceneFragment fragment) {

      initialize(fragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SceneFragment fragment) {
      // VMScene depends on the premium helper and the config repository. Both come from the parent
      // component, so they reflect app-level state rather than per-fragment state.
      this.vMSceneProvider = VMScene_Factory.create(DaggerApplicationComponent.this.providesPremiumHelperProvider, DaggerApplicationComponent.this.providesConfigAppRepositoryProvider);
      // DoubleCheck memoizes the VMScene, so every get() on this subcomponent returns the same
      // instance. A new SceneFragmentSubcomponentImpl starts a new cache, so the sharing never
      // spans two subcomponents.
      this.bindVMArcamera$arcamera_releaseProvider = DoubleCheck.provider((Provider) vMSceneProvider);
    }

    @Override
    public void inject(SceneFragment fragment) {
      injectSceneFragment(fragment);
    }

    /**
     * Returns the same instance it was given. Fields are set in this order: base view-model
     * factory and injector first, then app-base fields, then SceneFragment-specific ads helpers.
     */
    private SceneFragment injectSceneFragment(SceneFragment instance) {
      FragmentBaseVmDagger_MembersInjector.injectModelFactory(instance, viewModelFactory());
      FragmentBaseVmDagger_MembersInjector.injectDispatchingAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
      // The cast is needed because the provider is read through a raw type. A provider yielding a
      // different type would fail here with ClassCastException.
      FragmentAppBase_MembersInjector.injectPrefUtility(instance, (PrefBaseRepository) DaggerApplicationComponent.this.providePrefUtilityProvider.get());
      // Unboxed later by the fragment. A null from the provider would surface there, not here.
      FragmentAppBase_MembersInjector.injectIsGoogleApp(instance, (Boolean) DaggerApplicationComponent.this.isGooglePlayServicesAvailableProvider.get());
      FragmentAppBase_MembersInjector.injectTrackers(instance, DaggerApplicationComponent.this.provideAnalyticsTrackersProvider.get());
      SceneFragmentBase_MembersInjector.injectAdsHelpers(instance, DaggerApplicationComponent.this.provideAdsHelpersProvider.get());
      return instance;
    }

    /**
     * This map has exactly one entry. Asking the factory for any other ViewModel class finds no
     * provider in the map.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(VMScene.class, bindVMArcamera$arcamera_releaseProvider);
    }

    /**
     * A new ViewModelFactory is built on every call, but it wraps the same cached provider.
     * Repeated injections therefore still yield one VMScene per subcomponent.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }
  }

  // This subcomponent is built per ArCameraActivity. It exposes only VMMainAr, cached for the life
  // of this subcomponent.
  private final class ArCameraActivitySubcomponentImpl implements ArMainBuilder_CameraActivity.ArCameraActivitySubcomponent {
    private Provider<VMMainAr> vMMainArProvider;

    private Provider<ViewModel> bindVMMainAr$arcamera_releaseProvider;

    private ArCameraActivitySubcomponentImpl(ArCameraActivity activity) {

      initialize(activity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ArCameraActivity activity) {
      // VMMainAr takes only the premium helper.
      this.vMMainArProvider = VMMainAr_Factory.create(DaggerApplicationComponent.this.providesPremiumHelperProvider);
      this.bindVMMainAr$arcamera_releaseProvider = DoubleCheck.provider((Provider) vMMainArProvider);
    }

    @Override
    public void inject(ArCameraActivity activity) {
      injectArCameraActivity(activity);
    }

    /**
     * Activities receive the full-screen ad repository as well, which the fragment injectors above
     * never set.
     */
    private ArCameraActivity injectArCameraActivity(ArCameraActivity instance) {
      ActivityBaseVmDagger_MembersInjector.injectModelFactory(instance, viewModelFactory());
      ActivityBaseVmDagger_MembersInjector.injectDispatchingAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
      ActivityBaseApp_MembersInjector.injectPrefUtility(instance, (PrefBaseRepository) DaggerApplicationComponent.this.providePrefUtilityProvider.get());
      ActivityBaseApp_MembersInjector.injectAdsHelpers(instance, DaggerApplicationComponent.this.provideAdsHelpersProvider.get());
      ActivityBaseApp_MembersInjector.injectIsGoogleApp(instance, (Boolean) DaggerApplicationComponent.this.isGooglePlayServicesAvailableProvider.get());
      ActivityBaseApp_MembersInjector.injectFullScreenAdRepository(instance, DaggerApplicationComponent.this.provideFullScreenAdRepositoryProvider.get());
      ActivityBaseApp_MembersInjector.injectTrackers(instance, DaggerApplicationComponent.this.provideAnalyticsTrackersProvider.get());
      return instance;
    }

    /**
     * The raw Provider cast lets the typed VMMainAr provider fit the Provider<ViewModel> value
     * type of the map.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(VMMainAr.class, (Provider) bindVMMainAr$arcamera_releaseProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }
  }

  // This subcomponent is built per ArSceneActivity. Its wiring matches
  // ArCameraActivitySubcomponentImpl, with its own cached VMMainAr.
  private final class ArSceneActivitySubcomponentImpl implements ArMainBuilder_SceneActivity.ArSceneActivitySubcomponent {
    private Provider<VMMainAr> vMMainArProvider;

    private Provider<ViewModel> bindVMMainAr$arcamera_releaseProvider;

    private ArSceneActivitySubcomponentImpl(ArSceneActivity activity) {

      initialize(activity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ArSceneActivity activity) {
      this.vMMainArProvider = VMMainAr_Factory.create(DaggerApplicationComponent.this.providesPremiumHelperProvider);
      // This is scoped per subcomponent just like ArCameraActivitySubcomponentImpl, but the two
      // hold separate DoubleCheck wrappers. ArCameraActivity and ArSceneActivity therefore never
      // share one VMMainAr instance through this component.
      this.bindVMMainAr$arcamera_releaseProvider = DoubleCheck.provider((Provider) vMMainArProvider);
    }

    @Override
    public void inject(ArSceneActivity activity) {
      injectArSceneActivity(activity);
    }

    private ArSceneActivity injectArSceneActivity(ArSceneActivity instance) {
      ActivityBaseVmDagger_MembersInjector.injectModelFactory(instance, viewModelFactory());
      ActivityBaseVmDagger_MembersInjector.injectDispatchingAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
      ActivityBaseApp_MembersInjector.injectPrefUtility(instance, (PrefBaseRepository) DaggerApplicationComponent.this.providePrefUtilityProvider.get());
      ActivityBaseApp_MembersInjector.injectAdsHelpers(instance, DaggerApplicationComponent.this.provideAdsHelpersProvider.get());
      ActivityBaseApp_MembersInjector.injectIsGoogleApp(instance, (Boolean) DaggerApplicationComponent.this.isGooglePlayServicesAvailableProvider.get());
      ActivityBaseApp_MembersInjector.injectFullScreenAdRepository(instance, DaggerApplicationComponent.this.provideFullScreenAdRepositoryProvider.get());
      ActivityBaseApp_MembersInjector.injectTrackers(instance, DaggerApplicationComponent.this.provideAnalyticsTrackersProvider.get());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(VMMainAr.class, (Provider) bindVMMainAr$arcamera_releaseProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }
  }

  // This subcomponent is built per CustomCameraActivity. It exposes only VMCustomCameraParent,
  // without caching.
  private final class CustomCameraActivitySubcomponentImpl implements CustomCameraBuilder_Activity.CustomCameraActivitySubcomponent {
    private Provider<VMCustomCameraParent> vMCustomCameraParentProvider;

    private CustomCameraActivitySubcomponentImpl(CustomCameraActivity activity) {

      initialize(activity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CustomCameraActivity activity) {
      // This provider is not wrapped in DoubleCheck. Each get() builds a new VMCustomCameraParent,
      // unlike the AR subcomponents, which cache theirs.
      this.vMCustomCameraParentProvider = VMCustomCameraParent_Factory.create(DaggerApplicationComponent.this.providesPremiumHelperProvider, DaggerApplicationComponent.this.providesVMCameraSelectorProvider);
    }

    @Override
    public void inject(CustomCameraActivity activity) {
      injectCustomCameraActivity(activity);
    }

    private CustomCameraActivity injectCustomCameraActivity(CustomCameraActivity instance) {
      ActivityBaseVmDagger_MembersInjector.injectModelFactory(instance, viewModelFactory());
      ActivityBaseVmDagger_MembersInjector.injectDispatchingAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
      ActivityBaseApp_MembersInjector.injectPrefUtility(instance, (PrefBaseRepository) DaggerApplicationComponent.this.providePrefUtilityProvider.get());
      ActivityBaseApp_MembersInjector.injectAdsHelpers(instance, DaggerApplicationComponent.this.provideAdsHelpersProvider.get());
      ActivityBaseApp_MembersInjector.injectIsGoogleApp(instance, (Boolean) DaggerApplicationComponent.this.isGooglePlayServicesAvailableProvider.get());
      ActivityBaseApp_MembersInjector.injectFullScreenAdRepository(instance, DaggerApplicationComponent.this.provideFullScreenAdRepositoryProvider.get());
      ActivityBaseApp_MembersInjector.injectTrackers(instance, DaggerApplicationComponent.this.provideAnalyticsTrackersProvider.get());
      return instance;
    }

    /**
     * Because the provider is unscoped, each ViewModelFactory lookup can create a new
     * VMCustomCameraParent. Reuse across lookups depends on how ViewModelFactory and the ViewModel
     * store use this provider.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(VMCustomCameraParent.class, (Provider) vMCustomCameraParentProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }
  }

  // This subcomponent is built per CustomCameraFragment. It exposes only VMCustomCamera, which
  // additionally needs the file repository.
  private final class CustomCameraFragmentSubcomponentImpl implements CustomCameraBuilder_Fragment.CustomCameraFragmentSubcomponent {
    private Provider<VMCustomCamera> vMCustomCameraProvider;

    private CustomCameraFragmentSubcomponentImpl(CustomCameraFragment fragment) {

      initialize(fragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CustomCameraFragment fragment) {
      // This provider is not wrapped in DoubleCheck, so each get() builds a new VMCustomCamera.
      // Any sharing with VMCustomCameraParent has to come from the
      // providesVMCameraSelectorProvider instance they both receive.
      this.vMCustomCameraProvider = VMCustomCamera_Factory.create(DaggerApplicationComponent.this.providesPremiumHelperProvider, DaggerApplicationComponent.this.providesVMCameraSelectorProvider, DaggerApplicationComponent.this.providesFileRepositoryProvider);
    }

    @Override
    public void inject(CustomCameraFragment fragment) {
      injectCustomCameraFragment(fragment);
    }

    /**
     * Ads helpers are set last through CustomCameraFragment's own injector, after the shared
     * FragmentAppBase fields.
     */
    private CustomCameraFragment injectCustomCameraFragment(CustomCameraFragment instance) {
      FragmentBaseVmDagger_MembersInjector.injectModelFactory(instance, viewModelFactory());
      FragmentBaseVmDagger_MembersInjector.injectDispatchingAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
      FragmentAppBase_MembersInjector.injectPrefUtility(instance, (PrefBaseRepository) DaggerApplicationComponent.this.providePrefUtilityProvider.get());
      FragmentAppBase_MembersInjector.injectIsGoogleApp(instance, (Boolean) DaggerApplicationComponent.this.isGooglePlayServicesAvailableProvider.get());
      FragmentAppBase_MembersInjector.injectTrackers(instance, DaggerApplicationComponent.this.provideAnalyticsTrackersProvider.get());
      CustomCameraFragment_MembersInjector.injectAdsHelpers(instance, DaggerApplicationComponent.this.provideAdsHelpersProvider.get());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(VMCustomCamera.class, (Provider) vMCustomCameraProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }
  }

  // This subcomponent is built per CropActivity. It exposes only VMCrop, which needs the premium
  // helper, language history, language helper and file repository.
  private final class CropActivitySubcomponentImpl implements CropBuilder_Activity.CropActivitySubcomponent {
    private Provider<VMCrop> vMCropProvider;

    private CropActivitySubcomponentImpl(CropActivity activity) {

      initialize(activity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CropActivity activity) {
      // This provider is not wrapped in DoubleCheck, so each get() builds a new VMCrop from the
      // four app-level providers.
      this.vMCropProvider = VMCrop_Factory.create(DaggerApplicationComponent.this.providesPremiumHelperProvider, DaggerApplicationComponent.this.provideLanguageHistoryV2HelperProvider, DaggerApplicationComponent.this.provideLanguageHelperProvider, DaggerApplicationComponent.this.providesFileRepositoryProvider);
    }

    @Override
    public void inject(CropActivity activity) {
      injectCropActivity(activity);
    }

    /**
     * This sets the same base and app-level fields as the other activity subcomponents, in the
     * same order.
     */
    private CropActivity injectCropActivity(CropActivity instance) {
      ActivityBaseVmDagger_MembersInjector.injectModelFactory(instance, viewModelFactory());
      ActivityBaseVmDagger_MembersInjector.injectDispatchingAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
      ActivityBaseApp_MembersInjector.injectPrefUtility(instance, (PrefBaseRepository) DaggerApplicationComponent.this.providePrefUtilityProvider.get());
      ActivityBaseApp_MembersInjector.injectAdsHelpers(instance, DaggerApplicationComponent.this.provideAdsHelpersProvider.get());
      ActivityBaseApp_MembersInjector.injectIsGoogleApp(instance, (Boolean) DaggerApplicationComponent.this.isGooglePlayServicesAvailableProvider.get());
      ActivityBaseApp_MembersInjector.injectFullScreenAdRepository(instance, DaggerApplicationComponent.this.provideFullScreenAdRepositoryProvider.get());
      ActivityBaseApp_MembersInjector.injectTrackers(instance, DaggerApplicationComponent.this.provideAnalyticsTrackersProvider.get());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(VMCrop.class, (Provider) vMCropProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }
  }
}
