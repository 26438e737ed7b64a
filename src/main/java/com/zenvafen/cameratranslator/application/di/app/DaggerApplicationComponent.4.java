package com.zenvafen.cameratranslator.application.di.app;

import androidx.lifecycle.ViewModel;
import com.sellevex.app.common.premium.di.PremiumModule;
import com.sellevex.app.common.premium.di.SubscriptionModule;
import com.sellevex.app.common.premium.di.builders.FragmentPremiumPanelsBuilder_CompleteAccessFragment;
import com.sellevex.app.common.premium.di.builders.FragmentPremiumPanelsBuilder_HtmlPremiumFragment;
import com.sellevex.app.common.premium.di.builders.FragmentPremiumPanelsBuilder_HtmlPremiumFragmentPreCharge;
import com.sellevex.app.common.premium.di.builders.FragmentPremiumPanelsBuilder_Insistence3Fragment;
import com.sellevex.app.common.premium.di.builders.FragmentPremiumPanelsBuilder_Insistence4Fragment;
import com.sellevex.app.common.premium.di.builders.FragmentPremiumPanelsBuilder_InsistencePremiumFragment;
import com.sellevex.app.common.premium.di.builders.FragmentPremiumPanelsBuilder_OnBoard2Fragment;
import com.sellevex.app.common.premium.di.builders.FragmentPremiumPanelsBuilder_OnBoardFragment;
import com.sellevex.app.common.premium.di.builders.FragmentPremiumPanelsBuilder_OnBoardNeonFragment;
import com.sellevex.app.common.premium.di.builders.FragmentPremiumPanelsBuilder_OpeningFragment;
import com.sellevex.app.common.premium.panels.CompleteAccessFragment;
import com.sellevex.app.common.premium.panels.OpeningFragment;
import com.sellevex.app.common.premium.panels.SliderFragment;
import com.sellevex.app.common.premium.panels.html.HtmlPremiumFragment;
import com.sellevex.app.common.premium.panels.insistence.Insistence3Fragment;
import com.sellevex.app.common.premium.panels.insistence.Insistence4Fragment;
import com.sellevex.app.common.premium.panels.onboard.OnBoardFragment;
import com.sellevex.app.common.premium.panels.onboard2.OnBoard2Fragment;
import com.sellevex.app.common.premium.panels.onboardNeon.OnBoardNeonFragment;
import com.sellevex.app.sections.ar.arcamera.ArCameraActivity;
import com.sellevex.app.sections.ar.arcamera.ArSceneActivity;
import com.sellevex.app.sections.ar.arcamera.SceneFragment;
import com.sellevex.app.sections.ar.arcamera.di.ArMainBuilder_CameraActivity;
import com.sellevex.app.sections.ar.arcamera.di.ArMainBuilder_SceneActivity;
import com.sellevex.app.sections.ar.objectdetection.ObjectDetectionFragment;
import com.sellevex.app.sections.ar.objectdetection.di.ObjectDetectionBuilder_ObjDetectionFragment;
import com.sellevex.app.sections.ar.text.TextFragmentCamera;
import com.sellevex.app.sections.screenshot.ScreenShotPreviewActivity;
import com.sellevex.app.sections.screenshot.di.ScreenShotPreviewBuilder_ScreenShotPreviewActivity;
import com.sellevex.app.sections.screenshot.vm.VMScreenShotPreview;
import com.sellevex.app.sections.screenshot.vm.VMScreenShotPreview_Factory;
import com.sellevex.common.components.camera.selector.di.CameraSelectorModule;
import com.sellevex.dagger.activity.ActivityBaseVmDagger_MembersInjector;
import com.sellevex.dagger.factory.ViewModelFactory;
import com.sellevex.helper.languages.selector.view.LanguageSelectionActivity;
import com.sellevex.helper.languages.selector.view.LanguageSelectionDialogs;
import com.sellevex.premium.PremiumHelper;
import com.sellevex.premium22.di.ActivityPremiumBuilder_ActivityFromFragment;
import com.sellevex.premium22.di.ActivityPremiumBuilder_DialogActivityFromFragment;
import com.sellevex.premium22.panels.base.ActivityFromFragment;
import com.sellevex.premium22.panels.base.DialogActivityFromFragment;
import com.sellevex.premium22.panels.base.TransparentActivityFromFragment;
import com.sellevex.premium22.panels.html.HtmlPremiumFragmentPreCharge;
import com.sellevex.premium22.panels.insistence.InsistencePremiumPanelFragment;
import com.google.common.collect.ImmutableMap;
import com.zenvafen.cameratranslator.application.Application;
import com.zenvafen.cameratranslator.common.base.ActivityBaseApp_MembersInjector;
import com.zenvafen.cameratranslator.common.di.CommonModule;
import com.zenvafen.cameratranslator.common.repositories.ads.di.AdsModule;
import com.zenvafen.cameratranslator.data.tooltips.di.ToolTipsModule;
import com.zenvafen.cameratranslator.features.tutorial.TutorialFragment;
import com.zenvafen.cameratranslator.loading.LoadingActivity;
import com.zenvafen.cameratranslator.loading.di.LoadingBuilder_LoadingActivity;
import com.zenvafen.cameratranslator.repositoriesdi.modules.ConfigModule;
import com.zenvafen.cameratranslator.repositoriesdi.modules.DBModule;
import com.zenvafen.cameratranslator.repositoriesdi.modules.DictionaryModule;
import com.zenvafen.cameratranslator.repositoriesdi.modules.LimitModule;
import com.zenvafen.cameratranslator.repositoriesdi.modules.RepositoriesModule;
import com.zenvafen.cameratranslator.repositoriesdi.modules.SoundModule;
import com.zenvafen.cameratranslator.repositoriesdi.modules.TTSModule;
import com.zenvafen.cameratranslator.repositoriesdi.modules.TTSModuleAlternatives;
import com.zenvafen.cameratranslator.repositoriesdi.modules.PriridexApiModule;
import com.zenvafen.cameratranslator.repositoriesdi.modules.TranslationModule;
import com.zenvafen.cameratranslator.sections.documents.DocumentsFragment;
import com.zenvafen.cameratranslator.sections.documents.di.DocumentsBuilder_DocumentsFragment;
import com.zenvafen.cameratranslator.sections.documents.pageselector.PageSelectorActivity;
import com.zenvafen.cameratranslator.sections.documents.pageselector.di.PageSelectorBuilder_PageSelectorActivity;
import com.zenvafen.cameratranslator.sections.documents.recents.DocumentsRecentFragment;
import com.zenvafen.cameratranslator.sections.documents.recents.di.DocumentsRecentsBuilder_DocumentsRecentFragment;
import com.zenvafen.cameratranslator.sections.historyfav.HistoryFavFragment;
import com.zenvafen.cameratranslator.sections.historyfav.di.FragmentHistoryFavBuilder_HistoryFavFragment;
import com.zenvafen.cameratranslator.sections.image.camera.CustomCameraActivity;
import com.zenvafen.cameratranslator.sections.image.camera.CustomCameraFragment;
import com.zenvafen.cameratranslator.sections.image.camera.di.CustomCameraBuilder_Activity;
import com.zenvafen.cameratranslator.sections.image.camera.di.CustomCameraBuilder_Fragment;
import com.zenvafen.cameratranslator.sections.image.crop.CropActivity;
import com.zenvafen.cameratranslator.sections.image.crop.di.CropBuilder_Activity;
import com.zenvafen.cameratranslator.sections.image.ocr.OcrActivity;
import com.zenvafen.cameratranslator.sections.image.ocr.di.OcrBuilder_Activity;
import com.zenvafen.cameratranslator.sections.main.MainActivity;
import com.zenvafen.cameratranslator.sections.main.di.MainBuilder_MainActivity;
import com.zenvafen.cameratranslator.sections.newtext.NewTextActivity;
import com.zenvafen.cameratranslator.sections.newtext.di.NewTextBuilder_NewTextActivity;
import com.zenvafen.cameratranslator.sections.policy.PolicyActivity;
import com.zenvafen.cameratranslator.sections.policy.PolicyFragment;
import com.zenvafen.cameratranslator.sections.policy.di.PolicyBuilder_PolicyActivity;
import com.zenvafen.cameratranslator.sections.settings.SettingsFragment;
import com.zenvafen.cameratranslator.sections.stt.SttActivity;
import com.zenvafen.cameratranslator.sections.translation.TranslationFragment;
import com.zenvafen.cameratranslator.voicetovoice.di.V2VModule;

