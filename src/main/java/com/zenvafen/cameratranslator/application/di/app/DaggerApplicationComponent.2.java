package com.zenvafen.cameratranslator.application.di.app;

import android.accounts.AccountManager;
import com.sellevex.app.common.premium.di.PremiumModule;
import com.sellevex.app.common.premium.di.PremiumModule_ProvideHtmlBucketFactory;
import com.sellevex.app.common.premium.di.PremiumModule_ProvideProductsManagerFactory;
import com.sellevex.app.common.premium.di.PremiumModule_ProvideRobustBillingFactory;
import com.sellevex.app.common.premium.di.PremiumModule_ProvidesConfigurationPanelsFactory;
import com.sellevex.app.common.premium.di.PremiumModule_ProvidesPremiumHelperFactory;
import com.sellevex.app.common.premium.di.PremiumModule_ProvidesSharedPreferencesPanelCounterFactory;
import com.sellevex.app.common.premium.di.SubscriptionModule;
import com.sellevex.app.common.premium.di.SubscriptionModule_ProvidesDetailedConstantsFactory;
import com.sellevex.app.common.premium.di.SubscriptionModule_ProvidesSubscriptionListenerFactory;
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
import com.sellevex.app.common.premium.di.builders.FragmentPremiumPanelsBuilder_SliderFragment;
import com.sellevex.app.sections.ar.arcamera.di.ArMainBuilder_CameraActivity;
import com.sellevex.app.sections.ar.arcamera.di.ArMainBuilder_SceneActivity;
import com.sellevex.app.sections.ar.arcamera.di.SceneBuilder_SceneFragment;
import com.sellevex.app.sections.ar.objectdetection.di.ObjectDetectionBuilder_ObjDetectionFragment;
import com.sellevex.app.sections.ar.text.di.TextCameraBuilder_TextFragment;
import com.sellevex.app.sections.screenshot.di.ScreenShotPreviewBuilder_ScreenShotPreviewActivity;
import com.sellevex.common.components.camera.selector.di.CameraSelectorModule;
import com.sellevex.premium22.data.PremiumPanelsCounter;
import com.sellevex.premium22.data.PremiumPanelsCounter_Factory;
import com.sellevex.premium22.di.ActivityPremiumBuilder_ActivityFromFragment;
import com.sellevex.premium22.di.ActivityPremiumBuilder_DialogActivityFromFragment;
import com.sellevex.premium22.di.ActivityPremiumBuilder_TransparentActivityFromFragment;
import com.zenvafen.cameratranslator.application.Application;
import com.zenvafen.cameratranslator.common.di.CommonModule;
import com.zenvafen.cameratranslator.common.di.CommonModule_IsGooglePlayServicesAvailableFactory;
import com.zenvafen.cameratranslator.common.di.CommonModule_ProvideAnalyticsTrackersFactory;
import com.zenvafen.cameratranslator.common.di.CommonModule_ProvidePrefUtilityFactory;
import com.zenvafen.cameratranslator.common.di.CommonModule_ProvideSettingSharedPreferencesAppsFactory;
import com.zenvafen.cameratranslator.common.di.CommonModule_ProvidesDefaultPreferencesFactory;
import com.zenvafen.cameratranslator.common.repositories.ads.di.AdsModule;
import com.zenvafen.cameratranslator.common.repositories.ads.di.AdsModule_ProvideAdsHelpersFactory;
import com.zenvafen.cameratranslator.common.repositories.ads.di.AdsModule_ProvideFullScreenAdRepositoryFactory;
import com.zenvafen.cameratranslator.data.tooltips.di.ToolTipsModule;
import com.zenvafen.cameratranslator.data.tooltips.di.ToolTipsModule_ProvideTooltipRepositoryFactory;
import com.zenvafen.cameratranslator.features.tutorial.di.TutorialBuilder_TutorialFragment;
import com.zenvafen.cameratranslator.loading.di.LoadingBuilder_LoadingActivity;
import com.zenvafen.cameratranslator.repositoriesdi.modules.ConfigModule;
import com.zenvafen.cameratranslator.repositoriesdi.modules.ConfigModule_ProvidesConfigAppRepositoryFactory;
import com.zenvafen.cameratranslator.repositoriesdi.modules.ConfigModule_ProvidesConfigRepositoryFactory;
import com.zenvafen.cameratranslator.repositoriesdi.modules.ConfigModule_ProvidesFirebaseRemoteConfigInitiatorFactory;
import com.zenvafen.cameratranslator.repositoriesdi.modules.ConfigModule_ProvidesPremiumPanelUrlGetterFactory;
import com.zenvafen.cameratranslator.repositoriesdi.modules.DBModule;
import com.zenvafen.cameratranslator.repositoriesdi.modules.DictionaryModule;
import com.zenvafen.cameratranslator.repositoriesdi.modules.LimitModule;
import com.zenvafen.cameratranslator.repositoriesdi.modules.RepositoriesModule;
import com.zenvafen.cameratranslator.repositoriesdi.modules.SoundModule;
import com.zenvafen.cameratranslator.repositoriesdi.modules.SoundModule_ProvideMediaPlayerFactory;
import com.zenvafen.cameratranslator.repositoriesdi.modules.SoundModule_ProvideSpeakerFactory;
import com.zenvafen.cameratranslator.repositoriesdi.modules.TTSModule;
import com.zenvafen.cameratranslator.repositoriesdi.modules.TTSModuleAlternatives;
import com.zenvafen.cameratranslator.repositoriesdi.modules.TTSModuleAlternatives_ProvideTextToSpeechServiceAlternativesFactory;
import com.zenvafen.cameratranslator.repositoriesdi.modules.TTSModule_ProvideRobustTTsFactory;
import com.zenvafen.cameratranslator.repositoriesdi.modules.TTSModule_ProvideTTSLanguageHelperFactory;
import com.zenvafen.cameratranslator.repositoriesdi.modules.TTSModule_ProvideTextToSpeechServiceFactory;
import com.zenvafen.cameratranslator.repositoriesdi.modules.PriridexApiModule;
import com.zenvafen.cameratranslator.repositoriesdi.modules.PriridexApiModule_ProvidePriridexApiClientFactory;
import com.zenvafen.cameratranslator.repositoriesdi.modules.PriridexApiModule_ProvidePriridexApiClientRxFactory;
import com.zenvafen.cameratranslator.repositoriesdi.modules.TranslationModule;
import com.zenvafen.cameratranslator.repositoriesdi.modules.TranslationModule_ProvideGoogleTranslateServiceFactory;
import com.zenvafen.cameratranslator.repositoriesdi.modules.TranslationModule_ProvideLanguageHelperFactory;
import com.zenvafen.cameratranslator.repositoriesdi.modules.TranslationModule_ProvideLanguageHistoryV2HelperFactory;
import com.zenvafen.cameratranslator.repositoriesdi.modules.TranslationModule_ProvideLanguageSelectionPresenterFactory;
import com.zenvafen.cameratranslator.repositoriesdi.modules.TranslationModule_ProvideLanguageSelectionSettingsFactory;
import com.zenvafen.cameratranslator.repositoriesdi.modules.TranslationModule_ProvideMicrosoftTranslateServiceFactory;
import com.zenvafen.cameratranslator.repositoriesdi.modules.TranslationModule_ProvideNaverTranslateServiceFactory;
import com.zenvafen.cameratranslator.repositoriesdi.modules.TranslationModule_ProvideTranslateCoroutineRepositoryFactory;
import com.zenvafen.cameratranslator.repositoriesdi.modules.TranslationModule_ProvideTranslationDatabaseFactory;
import com.zenvafen.cameratranslator.repositoriesdi.modules.TranslationModule_ProvideTranslatorFactory;
import com.zenvafen.cameratranslator.repositoriesdi.modules.TranslationModule_ProvideVoiceLanguageProviderFactory;
import com.zenvafen.cameratranslator.sections.documents.di.DocumentsBuilder_DocumentsFragment;
import com.zenvafen.cameratranslator.sections.documents.pageselector.di.PageSelectorBuilder_PageSelectorActivity;
import com.zenvafen.cameratranslator.sections.documents.recents.di.DocumentsRecentsBuilder_DocumentsRecentFragment;
import com.zenvafen.cameratranslator.sections.historyfav.di.FragmentHistoryFavBuilder_HistoryFavFragment;
import com.zenvafen.cameratranslator.sections.image.camera.di.CustomCameraBuilder_Activity;
import com.zenvafen.cameratranslator.sections.image.camera.di.CustomCameraBuilder_Fragment;
import com.zenvafen.cameratranslator.sections.image.crop.di.CropBuilder_Activity;
import com.zenvafen.cameratranslator.sections.image.ocr.di.OcrBuilder_Activity;
import com.zenvafen.cameratranslator.sections.main.di.MainBuilder_MainActivity;
import com.zenvafen.cameratranslator.sections.newtext.di.NewTextBuilder_NewTextActivity;
import com.zenvafen.cameratranslator.sections.policy.di.FragmentBuilder_PolicyFragment;
import com.zenvafen.cameratranslator.sections.policy.di.PolicyBuilder_PolicyActivity;
import com.zenvafen.cameratranslator.sections.settings.di.FragmentBuilder_SettingsFragment;
import com.zenvafen.cameratranslator.sections.stt.di.SttBuilder_SttActivity;
import com.zenvafen.cameratranslator.sections.translation.di.FragmentTranslationBuilder_TranslationFragment;
import com.zenvafen.cameratranslator.voicetovoice.di.V2VModule;
import com.zenvafen.cameratranslator.voicetovoice.di.V2VModule_ProvideAccountManagerFactory;
import com.zenvafen.cameratranslator.voicetovoice.di.V2VModule_ProvideAccountTypeFactory;
import com.zenvafen.cameratranslator.voicetovoice.di.V2VModule_ProvideAppUtilFactory;
import com.zenvafen.cameratranslator.voicetovoice.di.V2VModule_ProvideConnectDIManagerFactory;
import com.zenvafen.cameratranslator.voicetovoice.di.V2VModule_ProvideConnectPremiumPanelIdRepositoryFactory;
import com.zenvafen.cameratranslator.voicetovoice.di.V2VModule_ProvideDecryptionHelperFactory;
import com.zenvafen.cameratranslator.voicetovoice.di.V2VModule_ProvideEmailPatternFactory;
import com.zenvafen.cameratranslator.voicetovoice.di.V2VModule_ProvideGsonConverterFactoryFactory;
import com.zenvafen.cameratranslator.voicetovoice.di.V2VModule_ProvideRxJava2CallAdapterFactoryFactory;
import com.zenvafen.cameratranslator.voicetovoice.di.V2VModule_ProvideRxSchedulerFactory;
import com.zenvafen.cameratranslator.voicetovoice.di.V2VModule_ProvideTranslateToAccountManagerFactory;
import com.zenvafen.cameratranslator.voicetovoice.di.V2VModule_ProvideTranslateToRequestGeneratorFactory;
import com.zenvafen.cameratranslator.voicetovoice.di.V2VModule_ProvideV2VSettingsFactory;
import com.zenvafen.cameratranslator.voicetovoice.di.V2VModule_ProvideVoiceToVoiceHistoryManagerFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Dagger component for the whole application. It owns one provider per binding, and initialize
 * wires them once from the supplied module instances and Application object. Every
 * DoubleCheck-wrapped provider yields one shared instance for the component's lifetime. Bindings
 * left unwrapped build a fresh object on each get().
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Each subcomponent factory provider below returns a new, stateless factory object on every
   * get(). Nothing is cached here. Each activity or fragment injection builds its own subcomponent
   * from that factory.
   */
  private Provider<NewTextBuilder_NewTextActivity.NewTextActivitySubcomponent.Factory> newTextActivitySubcomponentFactoryProvider;

  private Provider<OcrBuilder_Activity.OcrActivitySubcomponent.Factory> ocrActivitySubcomponentFactoryProvider;

  private Provider<CustomCameraBuilder_Fragment.CustomCameraFragmentSubcomponent.Factory> customCameraFragmentSubcomponentFactoryProvider;

  private Provider<CustomCameraBuilder_Activity.CustomCameraActivitySubcomponent.Factory> customCameraActivitySubcomponentFactoryProvider;

  private Provider<CropBuilder_Activity.CropActivitySubcomponent.Factory> cropActivitySubcomponentFactoryProvider;

  private Provider<ArMainBuilder_SceneActivity.ArSceneActivitySubcomponent.Factory> arSceneActivitySubcomponentFactoryProvider;

  private Provider<ArMainBuilder_CameraActivity.ArCameraActivitySubcomponent.Factory> arCameraActivitySubcomponentFactoryProvider;

  private Provider<ObjectDetectionBuilder_ObjDetectionFragment.ObjectDetectionFragmentSubcomponent.Factory> objectDetectionFragmentSubcomponentFactoryProvider;

  private Provider<DocumentsRecentsBuilder_DocumentsRecentFragment.DocumentsRecentFragmentSubcomponent.Factory> documentsRecentFragmentSubcomponentFactoryProvider;

  private Provider<DocumentsBuilder_DocumentsFragment.DocumentsFragmentSubcomponent.Factory> documentsFragmentSubcomponentFactoryProvider;

  private Provider<LoadingBuilder_LoadingActivity.LoadingActivitySubcomponent.Factory> loadingActivitySubcomponentFactoryProvider;

  private Provider<FragmentPremiumPanelsBuilder_OnBoard2Fragment.OnBoard2FragmentSubcomponent.Factory> onBoard2FragmentSubcomponentFactoryProvider;

  private Provider<FragmentPremiumPanelsBuilder_CompleteAccessFragment.CompleteAccessFragmentSubcomponent.Factory> completeAccessFragmentSubcomponentFactoryProvider;

  private Provider<FragmentPremiumPanelsBuilder_OnBoardFragment.OnBoardFragmentSubcomponent.Factory> onBoardFragmentSubcomponentFactoryProvider;

  private Provider<FragmentPremiumPanelsBuilder_OnBoardNeonFragment.OnBoardNeonFragmentSubcomponent.Factory> onBoardNeonFragmentSubcomponentFactoryProvider;

  private Provider<FragmentPremiumPanelsBuilder_HtmlPremiumFragment.HtmlPremiumFragmentSubcomponent.Factory> htmlPremiumFragmentSubcomponentFactoryProvider;

  private Provider<FragmentPremiumPanelsBuilder_HtmlPremiumFragmentPreCharge.HtmlPremiumFragmentPreChargeSubcomponent.Factory> htmlPremiumFragmentPreChargeSubcomponentFactoryProvider;

  private Provider<ActivityPremiumBuilder_DialogActivityFromFragment.DialogActivityFromFragmentSubcomponent.Factory> dialogActivityFromFragmentSubcomponentFactoryProvider;

  private Provider<ActivityPremiumBuilder_ActivityFromFragment.ActivityFromFragmentSubcomponent.Factory> activityFromFragmentSubcomponentFactoryProvider;

  private Provider<FragmentPremiumPanelsBuilder_OpeningFragment.OpeningFragmentSubcomponent.Factory> openingFragmentSubcomponentFactoryProvider;

  private Provider<FragmentPremiumPanelsBuilder_InsistencePremiumFragment.InsistencePremiumPanelFragmentSubcomponent.Factory> insistencePremiumPanelFragmentSubcomponentFactoryProvider;

  private Provider<FragmentPremiumPanelsBuilder_Insistence4Fragment.Insistence4FragmentSubcomponent.Factory> insistence4FragmentSubcomponentFactoryProvider;

  private Provider<FragmentPremiumPanelsBuilder_Insistence3Fragment.Insistence3FragmentSubcomponent.Factory> insistence3FragmentSubcomponentFactoryProvider;

  private Provider<FragmentHistoryFavBuilder_HistoryFavFragment.HistoryFavFragmentSubcomponent.Factory> historyFavFragmentSubcomponentFactoryProvider;

  private Provider<PageSelectorBuilder_PageSelectorActivity.PageSelectorActivitySubcomponent.Factory> pageSelectorActivitySubcomponentFactoryProvider;

  private Provider<MainBuilder_MainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  /**
   * Holds the Application passed to initialize. It is the root every context-dependent binding
   * below derives from, by way of provideAppProvider and then provideContextProvider.
   */
  private Provider<Application> applicationProvider;

  private Provider<AccountManager> provideAccountManagerProvider;

  /**
   * This provider is not wrapped in DoubleCheck, so each get() builds a new PremiumPanelsCounter.
   * All instances read from the same DoubleCheck-scoped preferences provider, so any state they
   * persist through it is shared.
   */
  private Provider<PremiumPanelsCounter> premiumPanelsCounterProvider;

  /**
   * Scoped with DoubleCheck, so the availability check runs once, on first request. Later calls
   * reuse that first answer even if Play Services changes state while the process is alive.
   */
  private Provider<Boolean> isGooglePlayServicesAvailableProvider;

  /**
   * Wires every provider field. The order of assignments matters: each factory's create() receives
   * the provider fields assigned earlier. If a line is moved above the line that assigns a field
   * it reads, that factory captures a null provider, and it fails only later, when get() is
   * called. Module parameters are used as passed; this method does not check them for null.
   */
  private void initialize(final ApplicationModule applicationModuleParam,
      final PremiumModule premiumModuleParam, final SubscriptionModule subscriptionModuleParam,
      final GeoModule geoModuleParam, final V2VModule v2VModuleParam,
      final CommonModule commonModuleParam, final AdsModule adsModuleParam,
      final ToolTipsModule toolTipsModuleParam, final RepositoriesModule repositoriesModuleParam,
      final TTSModule tTSModuleParam, final TTSModuleAlternatives tTSModuleAlternativesParam,
      final SoundModule soundModuleParam, final PriridexApiModule priridexApiModuleParam,
      final TranslationModule translationModuleParam, final LimitModule limitModuleParam,
      final ConfigModule configModuleParam, final DictionaryModule dictionaryModuleParam,
      final DBModule dBModuleParam, final CameraSelectorModule cameraSelectorModuleParam,
      final Application applicationParam) {
    // The anonymous Provider classes read no outer fields, so they can sit anywhere in this
    // method. They must only be assigned before any injection asks for them.
    this.sttActivitySubcomponentFactoryProvider = new Provider<SttBuilder_SttActivity.SttActivitySubcomponent.Factory>() {
      @Override
      public SttBuilder_SttActivity.SttActivitySubcomponent.Factory get() {
        return new SttActivitySubcomponentFactory();
      }
    };
    this.policyActivitySubcomponentFactoryProvider = new Provider<PolicyBuilder_PolicyActivity.PolicyActivitySubcomponent.Factory>() {
      @Override
      public PolicyBuilder_PolicyActivity.PolicyActivitySubcomponent.Factory get() {
        return new PolicyActivitySubcomponentFactory();
      }
    };
    this.newTextActivitySubcomponentFactoryProvider = new Provider<NewTextBuilder_NewTextActivity.NewTextActivitySubcomponent.Factory>() {
      @Override
      public NewTextBuilder_NewTextActivity.NewTextActivitySubcomponent.Factory get() {
        return new NewTextActivitySubcomponentFactory();
      }
    };
    this.ocrActivitySubcomponentFactoryProvider = new Provider<OcrBuilder_Activity.OcrActivitySubcomponent.Factory>() {
      @Override
      public OcrBuilder_Activity.OcrActivitySubcomponent.Factory get() {
        return new OcrActivitySubcomponentFactory();
      }
    };
    this.customCameraFragmentSubcomponentFactoryProvider = new Provider<CustomCameraBuilder_Fragment.CustomCameraFragmentSubcomponent.Factory>() {
      @Override
      public CustomCameraBuilder_Fragment.CustomCameraFragmentSubcomponent.Factory get() {
        return new CustomCameraFragmentSubcomponentFactory();
      }
    };
    this.customCameraActivitySubcomponentFactoryProvider = new Provider<CustomCameraBuilder_Activity.CustomCameraActivitySubcomponent.Factory>() {
      @Override
      public CustomCameraBuilder_Activity.CustomCameraActivitySubcomponent.Factory get() {
        return new CustomCameraActivitySubcomponentFactory();
      }
    };
    this.cropActivitySubcomponentFactoryProvider = new Provider<CropBuilder_Activity.CropActivitySubcomponent.Factory>() {
      @Override
      public CropBuilder_Activity.CropActivitySubcomponent.Factory get() {
        return new CropActivitySubcomponentFactory();
      }
    };
    this.arSceneActivitySubcomponentFactoryProvider = new Provider<ArMainBuilder_SceneActivity.ArSceneActivitySubcomponent.Factory>() {
      @Override
      public ArMainBuilder_SceneActivity.ArSceneActivitySubcomponent.Factory get() {
        return new ArSceneActivitySubcomponentFactory();
      }
    };
    this.screenShotPreviewActivitySubcomponentFactoryProvider = new Provider<ScreenShotPreviewBuilder_ScreenShotPreviewActivity.ScreenShotPreviewActivitySubcomponent.Factory>() {
      @Override
      public ScreenShotPreviewBuilder_ScreenShotPreviewActivity.ScreenShotPreviewActivitySubcomponent.Factory get() {
        return new ScreenShotPreviewActivitySubcomponentFactory();
      }
    };
    this.arCameraActivitySubcomponentFactoryProvider = new Provider<ArMainBuilder_CameraActivity.ArCameraActivitySubcomponent.Factory>() {
      @Override
      public ArMainBuilder_CameraActivity.ArCameraActivitySubcomponent.Factory get() {
        return new ArCameraActivitySubcomponentFactory();
      }
    };
    this.sceneFragmentSubcomponentFactoryProvider = new Provider<SceneBuilder_SceneFragment.SceneFragmentSubcomponent.Factory>() {
      @Override
      public SceneBuilder_SceneFragment.SceneFragmentSubcomponent.Factory get() {
        return new SceneFragmentSubcomponentFactory();
      }
    };
    this.objectDetectionFragmentSubcomponentFactoryProvider = new Provider<ObjectDetectionBuilder_ObjDetectionFragment.ObjectDetectionFragmentSubcomponent.Factory>() {
      @Override
      public ObjectDetectionBuilder_ObjDetectionFragment.ObjectDetectionFragmentSubcomponent.Factory get() {
        return new ObjectDetectionFragmentSubcomponentFactory();
      }
    };
    this.textFragmentCameraSubcomponentFactoryProvider = new Provider<TextCameraBuilder_TextFragment.TextFragmentCameraSubcomponent.Factory>() {
      @Override
      public TextCameraBuilder_TextFragment.TextFragmentCameraSubcomponent.Factory get() {
        return new TextFragmentCameraSubcomponentFactory();
      }
    };
    this.documentsRecentFragmentSubcomponentFactoryProvider = new Provider<DocumentsRecentsBuilder_DocumentsRecentFragment.DocumentsRecentFragmentSubcomponent.Factory>() {
      @Override
      public DocumentsRecentsBuilder_DocumentsRecentFragment.DocumentsRecentFragmentSubcomponent.Factory get() {
        return new DocumentsRecentFragmentSubcomponentFactory();
      }
    };
    this.documentsFragmentSubcomponentFactoryProvider = new Provider<DocumentsBuilder_DocumentsFragment.DocumentsFragmentSubcomponent.Factory>() {
      @Override
      public DocumentsBuilder_DocumentsFragment.DocumentsFragmentSubcomponent.Factory get() {
        return new DocumentsFragmentSubcomponentFactory();
      }
    };
    this.tutorialFragmentSubcomponentFactoryProvider = new Provider<TutorialBuilder_TutorialFragment.TutorialFragmentSubcomponent.Factory>() {
      @Override
      public TutorialBuilder_TutorialFragment.TutorialFragmentSubcomponent.Factory get() {
        return new TutorialFragmentSubcomponentFactory();
      }
    };
    this.loadingActivitySubcomponentFactoryProvider = new Provider<LoadingBuilder_LoadingActivity.LoadingActivitySubcomponent.Factory>() {
      @Override
      public LoadingBuilder_LoadingActivity.LoadingActivitySubcomponent.Factory get() {
        return new LoadingActivitySubcomponentFactory();
      }
    };
    this.onBoard2FragmentSubcomponentFactoryProvider = new Provider<FragmentPremiumPanelsBuilder_OnBoard2Fragment.OnBoard2FragmentSubcomponent.Factory>() {
      @Override
      public FragmentPremiumPanelsBuilder_OnBoard2Fragment.OnBoard2FragmentSubcomponent.Factory get() {
        return new OnBoard2FragmentSubcomponentFactory();
      }
    };
    this.completeAccessFragmentSubcomponentFactoryProvider = new Provider<FragmentPremiumPanelsBuilder_CompleteAccessFragment.CompleteAccessFragmentSubcomponent.Factory>() {
      @Override
      public FragmentPremiumPanelsBuilder_CompleteAccessFragment.CompleteAccessFragmentSubcomponent.Factory get() {
        return new CompleteAccessFragmentSubcomponentFactory();
      }
    };
    this.sliderFragmentSubcomponentFactoryProvider = new Provider<FragmentPremiumPanelsBuilder_SliderFragment.SliderFragmentSubcomponent.Factory>() {
      @Override
      public FragmentPremiumPanelsBuilder_SliderFragment.SliderFragmentSubcomponent.Factory get() {
        return new SliderFragmentSubcomponentFactory();
      }
    };
    this.onBoardFragmentSubcomponentFactoryProvider = new Provider<FragmentPremiumPanelsBuilder_OnBoardFragment.OnBoardFragmentSubcomponent.Factory>() {
      @Override
      public FragmentPremiumPanelsBuilder_OnBoardFragment.OnBoardFragmentSubcomponent.Factory get() {
        return new OnBoardFragmentSubcomponentFactory();
      }
    };
    this.onBoardNeonFragmentSubcomponentFactoryProvider = new Provider<FragmentPremiumPanelsBuilder_OnBoardNeonFragment.OnBoardNeonFragmentSubcomponent.Factory>() {
      @Override
      public FragmentPremiumPanelsBuilder_OnBoardNeonFragment.OnBoardNeonFragmentSubcomponent.Factory get() {
        return new OnBoardNeonFragmentSubcomponentFactory();
      }
    };
    this.htmlPremiumFragmentSubcomponentFactoryProvider = new Provider<FragmentPremiumPanelsBuilder_HtmlPremiumFragment.HtmlPremiumFragmentSubcomponent.Factory>() {
      @Override
      public FragmentPremiumPanelsBuilder_HtmlPremiumFragment.HtmlPremiumFragmentSubcomponent.Factory get() {
        return new HtmlPremiumFragmentSubcomponentFactory();
      }
    };
    this.htmlPremiumFragmentPreChargeSubcomponentFactoryProvider = new Provider<FragmentPremiumPanelsBuilder_HtmlPremiumFragmentPreCharge.HtmlPremiumFragmentPreChargeSubcomponent.Factory>() {
      @Override
      public FragmentPremiumPanelsBuilder_HtmlPremiumFragmentPreCharge.HtmlPremiumFragmentPreChargeSubcomponent.Factory get() {
        return new HtmlPremiumFragmentPreChargeSubcomponentFactory();
      }
    };
    this.dialogActivityFromFragmentSubcomponentFactoryProvider = new Provider<ActivityPremiumBuilder_DialogActivityFromFragment.DialogActivityFromFragmentSubcomponent.Factory>() {
      @Override
      public ActivityPremiumBuilder_DialogActivityFromFragment.DialogActivityFromFragmentSubcomponent.Factory get() {
        return new DialogActivityFromFragmentSubcomponentFactory();
      }
    };
    this.activityFromFragmentSubcomponentFactoryProvider = new Provider<ActivityPremiumBuilder_ActivityFromFragment.ActivityFromFragmentSubcomponent.Factory>() {
      @Override
      public ActivityPremiumBuilder_ActivityFromFragment.ActivityFromFragmentSubcomponent.Factory get() {
        return new ActivityFromFragmentSubcomponentFactory();
      }
    };
    this.transparentActivityFromFragmentSubcomponentFactoryProvider = new Provider<ActivityPremiumBuilder_TransparentActivityFromFragment.TransparentActivityFromFragmentSubcomponent.Factory>() {
      @Override
      public ActivityPremiumBuilder_TransparentActivityFromFragment.TransparentActivityFromFragmentSubcomponent.Factory get() {
        return new TransparentActivityFromFragmentSubcomponentFactory();
      }
    };
    this.openingFragmentSubcomponentFactoryProvider = new Provider<FragmentPremiumPanelsBuilder_OpeningFragment.OpeningFragmentSubcomponent.Factory>() {
      @Override
      public FragmentPremiumPanelsBuilder_OpeningFragment.OpeningFragmentSubcomponent.Factory get() {
        return new OpeningFragmentSubcomponentFactory();
      }
    };
    this.insistencePremiumPanelFragmentSubcomponentFactoryProvider = new Provider<FragmentPremiumPanelsBuilder_InsistencePremiumFragment.InsistencePremiumPanelFragmentSubcomponent.Factory>() {
      @Override
      public FragmentPremiumPanelsBuilder_InsistencePremiumFragment.InsistencePremiumPanelFragmentSubcomponent.Factory get() {
        return new InsistencePremiumPanelFragmentSubcomponentFactory();
      }
    };
    this.insistence4FragmentSubcomponentFactoryProvider = new Provider<FragmentPremiumPanelsBuilder_Insistence4Fragment.Insistence4FragmentSubcomponent.Factory>() {
      @Override
      public FragmentPremiumPanelsBuilder_Insistence4Fragment.Insistence4FragmentSubcomponent.Factory get() {
        return new Insistence4FragmentSubcomponentFactory();
      }
    };
    this.insistence3FragmentSubcomponentFactoryProvider = new Provider<FragmentPremiumPanelsBuilder_Insistence3Fragment.Insistence3FragmentSubcomponent.Factory>() {
      @Override
      public FragmentPremiumPanelsBuilder_Insistence3Fragment.Insistence3FragmentSubcomponent.Factory get() {
        return new Insistence3FragmentSubcomponentFactory();
      }
    };
    this.historyFavFragmentSubcomponentFactoryProvider = new Provider<FragmentHistoryFavBuilder_HistoryFavFragment.HistoryFavFragmentSubcomponent.Factory>() {
      @Override
      public FragmentHistoryFavBuilder_HistoryFavFragment.HistoryFavFragmentSubcomponent.Factory get() {
        return new HistoryFavFragmentSubcomponentFactory();
      }
    };
    this.translationFragmentSubcomponentFactoryProvider = new Provider<FragmentTranslationBuilder_TranslationFragment.TranslationFragmentSubcomponent.Factory>() {
      @Override
      public FragmentTranslationBuilder_TranslationFragment.TranslationFragmentSubcomponent.Factory get() {
        return new TranslationFragmentSubcomponentFactory();
      }
    };
    this.settingsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_SettingsFragment.SettingsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_SettingsFragment.SettingsFragmentSubcomponent.Factory get() {
        return new SettingsFragmentSubcomponentFactory();
      }
    };
    this.policyFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_PolicyFragment.PolicyFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_PolicyFragment.PolicyFragmentSubcomponent.Factory get() {
        return new PolicyFragmentSubcomponentFactory();
      }
    };
    this.pageSelectorActivitySubcomponentFactoryProvider = new Provider<PageSelectorBuilder_PageSelectorActivity.PageSelectorActivitySubcomponent.Factory>() {
      @Override
      public PageSelectorBuilder_PageSelectorActivity.PageSelectorActivitySubcomponent.Factory get() {
        return new PageSelectorActivitySubcomponentFactory();
      }
    };
    this.mainActivitySubcomponentFactoryProvider = new Provider<MainBuilder_MainActivity.MainActivitySubcomponent.Factory>() {
      @Override
      public MainBuilder_MainActivity.MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory();
      }
    };
    // InstanceFactory wraps the already-built Application, so every get() returns that same
    // object. All of the graph below depends on it, so it has to be assigned before
    // provideAppProvider.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // The ApplicationModule bindings run through provideAppProvider rather than
    // applicationProvider directly. This lets the module adapt the instance. The DoubleCheck
    // wrapper makes it a single shared value.
    this.provideAppProvider = DoubleCheck.provider(ApplicationModule_ProvideAppFactory.create(applicationModuleParam, applicationProvider));
    // Most providers below take provideContextProvider. It therefore has to stay ahead of all of
    // them in this sequence.
    this.provideContextProvider = DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(applicationModuleParam, provideAppProvider));
    this.provideLanguageHelperProvider = DoubleCheck.provider(TranslationModule_ProvideLanguageHelperFactory.create(translationModuleParam, provideContextProvider));
    // Needs both the language helper and the context, so it must follow both assignments.
    this.provideLanguageHistoryV2HelperProvider = DoubleCheck.provider(TranslationModule_ProvideLanguageHistoryV2HelperFactory.create(translationModuleParam, provideLanguageHelperProvider, provideContextProvider));
    this.provideMicrosoftTranslateServiceProvider = DoubleCheck.provider(TranslationModule_ProvideMicrosoftTranslateServiceFactory.create(translationModuleParam, provideContextProvider));
    this.provideGoogleTranslateServiceProvider = DoubleCheck.provider(TranslationModule_ProvideGoogleTranslateServiceFactory.create(translationModuleParam));
    // Not DoubleCheck-wrapped, so each consumer that calls get() receives its own Gson object. The
    // Naver service and the config repository each capture this unscoped provider.
    this.provideGsonProvider = ApplicationModule_ProvideGsonFactory.create(applicationModuleParam);
    this.provideNaverTranslateServiceProvider = DoubleCheck.provider(TranslationModule_ProvideNaverTranslateServiceFactory.create(translationModuleParam, provideGsonProvider));
    this.providePriridexApiClientProvider = DoubleCheck.provider(PriridexApiModule_ProvidePriridexApiClientFactory.create(priridexApiModuleParam));
    // The Rx client wraps the plain Priridex client provider, which must be assigned first. Both are
    // scoped, so the Rx client and the coroutine repository further down share one underlying
    // client.
    this.providePriridexApiClientRxProvider = DoubleCheck.provider(PriridexApiModule_ProvidePriridexApiClientRxFactory.create(priridexApiModuleParam, providePriridexApiClientProvider));
    // The translator combines the Microsoft, Google, Naver and Rx Priridex services. All six
    // dependency providers must already be assigned, so this line has to stay after lines for each
    // of them.
    this.provideTranslatorProvider = DoubleCheck.provider(TranslationModule_ProvideTranslatorFactory.create(translationModuleParam, provideContextProvider, provideLanguageHelperProvider, provideMicrosoftTranslateServiceProvider, provideGoogleTranslateServiceProvider, provideNaverTranslateServiceProvider, providePriridexApiClientRxProvider));
    this.provideSettingSharedPreferencesAppsProvider = DoubleCheck.provider(CommonModule_ProvideSettingSharedPreferencesAppsFactory.create(commonModuleParam, provideContextProvider));
    // The V2V settings read from the shared settings preferences, so
    // provideSettingSharedPreferencesAppsProvider has to be assigned just before this line.
    this.provideV2VSettingsProvider = DoubleCheck.provider(V2VModule_ProvideV2VSettingsFactory.create(v2VModuleParam, provideContextProvider, provideSettingSharedPreferencesAppsProvider));
    this.provideEmailPatternProvider = DoubleCheck.provider(V2VModule_ProvideEmailPatternFactory.create(v2VModuleParam));
    this.provideAppUtilProvider = DoubleCheck.provider(V2VModule_ProvideAppUtilFactory.create(v2VModuleParam, provideContextProvider, provideEmailPatternProvider));
    this.provideSettingsHelperProvider = DoubleCheck.provider(ApplicationModule_ProvideSettingsHelperFactory.create(applicationModuleParam));
    this.provideRxSchedulerProvider = DoubleCheck.provider(V2VModule_ProvideRxSchedulerFactory.create(v2VModuleParam));
    this.provideGsonConverterFactoryProvider = DoubleCheck.provider(V2VModule_ProvideGsonConverterFactoryFactory.create(v2VModuleParam));
    this.provideRxJava2CallAdapterFactoryProvider = DoubleCheck.provider(V2VModule_ProvideRxJava2CallAdapterFactoryFactory.create(v2VModuleParam));
    this.provideAccountManagerProvider = DoubleCheck.provider(V2VModule_ProvideAccountManagerFactory.create(v2VModuleParam, provideContextProvider));
    this.provideAccountTypeProvider = DoubleCheck.provider(V2VModule_ProvideAccountTypeFactory.create(v2VModuleParam, provideContextProvider));
    // Needs the scheduler, the account manager and the account type. Those three are assigned
    // immediately above for that reason.
    this.provideTranslateToAccountManagerProvider = DoubleCheck.provider(V2VModule_ProvideTranslateToAccountManagerFactory.create(v2VModuleParam, provideContextProvider, provideRxSchedulerProvider, provideAccountManagerProvider, provideAccountTypeProvider));
    this.provideDecryptionHelperProvider = DoubleCheck.provider(V2VModule_ProvideDecryptionHelperFactory.create(v2VModuleParam));
    this.provideVoiceLanguageProvider = DoubleCheck.provider(TranslationModule_ProvideVoiceLanguageProviderFactory.create(translationModuleParam, provideLanguageHelperProvider));
    this.providesSharedPreferencesPanelCounterProvider = DoubleCheck.provider(PremiumModule_ProvidesSharedPreferencesPanelCounterFactory.create(premiumModuleParam, provideContextProvider));
    // The counter factory reads this.providesSharedPreferencesPanelCounterProvider, so the
    // preferences provider on the line above must already be set when this runs.
    this.premiumPanelsCounterProvider = PremiumPanelsCounter_Factory.create(this.providesSharedPreferencesPanelCounterProvider);
    this.providesConfigAppRepositoryProvider = DoubleCheck.provider(ConfigModule_ProvidesConfigAppRepositoryFactory.create(configModuleParam, provideSettingSharedPreferencesAppsProvider));
    // Config chain: the app config repository, then the remote config initiator, then the config
    // repository, then the panel URL getter. Each step takes the provider from the step before it,
    // so the four lines have to keep this order.
    this.providesFirebaseRemoteConfigInitiatorProvider = DoubleCheck.provider(ConfigModule_ProvidesFirebaseRemoteConfigInitiatorFactory.create(configModuleParam, provideContextProvider, providesConfigAppRepositoryProvider));
    this.providesConfigRepositoryProvider = DoubleCheck.provider(ConfigModule_ProvidesConfigRepositoryFactory.create(configModuleParam, providesFirebaseRemoteConfigInitiatorProvider, provideGsonProvider));
    this.providesPremiumPanelUrlGetterProvider = DoubleCheck.provider(ConfigModule_ProvidesPremiumPanelUrlGetterFactory.create(configModuleParam, providesConfigRepositoryProvider));
    // Billing chain: the detailed constants feed the billing object, then the subscription
    // listener, then the products manager, and finally the premium helper. The constants provider
    // is reused at three of those steps, so it has to come first.
    this.providesDetailedConstantsProvider = DoubleCheck.provider(SubscriptionModule_ProvidesDetailedConstantsFactory.create(subscriptionModuleParam));
    this.provideRobustBillingProvider = DoubleCheck.provider(PremiumModule_ProvideRobustBillingFactory.create(premiumModuleParam, provideAppProvider, providesDetailedConstantsProvider));
    // Left unscoped, so each get() creates a new subscription listener. The DoubleCheck around the
    // products manager means it calls get() once and then keeps the listener it received.
    this.providesSubscriptionListenerProvider = SubscriptionModule_ProvidesSubscriptionListenerFactory.create(subscriptionModuleParam, provideAppProvider, provideRobustBillingProvider, providesDetailedConstantsProvider);
    this.provideProductsManagerProvider = DoubleCheck.provider(PremiumModule_ProvideProductsManagerFactory.create(premiumModuleParam, provideContextProvider, providesSubscriptionListenerProvider, providesDetailedConstantsProvider));
    // The premium helper depends on the panel counter, the URL getter and the products manager.
    // All three chains above must finish before this line. The connect manager and the language
    // selection presenter read it later.
    this.providesPremiumHelperProvider = DoubleCheck.provider(PremiumModule_ProvidesPremiumHelperFactory.create(premiumModuleParam, provideContextProvider, premiumPanelsCounterProvider, providesPremiumPanelUrlGetterProvider, provideProductsManagerProvider));
    this.provideConnectPremiumPanelIdRepositoryProvider = DoubleCheck.provider(V2VModule_ProvideConnectPremiumPanelIdRepositoryFactory.create(v2VModuleParam));
    this.provideTranslateToRequestGeneratorProvider = DoubleCheck.provider(V2VModule_ProvideTranslateToRequestGeneratorFactory.create(v2VModuleParam));
    this.provideMediaPlayerProvider = DoubleCheck.provider(SoundModule_ProvideMediaPlayerFactory.create(soundModuleParam));
    // The speaker receives the shared media player, since that provider is scoped.
    this.provideSpeakerProvider = DoubleCheck.provider(SoundModule_ProvideSpeakerFactory.create(soundModuleParam, provideMediaPlayerProvider));
    this.provideVoiceToVoiceHistoryManagerProvider = DoubleCheck.provider(V2VModule_ProvideVoiceToVoiceHistoryManagerFactory.create(v2VModuleParam));
    this.provideTooltipRepositoryProvider = DoubleCheck.provider(ToolTipsModule_ProvideTooltipRepositoryFactory.create(toolTipsModuleParam, provideContextProvider));
    this.provideTextToSpeechServiceAlternativesProvider = DoubleCheck.provider(TTSModuleAlternatives_ProvideTextToSpeechServiceAlternativesFactory.create(tTSModuleAlternativesParam));
    // The robust TTS wraps the alternatives service, so the alternatives provider is assigned on
    // the line just before. The text-to-speech service at the end of the method reuses this same
    // robust TTS instance.
    this.provideRobustTTsProvider = DoubleCheck.provider(TTSModule_ProvideRobustTTsFactory.create(tTSModuleParam, provideContextProvider, provideTextToSpeechServiceAlternativesProvider));
    // The connect manager takes 22 providers collected across the whole V2V, translation, premium,
    // sound, tooltip and TTS sections. That is why it appears this late. Moving it earlier would
    // pass in providers that are still unassigned.
    this.provideConnectDIManagerProvider = DoubleCheck.provider(V2VModule_ProvideConnectDIManagerFactory.create(v2VModuleParam, provideContextProvider, provideLanguageHelperProvider, provideLanguageHistoryV2HelperProvider, provideTranslatorProvider, provideV2VSettingsProvider, provideAppUtilProvider, provideSettingsHelperProvider, provideRxSchedulerProvider, provideGsonConverterFactoryProvider, provideRxJava2CallAdapterFactoryProvider, provideTranslateToAccountManagerProvider, provideDecryptionHelperProvider, provideVoiceLanguageProvider, providesPremiumHelperProvider, provideConnectPremiumPanelIdRepositoryProvider, provideTranslateToRequestGeneratorProvider, provideSpeakerProvider, provideVoiceToVoiceHistoryManagerProvider, provideMicrosoftTranslateServiceProvider, provideTooltipRepositoryProvider, provideRobustTTsProvider));
    this.provideLanguageSelectionSettingsProvider = DoubleCheck.provider(TranslationModule_ProvideLanguageSelectionSettingsFactory.create(translationModuleParam, provideSettingSharedPreferencesAppsProvider));
    // The three geo providers are unscoped. Each request for the region repository builds a new
    // geocoder, location client and repository. The language selection presenter is scoped, so it
    // asks only once.
    this.provideGeocoderProvider = GeoModule_ProvideGeocoderFactory.create(geoModuleParam, provideContextProvider);
    this.provideFusedLocationProviderClientProvider = GeoModule_ProvideFusedLocationProviderClientFactory.create(geoModuleParam, provideContextProvider);
    this.provideRegionRepositoryProvider = GeoModule_ProvideRegionRepositoryFactory.create(geoModuleParam, provideGeocoderProvider, provideFusedLocationProviderClientProvider);
    // The language selection presenter needs the region repository and the language selection
    // settings. Both of those are assigned directly above it.
    this.provideLanguageSelectionPresenterProvider = DoubleCheck.provider(TranslationModule_ProvideLanguageSelectionPresenterFactory.create(translationModuleParam, provideLanguageHelperProvider, provideLanguageHistoryV2HelperProvider, provideVoiceLanguageProvider, provideLanguageSelectionSettingsProvider, providesPremiumHelperProvider, provideRegionRepositoryProvider, provideTooltipRepositoryProvider));
    this.provideLanguageSelectionDialogsManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideLanguageSelectionDialogsManagerFactory.create(applicationModuleParam));
    this.providesConfigurationPanelsProvider = DoubleCheck.provider(PremiumModule_ProvidesConfigurationPanelsFactory.create(premiumModuleParam));
    this.provideHtmlBucketProvider = DoubleCheck.provider(PremiumModule_ProvideHtmlBucketFactory.create(premiumModuleParam, provideContextProvider));
    this.providesDefaultPreferencesProvider = DoubleCheck.provider(CommonModule_ProvidesDefaultPreferencesFactory.create(commonModuleParam, provideContextProvider));
    // The pref utility wraps the default preferences provider from the line above. It does not use
    // the settings preferences that other bindings read.
    this.providePrefUtilityProvider = DoubleCheck.provider(CommonModule_ProvidePrefUtilityFactory.create(commonModuleParam, providesDefaultPreferencesProvider));
    this.provideAdsHelpersProvider = DoubleCheck.provider(AdsModule_ProvideAdsHelpersFactory.create(adsModuleParam));
    this.isGooglePlayServicesAvailableProvider = DoubleCheck.provider(CommonModule_IsGooglePlayServicesAvailableFactory.create(commonModuleParam, provideContextProvider));
    // The full-screen ad repository uses the ads helpers provider, which is scoped, so both share
    // one helpers object.
    this.provideFullScreenAdRepositoryProvider = DoubleCheck.provider(AdsModule_ProvideFullScreenAdRepositoryFactory.create(adsModuleParam, provideContextProvider, provideAdsHelpersProvider));
    this.provideAnalyticsTrackersProvider = DoubleCheck.provider(CommonModule_ProvideAnalyticsTrackersFactory.create(commonModuleParam, provideContextProvider));
    this.provideTranslationDatabaseProvider = DoubleCheck.provider(TranslationModule_ProvideTranslationDatabaseFactory.create(translationModuleParam, provideContextProvider));
    // The coroutine repository takes the translator, the database, the config repository and the
    // plain Priridex client, all from earlier lines. This makes it one of the last providers that
    // can be built.
    this.provideTranslateCoroutineRepositoryProvider = DoubleCheck.provider(TranslationModule_ProvideTranslateCoroutineRepositoryFactory.create(translationModuleParam, provideTranslatorProvider, provideTranslationDatabaseProvider, providesConfigRepositoryProvider, providePriridexApiClientProvider));
    this.provideTTSLanguageHelperProvider = DoubleCheck.provider(TTSModule_ProvideTTSLanguageHelperFactory.create(tTSModuleParam, provideContextProvider));
    // The final binding needs the TTS language helper from the line above and the robust TTS from
    // earlier. Any new binding that depends on it has to be added after this line.
    this.provideTextToSpeechServiceProvider = DoubleCheck.provider(TTSModule_ProvideTextToSpeechServiceFactory.create(tTSModuleParam, provideContextProvider, provideLanguageHelperProvider, provideMicrosoftTranslateServiceProvider, provideTTSLanguageHelperProvider, provideRobustTTsProvider));
  }

}