import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root application graph. Each Activity or Fragment it can inject is reached through a
 * subcomponent factory provider held in a field of this class; the app-wide providers referenced
 * by the subcomponents are fields of this class too.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<ActivityPremiumBuilder_ActivityFromFragment.ActivityFromFragmentSubcomponent.Factory> activityFromFragmentSubcomponentFactoryProvider;

  private Provider<ArMainBuilder_CameraActivity.ArCameraActivitySubcomponent.Factory> arCameraActivitySubcomponentFactoryProvider;

  private Provider<ArMainBuilder_SceneActivity.ArSceneActivitySubcomponent.Factory> arSceneActivitySubcomponentFactoryProvider;

  private Provider<FragmentPremiumPanelsBuilder_CompleteAccessFragment.CompleteAccessFragmentSubcomponent.Factory> completeAccessFragmentSubcomponentFactoryProvider;

  private Provider<CropBuilder_Activity.CropActivitySubcomponent.Factory> cropActivitySubcomponentFactoryProvider;

  private Provider<CustomCameraBuilder_Activity.CustomCameraActivitySubcomponent.Factory> customCameraActivitySubcomponentFactoryProvider;

  private Provider<CustomCameraBuilder_Fragment.CustomCameraFragmentSubcomponent.Factory> customCameraFragmentSubcomponentFactoryProvider;

  private Provider<ActivityPremiumBuilder_DialogActivityFromFragment.DialogActivityFromFragmentSubcomponent.Factory> dialogActivityFromFragmentSubcomponentFactoryProvider;

  private Provider<DocumentsBuilder_DocumentsFragment.DocumentsFragmentSubcomponent.Factory> documentsFragmentSubcomponentFactoryProvider;

  private Provider<DocumentsRecentsBuilder_DocumentsRecentFragment.DocumentsRecentFragmentSubcomponent.Factory> documentsRecentFragmentSubcomponentFactoryProvider;

  private Provider<FragmentHistoryFavBuilder_HistoryFavFragment.HistoryFavFragmentSubcomponent.Factory> historyFavFragmentSubcomponentFactoryProvider;

  private Provider<FragmentPremiumPanelsBuilder_HtmlPremiumFragmentPreCharge.HtmlPremiumFragmentPreChargeSubcomponent.Factory> htmlPremiumFragmentPreChargeSubcomponentFactoryProvider;

  private Provider<FragmentPremiumPanelsBuilder_HtmlPremiumFragment.HtmlPremiumFragmentSubcomponent.Factory> htmlPremiumFragmentSubcomponentFactoryProvider;

  private Provider<FragmentPremiumPanelsBuilder_Insistence3Fragment.Insistence3FragmentSubcomponent.Factory> insistence3FragmentSubcomponentFactoryProvider;

  private Provider<FragmentPremiumPanelsBuilder_Insistence4Fragment.Insistence4FragmentSubcomponent.Factory> insistence4FragmentSubcomponentFactoryProvider;

  private Provider<FragmentPremiumPanelsBuilder_InsistencePremiumFragment.InsistencePremiumPanelFragmentSubcomponent.Factory> insistencePremiumPanelFragmentSubcomponentFactoryProvider;

  private Provider<LoadingBuilder_LoadingActivity.LoadingActivitySubcomponent.Factory> loadingActivitySubcomponentFactoryProvider;

  private Provider<MainBuilder_MainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<NewTextBuilder_NewTextActivity.NewTextActivitySubcomponent.Factory> newTextActivitySubcomponentFactoryProvider;

  private Provider<ObjectDetectionBuilder_ObjDetectionFragment.ObjectDetectionFragmentSubcomponent.Factory> objectDetectionFragmentSubcomponentFactoryProvider;

  private Provider<OcrBuilder_Activity.OcrActivitySubcomponent.Factory> ocrActivitySubcomponentFactoryProvider;

  private Provider<FragmentPremiumPanelsBuilder_OnBoard2Fragment.OnBoard2FragmentSubcomponent.Factory> onBoard2FragmentSubcomponentFactoryProvider;

  private Provider<FragmentPremiumPanelsBuilder_OnBoardFragment.OnBoardFragmentSubcomponent.Factory> onBoardFragmentSubcomponentFactoryProvider;

  private Provider<FragmentPremiumPanelsBuilder_OnBoardNeonFragment.OnBoardNeonFragmentSubcomponent.Factory> onBoardNeonFragmentSubcomponentFactoryProvider;

  private Provider<FragmentPremiumPanelsBuilder_OpeningFragment.OpeningFragmentSubcomponent.Factory> openingFragmentSubcomponentFactoryProvider;

  private Provider<PageSelectorBuilder_PageSelectorActivity.PageSelectorActivitySubcomponent.Factory> pageSelectorActivitySubcomponentFactoryProvider;

  private Provider<PolicyBuilder_PolicyActivity.PolicyActivitySubcomponent.Factory> policyActivitySubcomponentFactoryProvider;

  private Provider<LanguageSelectionDialogs> provideLanguageSelectionDialogsManagerProvider;

  /**
   * Built anew on every call, so each dispatching injector gets its own immutable snapshot of the
   * same providers.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // Maps each injectable Activity and Fragment class to the provider of its subcomponent
    // factory. Dispatching injection looks the target's class up here, so a screen missing from
    // this map cannot be injected. The expected size of 37 matches the number of entries; adding a
    // screen without raising it still works but may make the builder resize. ImmutableMap.Builder
    // rejects duplicate keys at build time, so each class may appear only once. The raw Provider
    // casts are needed because each field is typed to a concrete subcomponent factory rather than
    // AndroidInjector.Factory<?>.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(37).put(ActivityFromFragment.class, (Provider) activityFromFragmentSubcomponentFactoryProvider).put(DialogActivityFromFragment.class, (Provider) dialogActivityFromFragmentSubcomponentFactoryProvider).put(TransparentActivityFromFragment.class, (Provider) transparentActivityFromFragmentSubcomponentFactoryProvider).put(OpeningFragment.class, (Provider) openingFragmentSubcomponentFactoryProvider).put(SliderFragment.class, (Provider) sliderFragmentSubcomponentFactoryProvider).put(CompleteAccessFragment.class, (Provider) completeAccessFragmentSubcomponentFactoryProvider).put(OnBoardFragment.class, (Provider) onBoardFragmentSubcomponentFactoryProvider).put(OnBoard2Fragment.class, (Provider) onBoard2FragmentSubcomponentFactoryProvider).put(HtmlPremiumFragment.class, (Provider) htmlPremiumFragmentSubcomponentFactoryProvider).put(HtmlPremiumFragmentPreCharge.class, (Provider) htmlPremiumFragmentPreChargeSubcomponentFactoryProvider).put(OnBoardNeonFragment.class, (Provider) onBoardNeonFragmentSubcomponentFactoryProvider).put(InsistencePremiumPanelFragment.class, (Provider) insistencePremiumPanelFragmentSubcomponentFactoryProvider).put(Insistence3Fragment.class, (Provider) insistence3FragmentSubcomponentFactoryProvider).put(Insistence4Fragment.class, (Provider) insistence4FragmentSubcomponentFactoryProvider).put(SttActivity.class, (Provider) sttActivitySubcomponentFactoryProvider).put(TranslationFragment.class, (Provider) translationFragmentSubcomponentFactoryProvider).put(HistoryFavFragment.class, (Provider) historyFavFragmentSubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(PolicyFragment.class, (Provider) policyFragmentSubcomponentFactoryProvider).put(PolicyActivity.class, (Provider) policyActivitySubcomponentFactoryProvider).put(TutorialFragment.class, (Provider) tutorialFragmentSubcomponentFactoryProvider).put(LoadingActivity.class, (Provider) loadingActivitySubcomponentFactoryProvider).put(NewTextActivity.class, (Provider) newTextActivitySubcomponentFactoryProvider).put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider).put(TextFragmentCamera.class, (Provider) textFragmentCameraSubcomponentFactoryProvider).put(ObjectDetectionFragment.class, (Provider) objectDetectionFragmentSubcomponentFactoryProvider).put(SceneFragment.class, (Provider) sceneFragmentSubcomponentFactoryProvider).put(ArSceneActivity.class, (Provider) arSceneActivitySubcomponentFactoryProvider).put(ArCameraActivity.class, (Provider) arCameraActivitySubcomponentFactoryProvider).put(CustomCameraActivity.class, (Provider) customCameraActivitySubcomponentFactoryProvider).put(CustomCameraFragment.class, (Provider) customCameraFragmentSubcomponentFactoryProvider).put(CropActivity.class, (Provider) cropActivitySubcomponentFactoryProvider).put(OcrActivity.class, (Provider) ocrActivitySubcomponentFactoryProvider).put(DocumentsRecentFragment.class, (Provider) documentsRecentFragmentSubcomponentFactoryProvider).put(DocumentsFragment.class, (Provider) documentsFragmentSubcomponentFactoryProvider).put(PageSelectorActivity.class, (Provider) pageSelectorActivitySubcomponentFactoryProvider).put(ScreenShotPreviewActivity.class, (Provider) screenShotPreviewActivitySubcomponentFactoryProvider).build();
  }

  @Override
  public LanguageSelectionDialogs getLanguageSelectionDialogsManager() {
    // Delegates to the shared provider, so callers see whatever scoping that provider was built
    // with.
    return provideLanguageSelectionDialogsManagerProvider.get();
  }

  @Override
  public PremiumHelper getPremiumHelper() {
    return providesPremiumHelperProvider.get();
  }

  /**
   * Deliberately empty: this entry point injects nothing into LanguageSelectionActivity, so any
   * members it declares stay unset when it is injected through this method.
   */
  @Override
  public void inject(LanguageSelectionActivity activity) {
  }

  @Override
  public void inject(Application app) {
    injectApplication(app);
  }

  /**
   * Builder for the component. The Application instance is the only required input; every module
   * is created here with its no-argument constructor.
   */
  private static final class Builder implements ApplicationComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      // Rejects a null application immediately, so a missing application fails at the call site
      // rather than later in build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public ApplicationComponent build() {
      // Fails with an exception naming Application if application(...) was never called, since the
      // graph cannot be created without it.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Module order follows the component constructor's parameter list and must stay in step with
      // it; a new module added to the component also has to be created here.
      return new DaggerApplicationComponent(new ApplicationModule(), new PremiumModule(), new SubscriptionModule(), new GeoModule(), new V2VModule(), new CommonModule(), new AdsModule(), new ToolTipsModule(), new RepositoriesModule(), new TTSModule(), new TTSModuleAlternatives(), new SoundModule(), new PriridexApiModule(), new TranslationModule(), new LimitModule(), new ConfigModule(), new DictionaryModule(), new DBModule(), new CameraSelectorModule(), application);
    }
  }

  /**
   * Subcomponent for ScreenShotPreviewActivity. It adds the screen's view model binding on top of
   * the providers of the enclosing component, which it reaches through
   * DaggerApplicationComponent.this.
   */
  private final class ScreenShotPreviewActivitySubcomponentImpl implements ScreenShotPreviewBuilder_ScreenShotPreviewActivity.ScreenShotPreviewActivitySubcomponent {
    private Provider<VMScreenShotPreview> vMScreenShotPreviewProvider;

    private Provider<ViewModel> bindVMScreenShotPreview$screenshot_releaseProvider;

    /**
     * Providers are built once per subcomponent, so each injected activity gets its own set.
     */
    private ScreenShotPreviewActivitySubcomponentImpl(ScreenShotPreviewActivity activity) {
      initialize(activity);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final ScreenShotPreviewActivity activity) {
      // The view model factory takes the premium helper and file repository providers, not their
      // values, so those dependencies are resolved only when a view model is actually created.
      this.vMScreenShotPreviewProvider = VMScreenShotPreview_Factory.create(providesPremiumHelperProvider, providesFileRepositoryProvider);
      // DoubleCheck makes the view model a single instance for this subcomponent: repeated lookups
      // through the view model factory return the same VMScreenShotPreview instead of creating a
      // new one each time.
      this.bindVMScreenShotPreview$screenshot_releaseProvider = (Provider) DoubleCheck.provider(vMScreenShotPreviewProvider);
    }

    @Override
    public void inject(ScreenShotPreviewActivity activity) {
      injectScreenShotPreviewActivity(activity);
    }

    /**
     * Injection order follows the class hierarchy: the members of the base class
     * ActivityBaseVmDagger are set before those of ActivityBaseApp. Every value is fetched from
     * its provider at injection time.
     */
    private ScreenShotPreviewActivity injectScreenShotPreviewActivity(ScreenShotPreviewActivity instance) {
      // A new ViewModelFactory is made for each injection, but the DoubleCheck provider behind it
      // still hands out one shared view model.
      ActivityBaseVmDagger_MembersInjector.injectModelFactory(instance, viewModelFactory());
      ActivityBaseVmDagger_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      ActivityBaseApp_MembersInjector.injectPrefUtility(instance, DaggerApplicationComponent.this.providePrefUtilityProvider.get());
      ActivityBaseApp_MembersInjector.injectAdsHelpers(instance, DaggerApplicationComponent.this.provideAdsHelpersProvider.get());
      // Whether Google Play services are available is fetched as an injected value, so the
      // activity does not check for itself.
      ActivityBaseApp_MembersInjector.injectIsGoogleApp(instance, DaggerApplicationComponent.this.isGooglePlayServicesAvailableProvider.get());
      ActivityBaseApp_MembersInjector.injectFullScreenAdRepository(instance, DaggerApplicationComponent.this.provideFullScreenAdRepositoryProvider.get());
      ActivityBaseApp_MembersInjector.injectTrackers(instance, DaggerApplicationComponent.this.provideAnalyticsTrackersProvider.get());
      return instance;
    }

    /**
     * Only VMScreenShotPreview is registered for this screen, so the factory cannot create any
     * other view model class requested by this activity.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(VMScreenShotPreview.class, bindVMScreenShotPreview$screenshot_releaseProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }
  }
}
