/*
 * Builds the application's object graph with Dagger: the outer class owns one set of
 * component-wide providers, and each private inner class is a child injector for a single Activity
 * or Fragment class. Construction runs Builder.build(), then the constructor, then initialize(),
 * then initialize2(). Each step reads provider fields assigned by the steps before it, so their
 * order is part of the contract. Most component-wide providers are wrapped in DoubleCheck, so
 * every screen that asks for one of them gets the same object for the life of the component. When
 * a screen is injected, dagger.android's DispatchingAndroidInjector looks up its class in the
 * 37-entry map and obtains a fresh factory. That factory creates a child injector whose inject()
 * fills the screen's fields and gives it a ViewModelFactory backed by the child's own view model
 * providers.
 */
package com.zenvafen.cameratranslator.application.di.app;

import android.accounts.AccountManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Geocoder;
import android.media.MediaPlayer;
import androidx.lifecycle.ViewModel;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.sellevex.app.common.premium.config.PremiumPanelExtraConfig;
import com.sellevex.app.common.premium.di.PremiumModule;
import com.sellevex.app.common.premium.di.PremiumModule_ProvideBillingApiClientFactory;
import com.sellevex.app.common.premium.di.PremiumModule_ProvideGoogleCredentialsFactory;
import com.sellevex.app.common.premium.di.PremiumModule_ProvideHtmlBucketFactory;
import com.sellevex.app.common.premium.di.PremiumModule_ProvideProductsManagerFactory;
import com.sellevex.app.common.premium.di.PremiumModule_ProvideRobustBillingFactory;
import com.sellevex.app.common.premium.di.PremiumModule_ProvidesConfigurationPanelsFactory;
import com.sellevex.app.common.premium.di.PremiumModule_ProvidesLoadingHelperFactory;
import com.sellevex.app.common.premium.di.PremiumModule_ProvidesPremiumHelperFactory;
import com.sellevex.app.common.premium.di.PremiumModule_ProvidesSharedPreferencesPanelCounterFactory;
import com.sellevex.app.common.premium.di.PremiumModule_ProvidesSubscriptionsReminderFactory;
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
import com.sellevex.app.common.premium.panels.CompleteAccessFragment;
import com.sellevex.app.common.premium.panels.CompleteAccessPanelVM;
import com.sellevex.app.common.premium.panels.CompleteAccessPanelVM_Factory;
import com.sellevex.app.common.premium.panels.OpeningFragment;
import com.sellevex.app.common.premium.panels.OpeningPanelVM;
import com.sellevex.app.common.premium.panels.OpeningPanelVM_Factory;
import com.sellevex.app.common.premium.panels.SliderFragment;
import com.sellevex.app.common.premium.panels.SliderPanelVM;
import com.sellevex.app.common.premium.panels.SliderPanelVM_Factory;
import com.sellevex.app.common.premium.panels.html.HtmlPremiumFragment;
import com.sellevex.app.common.premium.panels.insistence.Insistence3Fragment;
import com.sellevex.app.common.premium.panels.insistence.Insistence3VM;
import com.sellevex.app.common.premium.panels.insistence.Insistence3VM_Factory;
import com.sellevex.app.common.premium.panels.insistence.Insistence4Fragment;
import com.sellevex.app.common.premium.panels.insistence.Insistence4VM;
import com.sellevex.app.common.premium.panels.insistence.Insistence4VM_Factory;
import com.sellevex.app.common.premium.panels.onboard.OnBoardFragment;
import com.sellevex.app.common.premium.panels.onboard.vm.VMOnBoard;
import com.sellevex.app.common.premium.panels.onboard.vm.VMOnBoard_Factory;
import com.sellevex.app.common.premium.panels.onboard2.OnBoard2Fragment;
import com.sellevex.app.common.premium.panels.onboard2.OnBoard2VM;
import com.sellevex.app.common.premium.panels.onboard2.OnBoard2VM_Factory;
import com.sellevex.app.common.premium.panels.onboardNeon.OnBoardNeonFragment;
import com.sellevex.app.common.premium.panels.onboardNeon.OnBoardNeonVM;
import com.sellevex.app.common.premium.panels.onboardNeon.OnBoardNeonVM_Factory;
import com.sellevex.app.sections.ar.arcamera.ArCameraActivity;
import com.sellevex.app.sections.ar.arcamera.ArSceneActivity;
import com.sellevex.app.sections.ar.arcamera.SceneFragment;
import com.sellevex.app.sections.ar.arcamera.SceneFragmentBase_MembersInjector;
import com.sellevex.app.sections.ar.arcamera.common.ArCameraFeature_MembersInjector;
import com.sellevex.app.sections.ar.arcamera.di.ArMainBuilder_CameraActivity;
import com.sellevex.app.sections.ar.arcamera.di.ArMainBuilder_SceneActivity;
import com.sellevex.app.sections.ar.arcamera.di.SceneBuilder_SceneFragment;
import com.sellevex.app.sections.ar.arcamera.vm.VMMainAr;
import com.sellevex.app.sections.ar.arcamera.vm.VMMainAr_Factory;
import com.sellevex.app.sections.ar.arcamera.vm.VMScene;
import com.sellevex.app.sections.ar.arcamera.vm.VMScene_Factory;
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
import com.sellevex.app.sections.screenshot.ScreenShotPreviewActivity;
import com.sellevex.app.sections.screenshot.di.ScreenShotPreviewBuilder_ScreenShotPreviewActivity;
import com.sellevex.app.sections.screenshot.vm.VMScreenShotPreview;
import com.sellevex.app.sections.screenshot.vm.VMScreenShotPreview_Factory;
import com.sellevex.bbdd.DBFavRepository;
import com.sellevex.common.components.camera.selector.di.CameraSelectorModule;
import com.sellevex.common.components.camera.selector.di.CameraSelectorModule_ProvidesVMCameraSelectorFactory;
import com.sellevex.common.components.camera.selector.vm.VMCameraSelector;
import com.sellevex.dagger.activity.ActivityBaseDagger_MembersInjector;
import com.sellevex.dagger.activity.ActivityBaseVmDagger_MembersInjector;
import com.sellevex.dagger.factory.ViewModelFactory;
import com.sellevex.dagger.fragment.FragmentBaseVmDagger_MembersInjector;
import com.sellevex.helper.languages.selector.LanguageSelectionSettings;
import com.sellevex.helper.languages.selector.presenter.LanguageSelectionPresenter;
import com.sellevex.helper.languages.selector.view.LanguageSelectionActivity;
import com.sellevex.helper.languages.selector.view.LanguageSelectionDialogs;
import com.sellevex.helper.tooltips.TooltipRepository;
import com.sellevex.languages.dictionary.DictionaryRepository;
import com.sellevex.mediacion.admob.consent.GoogleMobileAdsConsentManager;
import com.sellevex.ocr.core.CloudVision;
import com.sellevex.ocr.core.CloudVisionLabel;
import com.sellevex.ocr.core.helper.yuv.YuvToRgbConverter;
import com.sellevex.premium.PremiumHelper;
import com.sellevex.premium.data.reminder.SubscriptionReminderRepository;
import com.sellevex.premium.gms.RobustBillingClient;
import com.sellevex.premium.loading.LoadingHelper;
import com.sellevex.premium.model.products.ProductsManager;
import com.sellevex.premium.subscription.SubscriptionListener;
import com.sellevex.premium.visual.DetailedConstants;
import com.sellevex.premium22.data.PremiumPanelsCounter;
import com.sellevex.premium22.data.PremiumPanelsCounter_Factory;
import com.sellevex.premium22.di.ActivityPremiumBuilder_ActivityFromFragment;
import com.sellevex.premium22.di.ActivityPremiumBuilder_DialogActivityFromFragment;
import com.sellevex.premium22.di.ActivityPremiumBuilder_TransparentActivityFromFragment;
import com.sellevex.premium22.panels.base.ActivityFromFragment;
import com.sellevex.premium22.panels.base.ActivityFromFragment_MembersInjector;
import com.sellevex.premium22.panels.base.ConfigurationPanels;
import com.sellevex.premium22.panels.base.DialogActivityFromFragment;
import com.sellevex.premium22.panels.base.PremiumPanelFragment_MembersInjector;
import com.sellevex.premium22.panels.base.TransparentActivityFromFragment;
import com.sellevex.premium22.panels.html.HtmlPremiumFragmentBaseParent_MembersInjector;
import com.sellevex.premium22.panels.html.HtmlPremiumFragmentPreCharge;
import com.sellevex.premium22.panels.html.vm.VMHtmlPremiumPanel;
import com.sellevex.premium22.panels.html.vm.VMHtmlPremiumPanelPreCharge;
import com.sellevex.premium22.panels.html.vm.VMHtmlPremiumPanelPreCharge_Factory;
import com.sellevex.premium22.panels.html.vm.VMHtmlPremiumPanel_Factory;
import com.sellevex.premium22.panels.insistence.InsistencePremiumPanelFragment;
import com.sellevex.premium22.panels.insistence.InsistencePremiumPanelVM;
import com.sellevex.premium22.panels.insistence.InsistencePremiumPanelVM_Factory;
import com.sellevex.repositories.firebase.FirebaseRemoteConfigInitiator;
import com.sellevex.repositories.objectdetector.ObjectDetector;
import com.sellevex.sound.speaker.SinglePlayer;
import com.sellevex.sound.stt.SttRecognizer;
import com.sellevex.sound.stt.listener.SoundRecognitionListeners;
import com.sellevex.sound.tts.TTSAlternative;
import com.sellevex.sound.tts.TextToSpeechService;
import com.sellevex.sound.tts.failover.RobustTts;
import com.sellevex.sound.tts.file.TtsFileCreator;
import com.sellevex.sound.tts.helper.TTSLanguageHelper;
import com.sellevex.sound.tts.speaker.single.TtsSpeakerCoroutineSingle;
import com.sellevex.sound.tts.speaker.single.TtsSpeakerSingle;
import com.sellevex.thesaurus.priridex.PriridexAuthenticator;
import com.sellevex.translateconnect.core.accountmanager.TranslateToAccountManager;
import com.sellevex.translateconnect.core.accountmanager.V2VSettings;
import com.sellevex.translateconnect.core.model.V2VOneDeviceItemsManager;
import com.sellevex.translateconnect.core.net.service.TranslateToRequestGenerator;
import com.sellevex.translateconnect.core.premium.PremiumPanelIdRepository;
import com.sellevex.translateconnect.dependencyInjection.ConnectDIManager;
import com.zenvafen.billing.billingapi.BillingApiClient;
import com.zenvafen.billing.googleaccountapi.GoogleCredentials;
import com.zenvafen.cameratranslator.application.Application;
import com.zenvafen.cameratranslator.application.Application_MembersInjector;
import com.zenvafen.cameratranslator.common.base.ActivityBaseApp_MembersInjector;
import com.zenvafen.cameratranslator.common.base.FragmentAppBase_MembersInjector;
import com.zenvafen.cameratranslator.common.di.CommonModule;
import com.zenvafen.cameratranslator.common.di.CommonModule_IsGooglePlayServicesAvailableFactory;
import com.zenvafen.cameratranslator.common.di.CommonModule_ProvideAnalyticsTrackersFactory;
import com.zenvafen.cameratranslator.common.di.CommonModule_ProvidePrefUtilityFactory;
import com.zenvafen.cameratranslator.common.di.CommonModule_ProvideSettingSharedPreferencesAppsFactory;
import com.zenvafen.cameratranslator.common.di.CommonModule_ProvideTalkLauncherFactory;
import com.zenvafen.cameratranslator.common.di.CommonModule_ProvidesDefaultPreferencesFactory;
import com.zenvafen.cameratranslator.common.launchers.talk.TalkLauncher;
import com.zenvafen.cameratranslator.common.repositories.ads.AdsHelpers;
import com.zenvafen.cameratranslator.common.repositories.ads.di.AdsModule;
import com.zenvafen.cameratranslator.common.repositories.ads.di.AdsModule_ProvideAdsConsentFactory;
import com.zenvafen.cameratranslator.common.repositories.ads.di.AdsModule_ProvideAdsHelpersFactory;
import com.zenvafen.cameratranslator.common.repositories.ads.di.AdsModule_ProvideFullScreenAdRepositoryFactory;
import com.zenvafen.cameratranslator.common.repositories.ads.fullscreen.FullScreenAdRepository;
import com.zenvafen.cameratranslator.common.repositories.analytics.AnalyticsTrackers;
import com.zenvafen.cameratranslator.common.repositories.pref.PrefBaseRepository;
import com.zenvafen.cameratranslator.data.tooltips.di.ToolTipsModule;
import com.zenvafen.cameratranslator.data.tooltips.di.ToolTipsModule_ProvideTooltipRepositoryFactory;
import com.zenvafen.cameratranslator.database.TranslationDatabaseManagerHelper;
import com.zenvafen.cameratranslator.features.tutorial.TutorialFragment;
import com.zenvafen.cameratranslator.features.tutorial.di.TutorialBuilder_TutorialFragment;
import com.zenvafen.cameratranslator.features.tutorial.vm.TutorialVM;
import com.zenvafen.cameratranslator.features.tutorial.vm.TutorialVM_Factory;
import com.zenvafen.cameratranslator.loading.LoadingActivity;
import com.zenvafen.cameratranslator.loading.LoadingActivity_MembersInjector;
import com.zenvafen.cameratranslator.loading.di.LoadingBuilder_LoadingActivity;
import com.zenvafen.cameratranslator.loading.vm.VMLoading;
import com.zenvafen.cameratranslator.loading.vm.VMLoading_Factory;
import com.zenvafen.cameratranslator.model.uses.UsesCounter;
import com.zenvafen.cameratranslator.repositories.clipboard.ClipboardRepository;
import com.zenvafen.cameratranslator.repositories.config.ConfigAppRepository;
import com.zenvafen.cameratranslator.repositories.config.remote.ConfigRepository;
import com.zenvafen.cameratranslator.repositories.conversor.Conversor;
import com.zenvafen.cameratranslator.repositories.file.FileHistoryRepository;
import com.zenvafen.cameratranslator.repositories.file.FileRepository;
import com.zenvafen.cameratranslator.repositories.limit.LimitRepository;
import com.zenvafen.cameratranslator.repositories.limit.arobject.ObjectModeLimitRepository;
import com.zenvafen.cameratranslator.repositories.limit.text.TextModeLimitRepository;
import com.zenvafen.cameratranslator.repositories.network.NetworkRepository;
import com.zenvafen.cameratranslator.repositories.pdf.PdfRepository;
import com.zenvafen.cameratranslator.repositories.policy.PolicyRepository;
import com.zenvafen.cameratranslator.repositories.translate.TranslateCoroutineRepository;
import com.zenvafen.cameratranslator.repositoriesdi.modules.ClipboardModule;
import com.zenvafen.cameratranslator.repositoriesdi.modules.ClipboardModule_ProvideClipRepositoryFactory;
import com.zenvafen.cameratranslator.repositoriesdi.modules.ConfigModule;
import com.zenvafen.cameratranslator.repositoriesdi.modules.ConfigModule_ProvidesConfigAppRepositoryFactory;
import com.zenvafen.cameratranslator.repositoriesdi.modules.ConfigModule_ProvidesConfigRepositoryFactory;
import com.zenvafen.cameratranslator.repositoriesdi.modules.ConfigModule_ProvidesFirebaseRemoteConfigInitiatorFactory;
import com.zenvafen.cameratranslator.repositoriesdi.modules.ConfigModule_ProvidesPremiumPanelUrlGetterFactory;
import com.zenvafen.cameratranslator.repositoriesdi.modules.ConvertModule;
import com.zenvafen.cameratranslator.repositoriesdi.modules.ConvertModule_ProvideConvertFactory;
import com.zenvafen.cameratranslator.repositoriesdi.modules.DBModule;
import com.zenvafen.cameratranslator.repositoriesdi.modules.DBModule_ProvideDbFavRepositoryFactory;
import com.zenvafen.cameratranslator.repositoriesdi.modules.DictionaryModule;
import com.zenvafen.cameratranslator.repositoriesdi.modules.DictionaryModule_ProvideDictionaryRepositoryFactory;
import com.zenvafen.cameratranslator.repositoriesdi.modules.DictionaryModule_ProvidePriridexAuthenticatorFactory;
import com.zenvafen.cameratranslator.repositoriesdi.modules.HistoryDocumentModule;
import com.zenvafen.cameratranslator.repositoriesdi.modules.HistoryDocumentModule_ProvideHistoryDocumentsFactory;
import com.zenvafen.cameratranslator.repositoriesdi.modules.LimitModule;
import com.zenvafen.cameratranslator.repositoriesdi.modules.LimitModule_ProvideObjectModeLimitRepositoryFactory;
import com.zenvafen.cameratranslator.repositoriesdi.modules.LimitModule_ProvideObjectUsesCounterFactory;
import com.zenvafen.cameratranslator.repositoriesdi.modules.LimitModule_ProvideTextModeLimitRepositoryFactory;
import com.zenvafen.cameratranslator.repositoriesdi.modules.LimitModule_ProvideTextUsesCounterFactory;
import com.zenvafen.cameratranslator.repositoriesdi.modules.OcrModule_ProvidesMlVisionLabelFactory;
import com.zenvafen.cameratranslator.repositoriesdi.modules.OcrModule_ProvidesObjectDetectorFactory;
import com.zenvafen.cameratranslator.repositoriesdi.modules.PriridexApiModule;
import com.zenvafen.cameratranslator.repositoriesdi.modules.PriridexApiModule_ProvidePriridexApiClientFactory;
import com.zenvafen.cameratranslator.repositoriesdi.modules.PriridexApiModule_ProvidePriridexApiClientRxFactory;
import com.zenvafen.cameratranslator.repositoriesdi.modules.RepositoriesModule;
import com.zenvafen.cameratranslator.repositoriesdi.modules.RepositoriesModule_ProvideLimitRepositoryFactory;
import com.zenvafen.cameratranslator.repositoriesdi.modules.RepositoriesModule_ProvideNetworkRepositoryFactory;
import com.zenvafen.cameratranslator.repositoriesdi.modules.RepositoriesModule_ProvidePolicyRepositoryFactory;
import com.zenvafen.cameratranslator.repositoriesdi.modules.RepositoriesModule_ProvideYuvConverterFactory;
import com.zenvafen.cameratranslator.repositoriesdi.modules.RepositoriesModule_ProvidesFileRepositoryFactory;
import com.zenvafen.cameratranslator.repositoriesdi.modules.RepositoriesModule_ProvidesPdfRepositoryFactory;
import com.zenvafen.cameratranslator.repositoriesdi.modules.SoundModule;
import com.zenvafen.cameratranslator.repositoriesdi.modules.SoundModule_ProvideMediaPlayerFactory;
import com.zenvafen.cameratranslator.repositoriesdi.modules.SoundModule_ProvideSinglePlayerFactory;
import com.zenvafen.cameratranslator.repositoriesdi.modules.SoundModule_ProvideSpeakerFactory;
import com.zenvafen.cameratranslator.repositoriesdi.modules.TTSModule;
import com.zenvafen.cameratranslator.repositoriesdi.modules.TTSModuleAlternatives;
import com.zenvafen.cameratranslator.repositoriesdi.modules.TTSModuleAlternatives_ProvideTextToSpeechServiceAlternativesFactory;
import com.zenvafen.cameratranslator.repositoriesdi.modules.TTSModule_ProvideRobustTTsFactory;
import com.zenvafen.cameratranslator.repositoriesdi.modules.TTSModule_ProvideTTSLanguageHelperFactory;
import com.zenvafen.cameratranslator.repositoriesdi.modules.TTSModule_ProvideTextToSpeechServiceFactory;
import com.zenvafen.cameratranslator.repositoriesdi.modules.TTSModule_ProvideTtsFileCreatorFactory;
import com.zenvafen.cameratranslator.repositoriesdi.modules.TTSModule_ProvideTtsSpeakerCoroutineSingleFactory;
import com.zenvafen.cameratranslator.repositoriesdi.modules.TTSModule_ProvideTtsSpeakerSingleFactory;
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
import com.zenvafen.cameratranslator.sections.documents.DocumentsFragment;
import com.zenvafen.cameratranslator.sections.documents.DocumentsFragment_MembersInjector;
import com.zenvafen.cameratranslator.sections.documents.di.DocumentsBuilder_DocumentsFragment;
import com.zenvafen.cameratranslator.sections.documents.pageselector.PageSelectorActivity;
import com.zenvafen.cameratranslator.sections.documents.pageselector.di.PageSelectorBuilder_PageSelectorActivity;
import com.zenvafen.cameratranslator.sections.documents.pageselector.vm.VMPageSelector;
import com.zenvafen.cameratranslator.sections.documents.pageselector.vm.VMPageSelector_Factory;
import com.zenvafen.cameratranslator.sections.documents.recents.DocumentsRecentFragment;
import com.zenvafen.cameratranslator.sections.documents.recents.DocumentsRecentFragment_MembersInjector;
import com.zenvafen.cameratranslator.sections.documents.recents.di.DocumentsRecentsBuilder_DocumentsRecentFragment;
import com.zenvafen.cameratranslator.sections.documents.recents.vm.VMDocumentsRecents;
import com.zenvafen.cameratranslator.sections.documents.recents.vm.VMDocumentsRecents_Factory;
import com.zenvafen.cameratranslator.sections.documents.vm.VMDocuments;
import com.zenvafen.cameratranslator.sections.documents.vm.VMDocuments_Factory;
import com.zenvafen.cameratranslator.sections.historyfav.HistoryFavFragment;
import com.zenvafen.cameratranslator.sections.historyfav.HistoryFavFragment_MembersInjector;
import com.zenvafen.cameratranslator.sections.historyfav.di.FragmentHistoryFavBuilder_HistoryFavFragment;
import com.zenvafen.cameratranslator.sections.historyfav.vm.VMHistoryFav;
import com.zenvafen.cameratranslator.sections.historyfav.vm.VMHistoryFav_Factory;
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
import com.zenvafen.cameratranslator.sections.image.ocr.di.OcrModule_ProvidesCloudVisionFactory;
import com.zenvafen.cameratranslator.sections.image.ocr.vm.VMOcr;
import com.zenvafen.cameratranslator.sections.image.ocr.vm.VMOcr_Factory;
import com.zenvafen.cameratranslator.sections.main.MainActivity;
import com.zenvafen.cameratranslator.sections.main.MainActivity_MembersInjector;
import com.zenvafen.cameratranslator.sections.main.di.MainBuilder_MainActivity;
import com.zenvafen.cameratranslator.sections.main.vm.VMMain;
import com.zenvafen.cameratranslator.sections.main.vm.VMMain_Factory;
import com.zenvafen.cameratranslator.sections.newtext.NewTextActivity;
import com.zenvafen.cameratranslator.sections.newtext.di.NewTextBuilder_NewTextActivity;
import com.zenvafen.cameratranslator.sections.newtext.vm.VMNewText;
import com.zenvafen.cameratranslator.sections.newtext.vm.VMNewText_Factory;
import com.zenvafen.cameratranslator.sections.policy.PolicyActivity;
import com.zenvafen.cameratranslator.sections.policy.PolicyActivity_MembersInjector;
import com.zenvafen.cameratranslator.sections.policy.PolicyFragment;
import com.zenvafen.cameratranslator.sections.policy.di.FragmentBuilder_PolicyFragment;
import com.zenvafen.cameratranslator.sections.policy.di.PolicyBuilder_PolicyActivity;
import com.zenvafen.cameratranslator.sections.policy.vm.VMPolicy;
import com.zenvafen.cameratranslator.sections.policy.vm.VMPolicyData;
import com.zenvafen.cameratranslator.sections.policy.vm.VMPolicyData_Factory;
import com.zenvafen.cameratranslator.sections.policy.vm.VMPolicy_Factory;
import com.zenvafen.cameratranslator.sections.settings.SettingsFragment;
import com.zenvafen.cameratranslator.sections.settings.SettingsFragment_MembersInjector;
import com.zenvafen.cameratranslator.sections.settings.di.FragmentBuilder_SettingsFragment;
import com.zenvafen.cameratranslator.sections.settings.vm.VMSettings;
import com.zenvafen.cameratranslator.sections.settings.vm.VMSettings_Factory;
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
import com.zenvafen.helper.location.RegionRepository;
import com.zenvafen.helper.rx.RxScheduler;
import com.zenvafen.helper.settings.IAppSettingsHelper;
import com.zenvafen.helper.speaker.Speaker;
import com.zenvafen.helper.translate.LanguageHelper;
import com.zenvafen.helper.translate.Translator;
import com.zenvafen.helper.translate.google.GoogleTranslateService;
import com.zenvafen.helper.translate.language.LanguageHistoryV2;
import com.zenvafen.helper.translate.microsoft.MicrosoftTranslatorServiceV3;
import com.zenvafen.helper.translate.naver.NaverTranslateService;
import com.zenvafen.helper.utils.AesCryptoHelper;
import com.zenvafen.helper.utils.AppUtil;
import com.zenvafen.helper.voiceprovider.VoiceLanguageProvider;
import com.zenvafen.talkaoapi.PriridexApiClient;
import com.zenvafen.talkaoapi.rx.PriridexApiClientRx;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import io.reactivex.disposables.CompositeDisposable;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import javax.inject.Provider;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Each Builder.build() call produces a separate instance with its own provider fields; nothing is
 * static, so two built components share no cached objects. The inner child-injector classes are
 * non-static, which is how they read the outer provider fields, sometimes by plain name and
 * sometimes through DaggerApplicationComponent.this. Both forms reach the same fields.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Kept as a field only because the two HTML premium panel injectors call
   * ApplicationModule_ProvideGsonFactory.provideGson on it directly instead of going through
   * provideGsonProvider. Every other module object is used only while initialize and initialize2
   * run and is not retained afterwards.
   */
  private final ApplicationModule applicationModule;

  /**
   * Every field ending in SubcomponentFactoryProvider holds an anonymous Provider whose get()
   * returns a brand-new factory object with nothing cached. Each lookup through the injector map
   * therefore yields a new factory, and each create() on it yields a new child injector. These
   * fields are read only by the map method, so adding a screen means adding a field here,
   * assigning it in initialize, and putting it in the map.
   */
  private Provider<FragmentTranslationBuilder_TranslationFragment.TranslationFragmentSubcomponent.Factory> translationFragmentSubcomponentFactoryProvider;

  private Provider<TutorialBuilder_TutorialFragment.TutorialFragmentSubcomponent.Factory> tutorialFragmentSubcomponentFactoryProvider;

  private Provider<ActivityPremiumBuilder_TransparentActivityFromFragment.TransparentActivityFromFragmentSubcomponent.Factory>
      transparentActivityFromFragmentSubcomponentFactoryProvider;

  private Provider<TextCameraBuilder_TextFragment.TextFragmentCameraSubcomponent.Factory> textFragmentCameraSubcomponentFactoryProvider;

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
   * Wraps the Application given to the Builder. InstanceFactory returns that same object on every
   * get(), and this provider is the root from which every Context-based provider below is derived.
   */
  private Provider<Application> applicationProvider;

  private Provider<AccountManager> provideAccountManagerProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() constructs another PremiumPanelsCounter. All of
   * those counters are built over the single scoped SharedPreferences held by
   * providesSharedPreferencesPanelCounterProvider, so they read and write the same stored values
   * even though the counter objects differ.
   */
  private Provider<PremiumPanelsCounter> premiumPanelsCounterProvider;

  /**
   * Scoped, so the availability check behind it runs at most once per component. Every later
   * get(), from activity and fragment base injectors and from the VMMain, VMSettings and
   * VMTranslation factories, returns that same Boolean, even if Play services change state while
   * the process is alive.
   */
  private Provider<Boolean> isGooglePlayServicesAvailableProvider;

  private Provider<BillingApiClient> provideBillingApiClientProvider;

  private Provider<GoogleCredentials> provideGoogleCredentialsProvider;

  private Provider<RobustBillingClient> provideRobustBillingProvider;

  private Provider<LoadingHelper> providesLoadingHelperProvider;

  /**
   * Scoped, so LoadingActivity injection hands every LoadingActivity instance the same
   * CompositeDisposable. Anything added to it stays there across activity instances until some
   * code clears or disposes it.
   */
  private Provider<CompositeDisposable> provideGeneralCompositeDisposableProvider;

  private Provider<Context> provideContextProvider;

  private Provider<GoogleMobileAdsConsentManager> provideAdsConsentProvider;

  /**
   * This is one of two String bindings. Field identity alone tells them apart:
   * provideVersionNameProvider is passed only to VMSettings, and provideAccountTypeProvider is
   * passed only to the TranslateToAccountManager factory. Passing the wrong field would type-check
   * and compile.
   */
  private Provider<String> provideVersionNameProvider;

  private Provider<YuvToRgbConverter> provideYuvConverterProvider;

  /**
   * Text mode and object mode each have their own UsesCounter provider. Both are unscoped and
   * built over the same default SharedPreferences, so which counting behaviour a view model gets
   * depends only on which field is passed to its factory: the text one goes to VMText, the object
   * one to VMObjectDetection.
   */
  private Provider<UsesCounter> provideTextUsesCounterProvider;

  private Provider<VMCameraSelector> providesVMCameraSelectorProvider;

  private Provider<TextModeLimitRepository> provideTextModeLimitRepositoryProvider;

  private Provider<PriridexAuthenticator> providePriridexAuthenticatorProvider;

  private Provider<DictionaryRepository> provideDictionaryRepositoryProvider;

  private Provider<DBFavRepository> provideDbFavRepositoryProvider;

  private Provider<ObjectModeLimitRepository> provideObjectModeLimitRepositoryProvider;

  private Provider<UsesCounter> provideObjectUsesCounterProvider;

  private Provider<PdfRepository> providesPdfRepositoryProvider;

  private Provider<LanguageSelectionPresenter> provideLanguageSelectionPresenterProvider;

  private Provider<ConnectDIManager> provideConnectDIManagerProvider;

  private Provider<LimitRepository> provideLimitRepositoryProvider;

  private Provider<NetworkRepository> provideNetworkRepositoryProvider;

  private Provider<PolicyRepository> providePolicyRepositoryProvider;

  private Provider<SinglePlayer> provideSinglePlayerProvider;

  private Provider<TalkLauncher> provideTalkLauncherProvider;

  private Provider<TextToSpeechService> provideTextToSpeechServiceProvider;

  private Provider<TtsFileCreator> provideTtsFileCreatorProvider;

  private Provider<TtsSpeakerCoroutineSingle> provideTtsSpeakerCoroutineSingleProvider;

  private Provider<TtsSpeakerSingle> provideTtsSpeakerSingleProvider;

  private Provider<ConfigRepository> providesConfigRepositoryProvider;

  /**
   * Four SharedPreferences providers exist here: default, app settings, HTML bucket and panel
   * counter. Each is cached separately and comes from a different module method. Passing one in
   * place of another to a factory compiles fine but gives that consumer a different preferences
   * object.
   */
  private Provider<SharedPreferences> providesDefaultPreferencesProvider;

  private Provider<FileRepository> providesFileRepositoryProvider;

  private Provider<PremiumHelper> providesPremiumHelperProvider;

  private Provider<SubscriptionReminderRepository> providesSubscriptionsReminderProvider;

  private Provider<PolicyBuilder_PolicyActivity.PolicyActivitySubcomponent.Factory> policyActivitySubcomponentFactoryProvider;

  private Provider<LanguageSelectionDialogs> provideLanguageSelectionDialogsManagerProvider;

  private Provider<LanguageHistoryV2> provideLanguageHistoryV2HelperProvider;

  private Provider<LanguageHelper> provideLanguageHelperProvider;

  private Provider<FullScreenAdRepository> provideFullScreenAdRepositoryProvider;

  private Provider<AnalyticsTrackers> provideAnalyticsTrackersProvider;

  private Provider<TranslateCoroutineRepository> provideTranslateCoroutineRepositoryProvider;

  private Provider<PrefBaseRepository> providePrefUtilityProvider;

  private Provider<AdsHelpers> provideAdsHelpersProvider;

  private Provider<ConfigAppRepository> providesConfigAppRepositoryProvider;

  private Provider<SubscriptionListener> providesSubscriptionListenerProvider;

  private Provider<PremiumPanelExtraConfig> providesPremiumPanelUrlGetterProvider;

  private Provider<SharedPreferences> provideHtmlBucketProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<ConfigurationPanels> providesConfigurationPanelsProvider;

  private Provider<FragmentBuilder_PolicyFragment.PolicyFragmentSubcomponent.Factory> policyFragmentSubcomponentFactoryProvider;

  private Provider<String> provideAccountTypeProvider;

  /**
   * A cached view of the Application typed as android.app.Application. provideContextProvider is
   * derived from it, and both must be assigned before any Context consumer.
   */
  private Provider<android.app.Application> provideAppProvider;

  private Provider<AppUtil> provideAppUtilProvider;

  private Provider<PremiumPanelIdRepository> provideConnectPremiumPanelIdRepositoryProvider;

  private Provider<AesCryptoHelper> provideDecryptionHelperProvider;

  private Provider<Pattern> provideEmailPatternProvider;

  private Provider<FusedLocationProviderClient> provideFusedLocationProviderClientProvider;

  private Provider<Geocoder> provideGeocoderProvider;

  private Provider<GoogleTranslateService> provideGoogleTranslateServiceProvider;

  private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

  private Provider<LanguageSelectionSettings> provideLanguageSelectionSettingsProvider;

  private Provider<MediaPlayer> provideMediaPlayerProvider;

  private Provider<MicrosoftTranslatorServiceV3> provideMicrosoftTranslateServiceProvider;

  private Provider<NaverTranslateService> provideNaverTranslateServiceProvider;

  private Provider<PriridexApiClient> providePriridexApiClientProvider;

  private Provider<PriridexApiClientRx> providePriridexApiClientRxProvider;

  private Provider<ProductsManager> provideProductsManagerProvider;

  private Provider<RegionRepository> provideRegionRepositoryProvider;

  private Provider<RobustTts> provideRobustTTsProvider;

  private Provider<RxJava2CallAdapterFactory> provideRxJava2CallAdapterFactoryProvider;

  private Provider<RxScheduler> provideRxSchedulerProvider;

  private Provider<SharedPreferences> provideSettingSharedPreferencesAppsProvider;

  private Provider<IAppSettingsHelper> provideSettingsHelperProvider;

  private Provider<Speaker> provideSpeakerProvider;

  private Provider<TTSLanguageHelper> provideTTSLanguageHelperProvider;

  /**
   * Scoped, so the RobustTts built from it receives this list once, at RobustTts's own first
   * get(), and holds that one list object.
   */
  private Provider<List<TTSAlternative>> provideTextToSpeechServiceAlternativesProvider;

  private Provider<TooltipRepository> provideTooltipRepositoryProvider;

  private Provider<TranslateToAccountManager> provideTranslateToAccountManagerProvider;

  private Provider<TranslateToRequestGenerator> provideTranslateToRequestGeneratorProvider;

  private Provider<TranslationDatabaseManagerHelper> provideTranslationDatabaseProvider;

  private Provider<Translator> provideTranslatorProvider;

  private Provider<V2VSettings> provideV2VSettingsProvider;

  private Provider<VoiceLanguageProvider> provideVoiceLanguageProvider;

  private Provider<V2VOneDeviceItemsManager> provideVoiceToVoiceHistoryManagerProvider;

  private Provider<DetailedConstants> providesDetailedConstantsProvider;

  private Provider<FirebaseRemoteConfigInitiator> providesFirebaseRemoteConfigInitiatorProvider;

  private Provider<SharedPreferences> providesSharedPreferencesPanelCounterProvider;

  private Provider<SceneBuilder_SceneFragment.SceneFragmentSubcomponent.Factory> sceneFragmentSubcomponentFactoryProvider;

  private Provider<ScreenShotPreviewBuilder_ScreenShotPreviewActivity.ScreenShotPreviewActivitySubcomponent.Factory> screenShotPreviewActivitySubcomponentFactoryProvider;

  private Provider<FragmentBuilder_SettingsFragment.SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentPremiumPanelsBuilder_SliderFragment.SliderFragmentSubcomponent.Factory> sliderFragmentSubcomponentFactoryProvider;

  private Provider<SttBuilder_SttActivity.SttActivitySubcomponent.Factory> sttActivitySubcomponentFactoryProvider;

  /**
   * Private; only Builder.build() calls it, and the Builder always passes freshly constructed
   * modules. The two initialization halves must run in this order because initialize2 reads
   * providers that initialize assigns, such as the text-to-speech service, the config repository,
   * the premium helper and ConnectDIManager. Reordering would pass a null field into a factory's
   * create(), and the failure would surface only when that provider's get() is first called.
   */
  private DaggerApplicationComponent(
      ApplicationModule applicationModuleParam,
      PremiumModule premiumModuleParam,
      SubscriptionModule subscriptionModuleParam,
      GeoModule geoModuleParam,
      V2VModule v2VModuleParam,
      CommonModule commonModuleParam,
      AdsModule adsModuleParam,
      ToolTipsModule toolTipsModuleParam,
      RepositoriesModule repositoriesModuleParam,
      TTSModule tTSModuleParam,
      TTSModuleAlternatives tTSModuleAlternativesParam,
      SoundModule soundModuleParam,
      PriridexApiModule priridexApiModuleParam,
      TranslationModule translationModuleParam,
      LimitModule limitModuleParam,
      ConfigModule configModuleParam,
      DictionaryModule dictionaryModuleParam,
      DBModule dBModuleParam,
      CameraSelectorModule cameraSelectorModuleParam,
      Application applicationParam) {
    // Stored before initialization runs. In the code shown, only the two HTML premium injectors
    // read it afterwards.
    this.applicationModule = applicationModuleParam;
    initialize(applicationModuleParam, premiumModuleParam, subscriptionModuleParam, geoModuleParam, v2VModuleParam, commonModuleParam, adsModuleParam, toolTipsModuleParam, repositoriesModuleParam, tTSModuleParam, tTSModuleAlternativesParam, soundModuleParam, priridexApiModuleParam, translationModuleParam, limitModuleParam, configModuleParam, dictionaryModuleParam, dBModuleParam, cameraSelectorModuleParam, applicationParam);
    // Runs second. Its first statement already needs provideTextToSpeechServiceProvider, the last
    // field initialize assigns, so calling initialize2 first would build the TTS file creator over
    // a null provider.
    initialize2(applicationModuleParam, premiumModuleParam, subscriptionModuleParam, geoModuleParam, v2VModuleParam, commonModuleParam, adsModuleParam, toolTipsModuleParam, repositoriesModuleParam, tTSModuleParam, tTSModuleAlternativesParam, soundModuleParam, priridexApiModuleParam, translationModuleParam, limitModuleParam, configModuleParam, dictionaryModuleParam, dBModuleParam, cameraSelectorModuleParam, applicationParam);

  }

  /**
   * Entry point for building the component. Callers must call application(...) before build();
   * otherwise build() throws an IllegalStateException.
   */
  public static ApplicationComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new DispatchingAndroidInjector on every call, from a freshly built class-to-factory
   * map and an empty string-keyed map. The Application and every injected screen each receive
   * their own injector object. All of them resolve through the same component-wide factory
   * providers, so any of them can inject any of the 37 registered classes; a class absent from the
   * map gets no child injector from them.
   */
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
  }

  /**
   * Assigns the 37 screen factory providers first, then the shared service providers in dependency
   * order. DoubleCheck.provider(...) only wraps a factory and caches the first object it produces.
   * No service object is created in this method; creation happens lazily on the first get(),
   * typically during injectApplication or a screen's inject().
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
    // The screen factory providers need no particular order among themselves. None reads another
    // field when assigned, and their get() runs only after construction has finished, when an
    // injection request arrives. By then every outer field that the inner factories and child
    // injectors read has been set.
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
    // The whole graph hangs off this instance. provideAppProvider reads it, provideContextProvider
    // reads provideAppProvider, and almost every later line reads provideContextProvider, so these
    // three assignments must stay ahead of everything else in the service section.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    this.provideAppProvider = DoubleCheck.provider(ApplicationModule_ProvideAppFactory.create(applicationModuleParam, applicationProvider));
    this.provideContextProvider = DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(applicationModuleParam, provideAppProvider));
    // Scoped and shared widely: the translator, history helper, voice language provider, selection
    // presenter, ConnectDIManager, TTS service and many view models all receive this same
    // LanguageHelper once it exists.
    this.provideLanguageHelperProvider = DoubleCheck.provider(TranslationModule_ProvideLanguageHelperFactory.create(translationModuleParam, provideContextProvider));
    // Needs provideLanguageHelperProvider from the previous line. The resulting history helper is
    // cached, so OCR, crop, new-text, text-camera, object detection and translation view models
    // all read and update one shared language history object.
    this.provideLanguageHistoryV2HelperProvider = DoubleCheck.provider(TranslationModule_ProvideLanguageHistoryV2HelperFactory.create(translationModuleParam, provideLanguageHelperProvider, provideContextProvider));
    this.provideMicrosoftTranslateServiceProvider = DoubleCheck.provider(TranslationModule_ProvideMicrosoftTranslateServiceFactory.create(translationModuleParam, provideContextProvider));
    this.provideGoogleTranslateServiceProvider = DoubleCheck.provider(TranslationModule_ProvideGoogleTranslateServiceFactory.create(translationModuleParam));
    // Left unscoped, so each get() goes back to the module method with no caching at this level.
    // Its consumers are the Naver service, the config repository and the HTML panel view model
    // factories. The HTML fragments themselves bypass this provider and call the module method
    // directly.
    this.provideGsonProvider = ApplicationModule_ProvideGsonFactory.create(applicationModuleParam);
    this.provideNaverTranslateServiceProvider = DoubleCheck.provider(TranslationModule_ProvideNaverTranslateServiceFactory.create(translationModuleParam, provideGsonProvider));
    // Cached plain client. The Rx client on the next statement and the translate coroutine
    // repository further down both take this provider.
    this.providePriridexApiClientProvider = DoubleCheck.provider(PriridexApiModule_ProvidePriridexApiClientFactory.create(priridexApiModuleParam));
    // The Rx client wraps the plain Priridex client provider, which must be assigned first. Both are
    // scoped, so the Rx client and the coroutine repository further down share one underlying
    // client.
    this.providePriridexApiClientRxProvider = DoubleCheck.provider(PriridexApiModule_ProvidePriridexApiClientRxFactory.create(priridexApiModuleParam, providePriridexApiClientProvider));
    // The translator combines the Microsoft, Google, Naver and Rx Priridex services. All six
    // dependency providers must already be assigned, so this line has to stay after lines for each
    // of them.
    this.provideTranslatorProvider = DoubleCheck.provider(TranslationModule_ProvideTranslatorFactory.create(translationModuleParam, provideContextProvider, provideLanguageHelperProvider, provideMicrosoftTranslateServiceProvider, provideGoogleTranslateServiceProvider, provideNaverTranslateServiceProvider, providePriridexApiClientRxProvider));
    // The app-settings preferences feed V2VSettings, ConfigAppRepository and
    // LanguageSelectionSettings. Because this provider is cached, all three are built over one
    // SharedPreferences object.
    this.provideSettingSharedPreferencesAppsProvider = DoubleCheck.provider(CommonModule_ProvideSettingSharedPreferencesAppsFactory.create(commonModuleParam, provideContextProvider));
    this.provideV2VSettingsProvider = DoubleCheck.provider(V2VModule_ProvideV2VSettingsFactory.create(v2VModuleParam, provideContextProvider, provideSettingSharedPreferencesAppsProvider));
    // The cached Pattern is consumed only by AppUtil on the next statement. Both must precede
    // ConnectDIManager, which takes AppUtil.
    this.provideEmailPatternProvider = DoubleCheck.provider(V2VModule_ProvideEmailPatternFactory.create(v2VModuleParam));
    this.provideAppUtilProvider = DoubleCheck.provider(V2VModule_ProvideAppUtilFactory.create(v2VModuleParam, provideContextProvider, provideEmailPatternProvider));
    this.provideSettingsHelperProvider = DoubleCheck.provider(ApplicationModule_ProvideSettingsHelperFactory.create(applicationModuleParam));
    this.provideRxSchedulerProvider = DoubleCheck.provider(V2VModule_ProvideRxSchedulerFactory.create(v2VModuleParam));
    this.provideGsonConverterFactoryProvider = DoubleCheck.provider(V2VModule_ProvideGsonConverterFactoryFactory.create(v2VModuleParam));
    this.provideRxJava2CallAdapterFactoryProvider = DoubleCheck.provider(V2VModule_ProvideRxJava2CallAdapterFactoryFactory.create(v2VModuleParam));
    // The platform AccountManager, the account-type String and the Rx scheduler assigned above are
    // the inputs to TranslateToAccountManager. All four of its providers, including Context, must
    // be set before that statement.
    this.provideAccountManagerProvider = DoubleCheck.provider(V2VModule_ProvideAccountManagerFactory.create(v2VModuleParam, provideContextProvider));
    this.provideAccountTypeProvider = DoubleCheck.provider(V2VModule_ProvideAccountTypeFactory.create(v2VModuleParam, provideContextProvider));
    this.provideTranslateToAccountManagerProvider = DoubleCheck.provider(V2VModule_ProvideTranslateToAccountManagerFactory.create(v2VModuleParam, provideContextProvider, provideRxSchedulerProvider, provideAccountManagerProvider, provideAccountTypeProvider));
    this.provideDecryptionHelperProvider = DoubleCheck.provider(V2VModule_ProvideDecryptionHelperFactory.create(v2VModuleParam));
    this.provideVoiceLanguageProvider = DoubleCheck.provider(TranslationModule_ProvideVoiceLanguageProviderFactory.create(translationModuleParam, provideLanguageHelperProvider));
    // The panel-counter preferences are cached here, while the counter built on the next statement
    // is not. Every premium panel view model below therefore reads counts from one preferences
    // object.
    this.providesSharedPreferencesPanelCounterProvider = DoubleCheck.provider(PremiumModule_ProvidesSharedPreferencesPanelCounterFactory.create(premiumModuleParam, provideContextProvider));
    this.premiumPanelsCounterProvider = PremiumPanelsCounter_Factory.create(this.providesSharedPreferencesPanelCounterProvider);
    // Configuration chain: ConfigAppRepository over the settings preferences, then
    // FirebaseRemoteConfigInitiator, then ConfigRepository (which also takes Gson), then
    // PremiumPanelExtraConfig. Each statement consumes the field set just before it, so these four
    // must keep their relative order.
    this.providesConfigAppRepositoryProvider = DoubleCheck.provider(ConfigModule_ProvidesConfigAppRepositoryFactory.create(configModuleParam, provideSettingSharedPreferencesAppsProvider));
    this.providesFirebaseRemoteConfigInitiatorProvider = DoubleCheck.provider(ConfigModule_ProvidesFirebaseRemoteConfigInitiatorFactory.create(configModuleParam, provideContextProvider, providesConfigAppRepositoryProvider));
    this.providesConfigRepositoryProvider = DoubleCheck.provider(ConfigModule_ProvidesConfigRepositoryFactory.create(configModuleParam, providesFirebaseRemoteConfigInitiatorProvider, provideGsonProvider));
    this.providesPremiumPanelUrlGetterProvider = DoubleCheck.provider(ConfigModule_ProvidesPremiumPanelUrlGetterFactory.create(configModuleParam, providesConfigRepositoryProvider));
    // Billing chain: DetailedConstants, then RobustBillingClient, then the subscription listener,
    // then ProductsManager, then PremiumHelper. Each needs the one before it and DetailedConstants
    // is read by three of them, so this ordering is fixed.
    this.providesDetailedConstantsProvider = DoubleCheck.provider(SubscriptionModule_ProvidesDetailedConstantsFactory.create(subscriptionModuleParam, provideAppProvider));
    this.provideRobustBillingProvider = DoubleCheck.provider(PremiumModule_ProvideRobustBillingFactory.create(premiumModuleParam, provideAppProvider, providesDetailedConstantsProvider));
    // Not wrapped in DoubleCheck. ProductsManager gets one listener at its own first get().
    // VMMain, VMSettings and the premium panel view model factories call get() again each time
    // they build a view model, with no caching at this level.
    this.providesSubscriptionListenerProvider = SubscriptionModule_ProvidesSubscriptionListenerFactory.create(subscriptionModuleParam, provideAppProvider, provideRobustBillingProvider, providesDetailedConstantsProvider);
    this.provideProductsManagerProvider = DoubleCheck.provider(PremiumModule_ProvideProductsManagerFactory.create(premiumModuleParam, provideContextProvider, providesSubscriptionListenerProvider, providesDetailedConstantsProvider));
    // The most widely shared dependency in this class. The Application path, nearly every child
    // injector's view model and the ActivityFromFragment-family injectors all read this one cached
    // PremiumHelper. It needs the panel counter, the panel URL getter and ProductsManager, so it
    // must follow both chains above.
    this.providesPremiumHelperProvider = DoubleCheck.provider(PremiumModule_ProvidesPremiumHelperFactory.create(premiumModuleParam, provideContextProvider, premiumPanelsCounterProvider, providesPremiumPanelUrlGetterProvider, provideProductsManagerProvider));
    this.provideConnectPremiumPanelIdRepositoryProvider = DoubleCheck.provider(V2VModule_ProvideConnectPremiumPanelIdRepositoryFactory.create(v2VModuleParam));
    this.provideTranslateToRequestGeneratorProvider = DoubleCheck.provider(V2VModule_ProvideTranslateToRequestGeneratorFactory.create(v2VModuleParam));
    this.provideMediaPlayerProvider = DoubleCheck.provider(SoundModule_ProvideMediaPlayerFactory.create(soundModuleParam));
    // Speaker takes the cached MediaPlayer. Both are needed before ConnectDIManager, which takes
    // the Speaker.
    this.provideSpeakerProvider = DoubleCheck.provider(SoundModule_ProvideSpeakerFactory.create(soundModuleParam, provideMediaPlayerProvider));
    this.provideVoiceToVoiceHistoryManagerProvider = DoubleCheck.provider(V2VModule_ProvideVoiceToVoiceHistoryManagerFactory.create(v2VModuleParam));
    this.provideTooltipRepositoryProvider = DoubleCheck.provider(ToolTipsModule_ProvideTooltipRepositoryFactory.create(toolTipsModuleParam, provideContextProvider));
    this.provideTextToSpeechServiceAlternativesProvider = DoubleCheck.provider(TTSModuleAlternatives_ProvideTextToSpeechServiceAlternativesFactory.create(tTSModuleAlternativesParam));
    // RobustTts takes the cached alternatives list. It is consumed both by ConnectDIManager and by
    // the TTS service at the end of this method, so it must precede both.
    this.provideRobustTTsProvider = DoubleCheck.provider(TTSModule_ProvideRobustTTsFactory.create(tTSModuleParam, provideContextProvider, provideTextToSpeechServiceAlternativesProvider));
    // Takes 21 providers, the widest factory call in this class, which is why the translator, V2V,
    // premium, speaker, tooltip and TTS statements all sit above it. The Application receives this
    // object in injectApplication, and TalkLauncher wraps it in initialize2, so both see the same
    // manager.
    this.provideConnectDIManagerProvider = DoubleCheck.provider(V2VModule_ProvideConnectDIManagerFactory.create(v2VModuleParam, provideContextProvider, provideLanguageHelperProvider, provideLanguageHistoryV2HelperProvider, provideTranslatorProvider, provideV2VSettingsProvider, provideAppUtilProvider, provideSettingsHelperProvider, provideRxSchedulerProvider, provideGsonConverterFactoryProvider, provideRxJava2CallAdapterFactoryProvider, provideTranslateToAccountManagerProvider, provideDecryptionHelperProvider, provideVoiceLanguageProvider, providesPremiumHelperProvider, provideConnectPremiumPanelIdRepositoryProvider, provideTranslateToRequestGeneratorProvider, provideSpeakerProvider, provideVoiceToVoiceHistoryManagerProvider, provideMicrosoftTranslateServiceProvider, provideTooltipRepositoryProvider, provideRobustTTsProvider));
    this.provideLanguageSelectionSettingsProvider = DoubleCheck.provider(TranslationModule_ProvideLanguageSelectionSettingsFactory.create(translationModuleParam, provideSettingSharedPreferencesAppsProvider));
    // The three geo providers are unscoped. Their only consumer shown is the cached language
    // selection presenter, so region objects are requested when that presenter is first built.
    this.provideGeocoderProvider = GeoModule_ProvideGeocoderFactory.create(geoModuleParam, provideContextProvider);
    this.provideFusedLocationProviderClientProvider = GeoModule_ProvideFusedLocationProviderClientFactory.create(geoModuleParam, provideContextProvider);
    this.provideRegionRepositoryProvider = GeoModule_ProvideRegionRepositoryFactory.create(geoModuleParam, provideGeocoderProvider, provideFusedLocationProviderClientProvider);
    // Takes seven providers from above, including PremiumHelper and the region repository, so it
    // must come after both chains. The Application receives this cached presenter in
    // injectApplication.
    this.provideLanguageSelectionPresenterProvider = DoubleCheck.provider(TranslationModule_ProvideLanguageSelectionPresenterFactory.create(translationModuleParam, provideLanguageHelperProvider, provideLanguageHistoryV2HelperProvider, provideVoiceLanguageProvider, provideLanguageSelectionSettingsProvider, providesPremiumHelperProvider, provideRegionRepositoryProvider, provideTooltipRepositoryProvider));
    this.provideLanguageSelectionDialogsManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideLanguageSelectionDialogsManagerFactory.create(applicationModuleParam));
    this.providesConfigurationPanelsProvider = DoubleCheck.provider(PremiumModule_ProvidesConfigurationPanelsFactory.create(premiumModuleParam));
    this.provideHtmlBucketProvider = DoubleCheck.provider(PremiumModule_ProvideHtmlBucketFactory.create(premiumModuleParam, provideContextProvider));
    // The default preferences back PrefBaseRepository, the limit repositories and both uses
    // counters. Since this provider is cached, all of them share one SharedPreferences object.
    this.providesDefaultPreferencesProvider = DoubleCheck.provider(CommonModule_ProvidesDefaultPreferencesFactory.create(commonModuleParam, provideContextProvider));
    this.providePrefUtilityProvider = DoubleCheck.provider(CommonModule_ProvidePrefUtilityFactory.create(commonModuleParam, providesDefaultPreferencesProvider));
    // AdsHelpers, the Play services flag, the full-screen ad repository and analytics are the
    // objects every activity base injector reads. The ad repository needs AdsHelpers, so that pair
    // must stay in this order.
    this.provideAdsHelpersProvider = DoubleCheck.provider(AdsModule_ProvideAdsHelpersFactory.create(adsModuleParam));
    this.isGooglePlayServicesAvailableProvider = DoubleCheck.provider(CommonModule_IsGooglePlayServicesAvailableFactory.create(commonModuleParam, provideContextProvider));
    this.provideFullScreenAdRepositoryProvider = DoubleCheck.provider(AdsModule_ProvideFullScreenAdRepositoryFactory.create(adsModuleParam, provideContextProvider, provideAdsHelpersProvider));
    this.provideAnalyticsTrackersProvider = DoubleCheck.provider(CommonModule_ProvideAnalyticsTrackersFactory.create(commonModuleParam, provideContextProvider));
    this.provideTranslationDatabaseProvider = DoubleCheck.provider(TranslationModule_ProvideTranslationDatabaseFactory.create(translationModuleParam, provideContextProvider));
    // The coroutine repository takes the translator, the database, the config repository and the
    // plain Priridex client, all from earlier lines. This makes it one of the last providers that
    // can be built.
    this.provideTranslateCoroutineRepositoryProvider = DoubleCheck.provider(TranslationModule_ProvideTranslateCoroutineRepositoryFactory.create(translationModuleParam, provideTranslatorProvider, provideTranslationDatabaseProvider, providesConfigRepositoryProvider, providePriridexApiClientProvider));
    this.provideTTSLanguageHelperProvider = DoubleCheck.provider(TTSModule_ProvideTTSLanguageHelperFactory.create(tTSModuleParam, provideContextProvider));
    // The TTS service takes LanguageHelper, the Microsoft service, the TTS language helper
    // assigned just above and RobustTts. It is the last field this method sets, and initialize2
    // starts by reading it.
    this.provideTextToSpeechServiceProvider = DoubleCheck.provider(TTSModule_ProvideTextToSpeechServiceFactory.create(tTSModuleParam, provideContextProvider, provideLanguageHelperProvider, provideMicrosoftTranslateServiceProvider, provideTTSLanguageHelperProvider, provideRobustTTsProvider));
  }

  /**
   * Second half of setup. It reads fields from initialize (Context, config repository, premium
   * helper, TTS service, ConnectDIManager) and from its own earlier statements, so it must run
   * after initialize and keep its internal order. Its parameter names differ slightly from
   * initialize's but carry the same module objects.
   */
  private void initialize2(final ApplicationModule applicationModuleParam,
      final PremiumModule premiumModuleParam, final SubscriptionModule subscriptionModuleParam,
      final GeoModule geoModuleParam, final V2VModule v2VModuleParam,
      final CommonModule commonModuleParam, final AdsModule adsModuleParam,
      final ToolTipsModule toolTipsModuleParam, final RepositoriesModule repositoriesModuleParam,
      final TTSModule ttsModuleParam, final TTSModuleAlternatives ttsModuleAlternativesParam,
      final SoundModule soundModuleParam, final PriridexApiModule priridexApiModuleParam,
      final TranslationModule translationModuleParam, final LimitModule limitModuleParam,
      final ConfigModule configModuleParam, final DictionaryModule dictionaryModuleParam,
      final DBModule dbModuleParam, final CameraSelectorModule cameraSelectorModuleParam,
      final Application applicationParam) {
    // TTS playback chain: TtsFileCreator over the TTS service and config, then TtsSpeakerSingle
    // with the SinglePlayer, then TtsSpeakerCoroutineSingle. All three are cached, so every view
    // model given the coroutine speaker or the file creator shares one player and one file
    // creator.
    provideTtsFileCreatorProvider = DoubleCheck.provider(TTSModule_ProvideTtsFileCreatorFactory.create(ttsModuleParam, provideTextToSpeechServiceProvider, provideContextProvider, providesConfigRepositoryProvider));
    provideSinglePlayerProvider = DoubleCheck.provider(SoundModule_ProvideSinglePlayerFactory.create(soundModuleParam));
    provideTtsSpeakerSingleProvider = DoubleCheck.provider(TTSModule_ProvideTtsSpeakerSingleFactory.create(ttsModuleParam, provideTtsFileCreatorProvider, provideSinglePlayerProvider));
    provideTtsSpeakerCoroutineSingleProvider = DoubleCheck.provider(TTSModule_ProvideTtsSpeakerCoroutineSingleFactory.create(ttsModuleParam, provideTtsSpeakerSingleProvider));
    // LimitRepository reads the default preferences, the config repository and PremiumHelper, all
    // from initialize. It is cached and shared by the page selector, OCR and translation view
    // models.
    provideLimitRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideLimitRepositoryFactory.create(repositoriesModuleParam, providesDefaultPreferencesProvider, providesConfigRepositoryProvider, providesPremiumHelperProvider));
    provideNetworkRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideNetworkRepositoryFactory.create(repositoriesModuleParam, provideContextProvider));
    providesSubscriptionsReminderProvider = DoubleCheck.provider(PremiumModule_ProvidesSubscriptionsReminderFactory.create(premiumModuleParam, provideContextProvider));
    providesFileRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvidesFileRepositoryFactory.create(repositoriesModuleParam, provideContextProvider));
    // TalkLauncher wraps the cached ConnectDIManager, so MainActivity and the Application
    // ultimately reach the same manager.
    provideTalkLauncherProvider = DoubleCheck.provider(CommonModule_ProvideTalkLauncherFactory.create(commonModuleParam, provideConnectDIManagerProvider));
    providePolicyRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvidePolicyRepositoryFactory.create(repositoriesModuleParam, provideContextProvider));
    // Credentials feed the billing API client, which LoadingHelper uses together with
    // PremiumHelper, RobustBillingClient and the subscription reminder. All five of
    // LoadingHelper's inputs are assigned by its statement, which is why the reminder statement
    // sits earlier in this method.
    provideGoogleCredentialsProvider = DoubleCheck.provider(PremiumModule_ProvideGoogleCredentialsFactory.create(premiumModuleParam));
    provideBillingApiClientProvider = DoubleCheck.provider(PremiumModule_ProvideBillingApiClientFactory.create(premiumModuleParam, provideGoogleCredentialsProvider));
    providesLoadingHelperProvider = DoubleCheck.provider(PremiumModule_ProvidesLoadingHelperFactory.create(premiumModuleParam, provideContextProvider, providesPremiumHelperProvider, provideRobustBillingProvider, provideBillingApiClientProvider, providesSubscriptionsReminderProvider));
    // Cached, so the disposable container created here is the one every LoadingActivity injection
    // receives.
    provideGeneralCompositeDisposableProvider = DoubleCheck.provider(ApplicationModule_ProvideGeneralCompositeDisposableFactory.create(applicationModuleParam));
    provideAdsConsentProvider = DoubleCheck.provider(AdsModule_ProvideAdsConsentFactory.create(adsModuleParam, provideContextProvider));
    provideVersionNameProvider = DoubleCheck.provider(ApplicationModule_ProvideVersionNameFactory.create(applicationModuleParam));
    // Unscoped, so each consumer's get() yields a converter with no caching here. CloudVision,
    // ObjectDetector and the object-detection and text view models each request their own.
    provideYuvConverterProvider = RepositoriesModule_ProvideYuvConverterFactory.create(repositoriesModuleParam, provideContextProvider);
    provideTextUsesCounterProvider = LimitModule_ProvideTextUsesCounterFactory.create(limitModuleParam, providesDefaultPreferencesProvider);
    // Cached at component level, unlike the view models that use it. The custom camera activity
    // and fragment, the text camera and object detection all receive this one VMCameraSelector.
    providesVMCameraSelectorProvider = DoubleCheck.provider(CameraSelectorModule_ProvidesVMCameraSelectorFactory.create(cameraSelectorModuleParam));
    // The text-mode and object-mode limit repositories are unscoped and take the same three
    // inputs. The only difference between them is the factory class, so each view model's factory
    // call decides which one it gets.
    provideTextModeLimitRepositoryProvider = LimitModule_ProvideTextModeLimitRepositoryFactory.create(limitModuleParam, providesDefaultPreferencesProvider, providesConfigRepositoryProvider, providesPremiumHelperProvider);
    providePriridexAuthenticatorProvider = DictionaryModule_ProvidePriridexAuthenticatorFactory.create(dictionaryModuleParam);
    // The authenticator provider above is unscoped, but the dictionary repository is cached, so it
    // keeps whichever authenticator it was built with on its first get().
    provideDictionaryRepositoryProvider = DoubleCheck.provider(DictionaryModule_ProvideDictionaryRepositoryFactory.create(dictionaryModuleParam, provideContextProvider, providePriridexAuthenticatorProvider, providesConfigRepositoryProvider));
    provideDbFavRepositoryProvider = DoubleCheck.provider(DBModule_ProvideDbFavRepositoryFactory.create(dbModuleParam, provideContextProvider));
    provideObjectModeLimitRepositoryProvider = LimitModule_ProvideObjectModeLimitRepositoryFactory.create(limitModuleParam, providesDefaultPreferencesProvider, providesConfigRepositoryProvider, providesPremiumHelperProvider);
    provideObjectUsesCounterProvider = LimitModule_ProvideObjectUsesCounterFactory.create(limitModuleParam, providesDefaultPreferencesProvider);
    // The PDF repository needs providesFileRepositoryProvider, assigned earlier in this method, so
    // this statement must stay after it.
    providesPdfRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvidesPdfRepositoryFactory.create(repositoriesModuleParam, provideContextProvider, providesFileRepositoryProvider));
  }

  /**
   * Fills the Application's four fields in this order and returns the same object. The first get()
   * on ConnectDIManager builds the translator, the billing and premium chain, the TTS stack and
   * the V2V services if nothing has yet. This call can therefore be the most expensive point of
   * startup.
   */
  private Application injectApplication(Application instance) {
    Application_MembersInjector.injectConnectDIManager(instance, provideConnectDIManagerProvider.get());
    // The injector handed to the Application carries the full 37-entry map, so it can create child
    // injectors for both the activity and the fragment classes registered there.
    Application_MembersInjector.injectActivityInjector(instance, dispatchingAndroidInjectorOfObject());
    Application_MembersInjector.injectLanguageSelectionPresenterO(instance, provideLanguageSelectionPresenterProvider.get());
    Application_MembersInjector.injectConfigRepository(instance, providesConfigRepositoryProvider.get());
    return instance;
  }

  /**
   * Rebuilds the class-to-factory map on every call. The expected size of 37 is only a sizing hint
   * and equals the number of entries, so keep it in step when adding one. Guava's builder rejects
   * a duplicate key when build() runs, so registering a class twice fails on the first injection
   * rather than silently overriding. The raw Provider casts are needed because each field has its
   * own specific factory type, which Java generics cannot widen to
   * Provider<AndroidInjector.Factory<?>>.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(37).put(ActivityFromFragment.class, (Provider) activityFromFragmentSubcomponentFactoryProvider).put(DialogActivityFromFragment.class, (Provider) dialogActivityFromFragmentSubcomponentFactoryProvider).put(TransparentActivityFromFragment.class, (Provider) transparentActivityFromFragmentSubcomponentFactoryProvider).put(OpeningFragment.class, (Provider) openingFragmentSubcomponentFactoryProvider).put(SliderFragment.class, (Provider) sliderFragmentSubcomponentFactoryProvider).put(CompleteAccessFragment.class, (Provider) completeAccessFragmentSubcomponentFactoryProvider).put(OnBoardFragment.class, (Provider) onBoardFragmentSubcomponentFactoryProvider).put(OnBoard2Fragment.class, (Provider) onBoard2FragmentSubcomponentFactoryProvider).put(HtmlPremiumFragment.class, (Provider) htmlPremiumFragmentSubcomponentFactoryProvider).put(HtmlPremiumFragmentPreCharge.class, (Provider) htmlPremiumFragmentPreChargeSubcomponentFactoryProvider).put(OnBoardNeonFragment.class, (Provider) onBoardNeonFragmentSubcomponentFactoryProvider).put(InsistencePremiumPanelFragment.class, (Provider) insistencePremiumPanelFragmentSubcomponentFactoryProvider).put(Insistence3Fragment.class, (Provider) insistence3FragmentSubcomponentFactoryProvider).put(Insistence4Fragment.class, (Provider) insistence4FragmentSubcomponentFactoryProvider).put(SttActivity.class, (Provider) sttActivitySubcomponentFactoryProvider).put(TranslationFragment.class, (Provider) translationFragmentSubcomponentFactoryProvider).put(HistoryFavFragment.class, (Provider) historyFavFragmentSubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(PolicyFragment.class, (Provider) policyFragmentSubcomponentFactoryProvider).put(PolicyActivity.class, (Provider) policyActivitySubcomponentFactoryProvider).put(TutorialFragment.class, (Provider) tutorialFragmentSubcomponentFactoryProvider).put(LoadingActivity.class, (Provider) loadingActivitySubcomponentFactoryProvider).put(NewTextActivity.class, (Provider) newTextActivitySubcomponentFactoryProvider).put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider).put(TextFragmentCamera.class, (Provider) textFragmentCameraSubcomponentFactoryProvider).put(ObjectDetectionFragment.class, (Provider) objectDetectionFragmentSubcomponentFactoryProvider).put(SceneFragment.class, (Provider) sceneFragmentSubcomponentFactoryProvider).put(ArSceneActivity.class, (Provider) arSceneActivitySubcomponentFactoryProvider).put(ArCameraActivity.class, (Provider) arCameraActivitySubcomponentFactoryProvider).put(CustomCameraActivity.class, (Provider) customCameraActivitySubcomponentFactoryProvider).put(CustomCameraFragment.class, (Provider) customCameraFragmentSubcomponentFactoryProvider).put(CropActivity.class, (Provider) cropActivitySubcomponentFactoryProvider).put(OcrActivity.class, (Provider) ocrActivitySubcomponentFactoryProvider).put(DocumentsRecentFragment.class, (Provider) documentsRecentFragmentSubcomponentFactoryProvider).put(DocumentsFragment.class, (Provider) documentsFragmentSubcomponentFactoryProvider).put(PageSelectorActivity.class, (Provider) pageSelectorActivitySubcomponentFactoryProvider).put(ScreenShotPreviewActivity.class, (Provider) screenShotPreviewActivitySubcomponentFactoryProvider).build();
  }

  /**
   * Returns the cached dialogs manager for callers outside injection; repeated calls give the same
   * object.
   */
  @Override
  public LanguageSelectionDialogs getLanguageSelectionDialogsManager() {
    return provideLanguageSelectionDialogsManagerProvider.get();
  }

  /**
   * Returns the same cached PremiumHelper that every screen receives. Calling this before any
   * injection triggers construction of the whole billing chain.
   */
  @Override
  public PremiumHelper getPremiumHelper() {
    return providesPremiumHelperProvider.get();
  }

  @Override
  public void inject(LanguageSelectionActivity activity) {
  }

  /**
   * The return value of injectApplication is discarded because fields are set on the passed
   * instance.
   */
  @Override
  public void inject(Application app) {
    injectApplication(app);
  }

  /**
   * Holds the single required input. Every module is supplied internally by build(), so this
   * Builder offers no way to provide a different module object.
   */
  private static final class Builder implements ApplicationComponent.Builder {
    private Application application;

    /**
     * Rejects null at once with a NullPointerException, so a missing Application is reported where
     * it is passed rather than later in build().
     */
    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    /**
     * Throws IllegalStateException when application(...) was never called. Otherwise it constructs
     * all nineteen modules with their no-argument constructors and passes them, with the
     * Application, to the private constructor.
     */
    @Override
    public ApplicationComponent build() {
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerApplicationComponent(new ApplicationModule(), new PremiumModule(), new SubscriptionModule(), new GeoModule(), new V2VModule(), new CommonModule(), new AdsModule(), new ToolTipsModule(), new RepositoriesModule(), new TTSModule(), new TTSModuleAlternatives(), new SoundModule(), new PriridexApiModule(), new TranslationModule(), new LimitModule(), new ConfigModule(), new DictionaryModule(), new DBModule(), new CameraSelectorModule(), application);
    }

  }

  /**
   * Child injector for one ScreenShotPreviewActivity. A new one is made for each create() call, so
   * the view model cached inside it lives only as long as this object.
   */
  private final class ScreenShotPreviewActivitySubcomponentImpl implements ScreenShotPreviewBuilder_ScreenShotPreviewActivity.ScreenShotPreviewActivitySubcomponent {
    private Provider<VMScreenShotPreview> vMScreenShotPreviewProvider;

    private Provider<ViewModel> bindVMScreenShotPreview$screenshot_releaseProvider;

    private ScreenShotPreviewActivitySubcomponentImpl(ScreenShotPreviewActivity activity) {
      initialize(activity);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final ScreenShotPreviewActivity activity) {
      // The view model factory call itself is uncached, but the DoubleCheck wrapper on the next
      // statement makes every ViewModelFactory this child hands out share one VMScreenShotPreview.
      // A second activity's child injector gets its own.
      this.vMScreenShotPreviewProvider = VMScreenShotPreview_Factory.create(providesPremiumHelperProvider, providesFileRepositoryProvider);
      this.bindVMScreenShotPreview$screenshot_releaseProvider = (Provider) DoubleCheck.provider(vMScreenShotPreviewProvider);
    }

    @Override
    public void inject(ScreenShotPreviewActivity activity) {
      injectScreenShotPreviewActivity(activity);
    }

    /**
     * Sets base-class fields in this order: view model factory and dispatching injector from the
     * VM-aware activity base, then preference utility, ads helpers, the Play services flag, the
     * full-screen ad repository and analytics. Each get() here is on a cached component provider,
     * so these are the objects every activity shares.
     */
    private ScreenShotPreviewActivity injectScreenShotPreviewActivity(ScreenShotPreviewActivity instance) {
      ActivityBaseVmDagger_MembersInjector.injectModelFactory(instance, viewModelFactory());
      ActivityBaseVmDagger_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      ActivityBaseApp_MembersInjector.injectPrefUtility(instance, DaggerApplicationComponent.this.providePrefUtilityProvider.get());
      ActivityBaseApp_MembersInjector.injectAdsHelpers(instance, DaggerApplicationComponent.this.provideAdsHelpersProvider.get());
      ActivityBaseApp_MembersInjector.injectIsGoogleApp(instance, DaggerApplicationComponent.this.isGooglePlayServicesAvailableProvider.get());
      ActivityBaseApp_MembersInjector.injectFullScreenAdRepository(instance, DaggerApplicationComponent.this.provideFullScreenAdRepositoryProvider.get());
      ActivityBaseApp_MembersInjector.injectTrackers(instance, DaggerApplicationComponent.this.provideAnalyticsTrackersProvider.get());
      return instance;
    }

    /**
     * Registers only VMScreenShotPreview; this child's factory has no entry for any other
     * ViewModel class.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(VMScreenShotPreview.class, bindVMScreenShotPreview$screenshot_releaseProvider);
    }

    /**
     * Returns a new ViewModelFactory on each call, but the providers inside it are this child's
     * fields, so a cached view model is not rebuilt by calling this again.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

  }

  private final class PageSelectorActivitySubcomponentFactory implements PageSelectorBuilder_PageSelectorActivity.PageSelectorActivitySubcomponent.Factory {
    @Override
    public PageSelectorBuilder_PageSelectorActivity.PageSelectorActivitySubcomponent create(
        PageSelectorActivity arg0) {
      // Throws NullPointerException for a null activity before any child state is created. Every
      // create() in this class starts with the same check.
      Preconditions.checkNotNull(arg0);
      return new PageSelectorActivitySubcomponentImpl(arg0);
    }

  }

  private final class ScreenShotPreviewActivitySubcomponentFactory implements ScreenShotPreviewBuilder_ScreenShotPreviewActivity.ScreenShotPreviewActivitySubcomponent.Factory {
    @Override
    public ScreenShotPreviewBuilder_ScreenShotPreviewActivity.ScreenShotPreviewActivitySubcomponent create(
        ScreenShotPreviewActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ScreenShotPreviewActivitySubcomponentImpl(arg0);
    }

  }

  /**
   * Child injector for one PageSelectorActivity. It keeps no module objects; all its inputs come
   * from the outer component.
   */
  private final class PageSelectorActivitySubcomponentImpl implements PageSelectorBuilder_PageSelectorActivity.PageSelectorActivitySubcomponent {
    private Provider<VMPageSelector> vMPageSelectorProvider;

    private PageSelectorActivitySubcomponentImpl(PageSelectorActivity arg0) {
      initialize(arg0);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final PageSelectorActivity arg0) {
      // VMPageSelector is not wrapped in DoubleCheck here, so each get() on this provider calls
      // VMPageSelector_Factory again. This differs from screens such as the screenshot preview,
      // whose view model is cached per child.
      this.vMPageSelectorProvider = VMPageSelector_Factory.create(DaggerApplicationComponent.this.providesPremiumHelperProvider, DaggerApplicationComponent.this.providesPdfRepositoryProvider, DaggerApplicationComponent.this.providesFileRepositoryProvider, DaggerApplicationComponent.this.provideLimitRepositoryProvider);
    }

    @Override
    public void inject(PageSelectorActivity arg0) {
      injectPageSelectorActivity(arg0);
    }

    private PageSelectorActivity injectPageSelectorActivity(PageSelectorActivity instance) {
      ActivityBaseVmDagger_MembersInjector.injectModelFactory(instance, viewModelFactory());
      ActivityBaseVmDagger_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      ActivityBaseApp_MembersInjector.injectPrefUtility(instance, DaggerApplicationComponent.this.providePrefUtilityProvider.get());
      ActivityBaseApp_MembersInjector.injectAdsHelpers(instance, DaggerApplicationComponent.this.provideAdsHelpersProvider.get());
      ActivityBaseApp_MembersInjector.injectIsGoogleApp(instance, DaggerApplicationComponent.this.isGooglePlayServicesAvailableProvider.get());
      ActivityBaseApp_MembersInjector.injectFullScreenAdRepository(instance, DaggerApplicationComponent.this.provideFullScreenAdRepositoryProvider.get());
      ActivityBaseApp_MembersInjector.injectTrackers(instance, DaggerApplicationComponent.this.provideAnalyticsTrackersProvider.get());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The raw cast widens Provider<VMPageSelector> to Provider<ViewModel> so it fits the map's
      // value type.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(VMPageSelector.class, (Provider) vMPageSelectorProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

  }

  private final class DocumentsFragmentSubcomponentFactory implements DocumentsBuilder_DocumentsFragment.DocumentsFragmentSubcomponent.Factory {
    @Override
    public DocumentsBuilder_DocumentsFragment.DocumentsFragmentSubcomponent create(
        DocumentsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      // Passes new ConvertModule and HistoryDocumentModule objects on each create(), so no module
      // object is shared between two DocumentsFragment injections.
      return new DocumentsFragmentSubcomponentImpl(new ConvertModule(), new HistoryDocumentModule(), arg0);
    }

  }

  /**
   * Child injector for one DocumentsFragment, holding its own document converter, history
   * repository and cached VMDocuments.
   */
  private final class DocumentsFragmentSubcomponentImpl implements DocumentsBuilder_DocumentsFragment.DocumentsFragmentSubcomponent {
    private Provider<Conversor> provideConvertProvider;

    private Provider<FileHistoryRepository> provideHistoryDocumentsProvider;

    private Provider<VMDocuments> vMDocumentsProvider;

    private Provider<ViewModel> bindVMDocuments$documents_releaseProvider;

    private DocumentsFragmentSubcomponentImpl(ConvertModule convertModuleParam,
        HistoryDocumentModule historyDocumentModuleParam, DocumentsFragment arg0) {

      initialize(convertModuleParam, historyDocumentModuleParam, arg0);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ConvertModule convertModuleParam,
        final HistoryDocumentModule historyDocumentModuleParam, final DocumentsFragment arg0) {
      // Conversor and FileHistoryRepository are cached per child injector. Each DocumentsFragment
      // injection gets one of each, separate from the copies MainActivity's and
      // DocumentsRecentFragment's injectors build from their own modules.
      this.provideConvertProvider = DoubleCheck.provider(ConvertModule_ProvideConvertFactory.create(convertModuleParam, DaggerApplicationComponent.this.provideContextProvider, DaggerApplicationComponent.this.providesConfigRepositoryProvider, DaggerApplicationComponent.this.providesFileRepositoryProvider));
      this.provideHistoryDocumentsProvider = DoubleCheck.provider(HistoryDocumentModule_ProvideHistoryDocumentsFactory.create(historyDocumentModuleParam, DaggerApplicationComponent.this.provideContextProvider));
      // VMDocuments consumes the two child-scoped repositories from the lines above plus
      // PremiumHelper, the network repository and the file repository from the component, so it
      // must come after them. The next statement caches it within this child.
      this.vMDocumentsProvider = VMDocuments_Factory.create(DaggerApplicationComponent.this.providesPremiumHelperProvider, provideConvertProvider, provideHistoryDocumentsProvider, DaggerApplicationComponent.this.provideNetworkRepositoryProvider, DaggerApplicationComponent.this.providesFileRepositoryProvider);
      this.bindVMDocuments$documents_releaseProvider = DoubleCheck.provider((Provider) vMDocumentsProvider);
    }

    @Override
    public void inject(DocumentsFragment arg0) {
      injectDocumentsFragment(arg0);
    }

    /**
     * Fragment bases receive fewer objects than activity bases: there is no full-screen ad
     * repository, and the ads helpers are set by the concrete fragment's own injector after the
     * base fields.
     */
    private DocumentsFragment injectDocumentsFragment(DocumentsFragment instance) {
      FragmentBaseVmDagger_MembersInjector.injectModelFactory(instance, viewModelFactory());
      FragmentBaseVmDagger_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      FragmentAppBase_MembersInjector.injectPrefUtility(instance, DaggerApplicationComponent.this.providePrefUtilityProvider.get());
      FragmentAppBase_MembersInjector.injectIsGoogleApp(instance, DaggerApplicationComponent.this.isGooglePlayServicesAvailableProvider.get());
      FragmentAppBase_MembersInjector.injectTrackers(instance, DaggerApplicationComponent.this.provideAnalyticsTrackersProvider.get());
      DocumentsFragment_MembersInjector.injectAdsHelpers(instance, DaggerApplicationComponent.this.provideAdsHelpersProvider.get());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(VMDocuments.class, (Provider) bindVMDocuments$documents_releaseProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

  }

  private final class DocumentsRecentFragmentSubcomponentFactory implements DocumentsRecentsBuilder_DocumentsRecentFragment.DocumentsRecentFragmentSubcomponent.Factory {
    @Override
    public DocumentsRecentsBuilder_DocumentsRecentFragment.DocumentsRecentFragmentSubcomponent create(
        DocumentsRecentFragment arg0) {
      Preconditions.checkNotNull(arg0);
      // Only a HistoryDocumentModule is needed, because the recents screen uses no converter.
      return new DocumentsRecentFragmentSubcomponentImpl(new HistoryDocumentModule(), arg0);
    }

  }

  /**
   * Child injector for one DocumentsRecentFragment. Its history repository is separate from the
   * DocumentsFragment one, since each child caches its own.
   */
  private final class DocumentsRecentFragmentSubcomponentImpl implements DocumentsRecentsBuilder_DocumentsRecentFragment.DocumentsRecentFragmentSubcomponent {
    private Provider<FileHistoryRepository> provideHistoryDocumentsProvider;

    private Provider<VMDocumentsRecents> vMDocumentsRecentsProvider;

    private Provider<ViewModel> bindVMDocumentsRecents$recents_releaseProvider;

    private DocumentsRecentFragmentSubcomponentImpl(
        HistoryDocumentModule historyDocumentModuleParam, DocumentsRecentFragment arg0) {

      initialize(historyDocumentModuleParam, arg0);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final HistoryDocumentModule historyDocumentModuleParam,
        final DocumentsRecentFragment arg0) {
      // Cached per child, so within one recents fragment the view model and any later lookups
      // share this repository.
      this.provideHistoryDocumentsProvider = DoubleCheck.provider(HistoryDocumentModule_ProvideHistoryDocumentsFactory.create(historyDocumentModuleParam, DaggerApplicationComponent.this.provideContextProvider));
      this.vMDocumentsRecentsProvider = VMDocumentsRecents_Factory.create(DaggerApplicationComponent.this.providesPremiumHelperProvider, provideHistoryDocumentsProvider, DaggerApplicationComponent.this.providesFileRepositoryProvider);
      this.bindVMDocumentsRecents$recents_releaseProvider = DoubleCheck.provider((Provider) vMDocumentsRecentsProvider);
    }

    @Override
    public void inject(DocumentsRecentFragment arg0) {
      injectDocumentsRecentFragment(arg0);
    }

    /**
     * Same field order as the DocumentsFragment injector: the two VM-base fields, then
     * preferences, the Play services flag and analytics, and finally the fragment's own ads
     * helpers.
     */
    private DocumentsRecentFragment injectDocumentsRecentFragment(DocumentsRecentFragment instance) {
      FragmentBaseVmDagger_MembersInjector.injectModelFactory(instance, viewModelFactory());
      FragmentBaseVmDagger_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      FragmentAppBase_MembersInjector.injectPrefUtility(instance, DaggerApplicationComponent.this.providePrefUtilityProvider.get());
      FragmentAppBase_MembersInjector.injectIsGoogleApp(instance, DaggerApplicationComponent.this.isGooglePlayServicesAvailableProvider.get());
      FragmentAppBase_MembersInjector.injectTrackers(instance, DaggerApplicationComponent.this.provideAnalyticsTrackersProvider.get());
      DocumentsRecentFragment_MembersInjector.injectAdsHelpers(instance, DaggerApplicationComponent.this.provideAdsHelpersProvider.get());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(VMDocumentsRecents.class, (Provider) bindVMDocumentsRecents$recents_releaseProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

  }

  /**
   * Uses the image OCR module from sections.image.ocr.di, which supplies CloudVision. The object
   * detection injector uses a different OcrModule class, from repositoriesdi.modules.
   */
  private final class OcrActivitySubcomponentImpl implements OcrBuilder_Activity.OcrActivitySubcomponent {
    private Provider<CloudVision> providesCloudVisionProvider;

    private Provider<ClipboardRepository> provideClipRepositoryProvider;

    private Provider<VMOcr> vMOcrProvider;

    private OcrActivitySubcomponentImpl(OcrModule ocrModuleParam,
        ClipboardModule clipboardModuleParam, OcrActivity arg0) {

      initialize(ocrModuleParam, clipboardModuleParam, arg0);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final OcrModule ocrModuleParam,
        final ClipboardModule clipboardModuleParam, final OcrActivity arg0) {
      // CloudVision is cached for this child and needs Context, the config repository and a YUV
      // converter. The converter provider is unscoped, so this CloudVision asks for its own
      // converter when first built.
      this.providesCloudVisionProvider = DoubleCheck.provider(OcrModule_ProvidesCloudVisionFactory.create(ocrModuleParam, DaggerApplicationComponent.this.provideContextProvider, DaggerApplicationComponent.this.providesConfigRepositoryProvider, DaggerApplicationComponent.this.provideYuvConverterProvider));
      // The clipboard repository is cached per child. It must be assigned before VMOcr on the next
      // statement, which takes it.
      this.provideClipRepositoryProvider = DoubleCheck.provider(ClipboardModule_ProvideClipRepositoryFactory.create(clipboardModuleParam, DaggerApplicationComponent.this.provideContextProvider));
      // VMOcr takes 13 providers, mixing this child's CloudVision and clipboard with component
      // services such as the translate repository, TTS speaker, file creator and limit repository.
      // It is not wrapped in DoubleCheck, so each get() on vMOcrProvider builds a new VMOcr.
      this.vMOcrProvider = VMOcr_Factory.create(DaggerApplicationComponent.this.providesPremiumHelperProvider, providesCloudVisionProvider, DaggerApplicationComponent.this.providesFileRepositoryProvider, provideClipRepositoryProvider, DaggerApplicationComponent.this.provideLanguageHistoryV2HelperProvider, DaggerApplicationComponent.this.provideNetworkRepositoryProvider, DaggerApplicationComponent.this.provideLanguageHelperProvider, DaggerApplicationComponent.this.provideTtsSpeakerCoroutineSingleProvider, DaggerApplicationComponent.this.provideTtsFileCreatorProvider, DaggerApplicationComponent.this.provideTranslateCoroutineRepositoryProvider, DaggerApplicationComponent.this.providesConfigAppRepositoryProvider, DaggerApplicationComponent.this.providesConfigRepositoryProvider, DaggerApplicationComponent.this.provideLimitRepositoryProvider);
    }

    @Override
    public void inject(OcrActivity arg0) {
      injectOcrActivity(arg0);
    }

    /**
     * Only base activity fields are set; OcrActivity gets no OCR-specific members from this
     * injector, and its OCR services reach it through VMOcr.
     */
    private OcrActivity injectOcrActivity(OcrActivity instance) {
      ActivityBaseVmDagger_MembersInjector.injectModelFactory(instance, viewModelFactory());
      ActivityBaseVmDagger_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      ActivityBaseApp_MembersInjector.injectPrefUtility(instance, DaggerApplicationComponent.this.providePrefUtilityProvider.get());
      ActivityBaseApp_MembersInjector.injectAdsHelpers(instance, DaggerApplicationComponent.this.provideAdsHelpersProvider.get());
      ActivityBaseApp_MembersInjector.injectIsGoogleApp(instance, DaggerApplicationComponent.this.isGooglePlayServicesAvailableProvider.get());
      ActivityBaseApp_MembersInjector.injectFullScreenAdRepository(instance, DaggerApplicationComponent.this.provideFullScreenAdRepositoryProvider.get());
      ActivityBaseApp_MembersInjector.injectTrackers(instance, DaggerApplicationComponent.this.provideAnalyticsTrackersProvider.get());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(VMOcr.class, (Provider) vMOcrProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

  }

  private final class SceneFragmentSubcomponentFactory implements SceneBuilder_SceneFragment.SceneFragmentSubcomponent.Factory {
    @Override
    public SceneBuilder_SceneFragment.SceneFragmentSubcomponent create(SceneFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // Needs no module object; everything the scene view model uses comes from the outer
      // component.
      return new SceneFragmentSubcomponentImpl(fragment);
    }

  }

  private final class ArCameraActivitySubcomponentFactory implements ArMainBuilder_CameraActivity.ArCameraActivitySubcomponent.Factory {
    @Override
    public ArMainBuilder_CameraActivity.ArCameraActivitySubcomponent create(ArCameraActivity activity) {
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
      // Supplies a fresh image OcrModule and ClipboardModule per create(), so each OCR activity
      // gets its own CloudVision and clipboard repository.
      return new OcrActivitySubcomponentImpl(new OcrModule(), new ClipboardModule(), activity);
    }

  }

  /**
   * Child injector for one SceneFragment. It caches a VMScene built from PremiumHelper and
   * ConfigAppRepository.
   */
  private final class SceneFragmentSubcomponentImpl implements SceneBuilder_SceneFragment.SceneFragmentSubcomponent {
    private Provider<VMScene> vMSceneProvider;

    private Provider<ViewModel> bindVMArcamera$arcamera_releaseProvider;

    private SceneFragmentSubcomponentImpl(SceneFragment fragment) {

      initialize(fragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SceneFragment fragment) {
      // VMScene is built from only these two component services, then cached per child by the next
      // statement.
      this.vMSceneProvider = VMScene_Factory.create(DaggerApplicationComponent.this.providesPremiumHelperProvider, DaggerApplicationComponent.this.providesConfigAppRepositoryProvider);
      this.bindVMArcamera$arcamera_releaseProvider = DoubleCheck.provider((Provider) vMSceneProvider);
    }

    @Override
    public void inject(SceneFragment fragment) {
      injectSceneFragment(fragment);
    }

    /**
     * After the common fragment base fields, SceneFragmentBase's injector sets the ads helpers,
     * the same cached object every screen receives.
     */
    private SceneFragment injectSceneFragment(SceneFragment instance) {
      FragmentBaseVmDagger_MembersInjector.injectModelFactory(instance, viewModelFactory());
      FragmentBaseVmDagger_MembersInjector.injectDispatchingAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
      FragmentAppBase_MembersInjector.injectPrefUtility(instance, DaggerApplicationComponent.this.providePrefUtilityProvider.get());
      FragmentAppBase_MembersInjector.injectIsGoogleApp(instance, DaggerApplicationComponent.this.isGooglePlayServicesAvailableProvider.get());
      FragmentAppBase_MembersInjector.injectTrackers(instance, DaggerApplicationComponent.this.provideAnalyticsTrackersProvider.get());
      SceneFragmentBase_MembersInjector.injectAdsHelpers(instance, DaggerApplicationComponent.this.provideAdsHelpersProvider.get());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(VMScene.class, bindVMArcamera$arcamera_releaseProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

  }

  /**
   * Child injector for one ArCameraActivity. VMMainAr is built from PremiumHelper alone and cached
   * within this child.
   */
  private final class ArCameraActivitySubcomponentImpl implements ArMainBuilder_CameraActivity.ArCameraActivitySubcomponent {
    private Provider<VMMainAr> vMMainArProvider;

    private Provider<ViewModel> bindVMMainAr$arcamera_releaseProvider;

    private ArCameraActivitySubcomponentImpl(ArCameraActivity activity) {

      initialize(activity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ArCameraActivity activity) {
      this.vMMainArProvider = VMMainAr_Factory.create(DaggerApplicationComponent.this.providesPremiumHelperProvider);
      this.bindVMMainAr$arcamera_releaseProvider = DoubleCheck.provider((Provider) vMMainArProvider);
    }

    @Override
    public void inject(ArCameraActivity activity) {
      injectArCameraActivity(activity);
    }

    private ArCameraActivity injectArCameraActivity(ArCameraActivity instance) {
      ActivityBaseVmDagger_MembersInjector.injectModelFactory(instance, viewModelFactory());
      ActivityBaseVmDagger_MembersInjector.injectDispatchingAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
      ActivityBaseApp_MembersInjector.injectPrefUtility(instance, DaggerApplicationComponent.this.providePrefUtilityProvider.get());
      ActivityBaseApp_MembersInjector.injectAdsHelpers(instance, DaggerApplicationComponent.this.provideAdsHelpersProvider.get());
      ActivityBaseApp_MembersInjector.injectIsGoogleApp(instance, DaggerApplicationComponent.this.isGooglePlayServicesAvailableProvider.get());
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

  /**
   * Wiring identical to the AR camera child. Both bind VMMainAr with only PremiumHelper, but as
   * separate child injectors they never share a VMMainAr instance.
   */
  private final class ArSceneActivitySubcomponentImpl implements ArMainBuilder_SceneActivity.ArSceneActivitySubcomponent {
    private Provider<VMMainAr> vMMainArProvider;

    private Provider<ViewModel> bindVMMainAr$arcamera_releaseProvider;

    private ArSceneActivitySubcomponentImpl(ArSceneActivity activity) {

      initialize(activity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ArSceneActivity activity) {
      this.vMMainArProvider = VMMainAr_Factory.create(DaggerApplicationComponent.this.providesPremiumHelperProvider);
      this.bindVMMainAr$arcamera_releaseProvider = DoubleCheck.provider((Provider) vMMainArProvider);
    }

    @Override
    public void inject(ArSceneActivity activity) {
      injectArSceneActivity(activity);
    }

    private ArSceneActivity injectArSceneActivity(ArSceneActivity instance) {
      ActivityBaseVmDagger_MembersInjector.injectModelFactory(instance, viewModelFactory());
      ActivityBaseVmDagger_MembersInjector.injectDispatchingAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
      ActivityBaseApp_MembersInjector.injectPrefUtility(instance, DaggerApplicationComponent.this.providePrefUtilityProvider.get());
      ActivityBaseApp_MembersInjector.injectAdsHelpers(instance, DaggerApplicationComponent.this.provideAdsHelpersProvider.get());
      ActivityBaseApp_MembersInjector.injectIsGoogleApp(instance, DaggerApplicationComponent.this.isGooglePlayServicesAvailableProvider.get());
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

  /**
   * Child injector for one CustomCameraActivity. Its view model is not cached within the child.
   */
  private final class CustomCameraActivitySubcomponentImpl implements CustomCameraBuilder_Activity.CustomCameraActivitySubcomponent {
    private Provider<VMCustomCameraParent> vMCustomCameraParentProvider;

    private CustomCameraActivitySubcomponentImpl(CustomCameraActivity activity) {

      initialize(activity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CustomCameraActivity activity) {
      // VMCustomCameraParent takes PremiumHelper and the component-wide VMCameraSelector. The
      // selector is the same object the CustomCameraFragment's view model receives, so parent and
      // fragment view models see one selector.
      this.vMCustomCameraParentProvider = VMCustomCameraParent_Factory.create(DaggerApplicationComponent.this.providesPremiumHelperProvider, DaggerApplicationComponent.this.providesVMCameraSelectorProvider);
    }

    @Override
    public void inject(CustomCameraActivity activity) {
      injectCustomCameraActivity(activity);
    }

    private CustomCameraActivity injectCustomCameraActivity(CustomCameraActivity instance) {
      ActivityBaseVmDagger_MembersInjector.injectModelFactory(instance, viewModelFactory());
      ActivityBaseVmDagger_MembersInjector.injectDispatchingAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
      ActivityBaseApp_MembersInjector.injectPrefUtility(instance, DaggerApplicationComponent.this.providePrefUtilityProvider.get());
      ActivityBaseApp_MembersInjector.injectAdsHelpers(instance, DaggerApplicationComponent.this.provideAdsHelpersProvider.get());
      ActivityBaseApp_MembersInjector.injectIsGoogleApp(instance, DaggerApplicationComponent.this.isGooglePlayServicesAvailableProvider.get());
      ActivityBaseApp_MembersInjector.injectFullScreenAdRepository(instance, DaggerApplicationComponent.this.provideFullScreenAdRepositoryProvider.get());
      ActivityBaseApp_MembersInjector.injectTrackers(instance, DaggerApplicationComponent.this.provideAnalyticsTrackersProvider.get());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(VMCustomCameraParent.class, (Provider) vMCustomCameraParentProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

  }

  /**
   * Child injector for one CustomCameraFragment. VMCustomCamera is not cached here, so each get()
   * builds a new one.
   */
  private final class CustomCameraFragmentSubcomponentImpl implements CustomCameraBuilder_Fragment.CustomCameraFragmentSubcomponent {
    private Provider<VMCustomCamera> vMCustomCameraProvider;

    private CustomCameraFragmentSubcomponentImpl(CustomCameraFragment fragment) {

      initialize(fragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CustomCameraFragment fragment) {
      // Shares the component-wide VMCameraSelector with the parent activity's view model and adds
      // the file repository.
      this.vMCustomCameraProvider = VMCustomCamera_Factory.create(DaggerApplicationComponent.this.providesPremiumHelperProvider, DaggerApplicationComponent.this.providesVMCameraSelectorProvider, DaggerApplicationComponent.this.providesFileRepositoryProvider);
    }

    @Override
    public void inject(CustomCameraFragment fragment) {
      injectCustomCameraFragment(fragment);
    }

    private CustomCameraFragment injectCustomCameraFragment(CustomCameraFragment instance) {
      FragmentBaseVmDagger_MembersInjector.injectModelFactory(instance, viewModelFactory());
      FragmentBaseVmDagger_MembersInjector.injectDispatchingAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
      FragmentAppBase_MembersInjector.injectPrefUtility(instance, DaggerApplicationComponent.this.providePrefUtilityProvider.get());
      FragmentAppBase_MembersInjector.injectIsGoogleApp(instance, DaggerApplicationComponent.this.isGooglePlayServicesAvailableProvider.get());
      FragmentAppBase_MembersInjector.injectTrackers(instance, DaggerApplicationComponent.this.provideAnalyticsTrackersProvider.get());
      // The concrete fragment's injector sets the ads helpers after the base fields, as in the
      // other app fragments.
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

  /**
   * Child injector for one CropActivity. Its view model is not cached within the child.
   */
  private final class CropActivitySubcomponentImpl implements CropBuilder_Activity.CropActivitySubcomponent {
    private Provider<VMCrop> vMCropProvider;

    private CropActivitySubcomponentImpl(CropActivity activity) {

      initialize(activity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CropActivity activity) {
      // VMCrop reads the language history helper, LanguageHelper and file repository, all
      // component-scoped, so crop selections act on the same language history as OCR and
      // translation.
      this.vMCropProvider = VMCrop_Factory.create(DaggerApplicationComponent.this.providesPremiumHelperProvider, DaggerApplicationComponent.this.provideLanguageHistoryV2HelperProvider, DaggerApplicationComponent.this.provideLanguageHelperProvider, DaggerApplicationComponent.this.providesFileRepositoryProvider);
    }

    @Override
    public void inject(CropActivity activity) {
      injectCropActivity(activity);
    }

    private CropActivity injectCropActivity(CropActivity instance) {
      ActivityBaseVmDagger_MembersInjector.injectModelFactory(instance, viewModelFactory());
      ActivityBaseVmDagger_MembersInjector.injectDispatchingAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
      ActivityBaseApp_MembersInjector.injectPrefUtility(instance, DaggerApplicationComponent.this.providePrefUtilityProvider.get());
      ActivityBaseApp_MembersInjector.injectAdsHelpers(instance, DaggerApplicationComponent.this.provideAdsHelpersProvider.get());
      ActivityBaseApp_MembersInjector.injectIsGoogleApp(instance, DaggerApplicationComponent.this.isGooglePlayServicesAvailableProvider.get());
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

  private final class ObjectDetectionFragmentSubcomponentFactory implements ObjectDetectionBuilder_ObjDetectionFragment.ObjectDetectionFragmentSubcomponent.Factory {
    @Override
    public ObjectDetectionBuilder_ObjDetectionFragment.ObjectDetectionFragmentSubcomponent create(ObjectDetectionFragment objectDetectionFragment) {
      Preconditions.checkNotNull(objectDetectionFragment);
      // The OcrModule here is written fully qualified because the imported simple name OcrModule
      // refers to the image OCR module. This one, from repositoriesdi.modules, provides the vision
      // label and object detector instead of CloudVision.
      return new ObjectDetectionFragmentSubcomponentImpl(new ClipboardModule(), new com.zenvafen.cameratranslator.repositoriesdi.modules.OcrModule(), objectDetectionFragment);
    }

  }

  /**
   * Child injector for one ObjectDetectionFragment. It builds a clipboard repository, a vision
   * label and an object detector of its own, then a cached VMObjectDetection over them.
   */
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

    @SuppressWarnings("unchecked")
    private void initialize(final ClipboardModule clipboardModule,
        final com.zenvafen.cameratranslator.repositoriesdi.modules.OcrModule ocrModule,
        final ObjectDetectionFragment objectDetectionFragment) {
      this.provideClipRepositoryProvider = DoubleCheck.provider(ClipboardModule_ProvideClipRepositoryFactory.create(clipboardModule, DaggerApplicationComponent.this.provideContextProvider));
      // The vision label must be assigned before the detector on the next statement, which takes
      // it. Swapping the two statements would give the detector factory a null provider.
      this.providesMlVisionLabelProvider = DoubleCheck.provider(OcrModule_ProvidesMlVisionLabelFactory.create(ocrModule));
      // The detector is cached per child and takes Context, config, an unscoped YUV converter and
      // this child's vision label.
      this.providesObjectDetectorProvider = DoubleCheck.provider(OcrModule_ProvidesObjectDetectorFactory.create(ocrModule, DaggerApplicationComponent.this.provideContextProvider, DaggerApplicationComponent.this.providesConfigRepositoryProvider, DaggerApplicationComponent.this.provideYuvConverterProvider, providesMlVisionLabelProvider));
      // Takes 16 providers, the most of any view model here. Unlike VMText it receives the
      // object-mode limit repository and the object uses counter. It also takes the dictionary and
      // favourites repositories and the shared camera selector, and is cached per child on the
      // next statement.
      this.vMObjectDetectionProvider = VMObjectDetection_Factory.create(DaggerApplicationComponent.this.providesPremiumHelperProvider, provideClipRepositoryProvider, DaggerApplicationComponent.this.provideTtsSpeakerCoroutineSingleProvider, DaggerApplicationComponent.this.provideNetworkRepositoryProvider, DaggerApplicationComponent.this.provideTranslateCoroutineRepositoryProvider, DaggerApplicationComponent.this.provideLanguageHelperProvider, DaggerApplicationComponent.this.providesFileRepositoryProvider, DaggerApplicationComponent.this.provideLanguageHistoryV2HelperProvider, providesObjectDetectorProvider, DaggerApplicationComponent.this.provideYuvConverterProvider, DaggerApplicationComponent.this.provideDictionaryRepositoryProvider, DaggerApplicationComponent.this.provideDbFavRepositoryProvider, DaggerApplicationComponent.this.provideObjectModeLimitRepositoryProvider, DaggerApplicationComponent.this.provideObjectUsesCounterProvider, DaggerApplicationComponent.this.providesVMCameraSelectorProvider, DaggerApplicationComponent.this.providesConfigRepositoryProvider);
      this.bindVMObjectDetection$objectdetection_releaseProvider = DoubleCheck.provider((Provider) vMObjectDetectionProvider);
    }

    @Override
    public void inject(ObjectDetectionFragment objectDetectionFragment) {
      injectObjectDetectionFragment(objectDetectionFragment);
    }

    /**
     * Common fragment base fields first, then ObjectDetectionFragmentBase's injector sets the ads
     * helpers.
     */
    private ObjectDetectionFragment injectObjectDetectionFragment(ObjectDetectionFragment instance) {
      FragmentBaseVmDagger_MembersInjector.injectModelFactory(instance, viewModelFactory());
      FragmentBaseVmDagger_MembersInjector.injectDispatchingAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
      FragmentAppBase_MembersInjector.injectPrefUtility(instance, DaggerApplicationComponent.this.providePrefUtilityProvider.get());
      FragmentAppBase_MembersInjector.injectIsGoogleApp(instance, DaggerApplicationComponent.this.isGooglePlayServicesAvailableProvider.get());
      FragmentAppBase_MembersInjector.injectTrackers(instance, DaggerApplicationComponent.this.provideAnalyticsTrackersProvider.get());
      ObjectDetectionFragmentBase_MembersInjector.injectAdsHelpers(instance, DaggerApplicationComponent.this.provideAdsHelpersProvider.get());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(VMObjectDetection.class, ((Provider) bindVMObjectDetection$objectdetection_releaseProvider));
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

  }

  private final class TextFragmentCameraSubcomponentFactory implements TextCameraBuilder_TextFragment.TextFragmentCameraSubcomponent.Factory {
    @Override
    public TextCameraBuilder_TextFragment.TextFragmentCameraSubcomponent create(TextFragmentCamera textFragmentCamera) {
      Preconditions.checkNotNull(textFragmentCamera);
      // Needs no module object; the text camera child reads every dependency from the outer
      // component.
      return new TextFragmentCameraSubcomponentImpl(textFragmentCamera);
    }

  }

  /**
   * Child injector for one TextFragmentCamera, caching a VMText built from 11 component providers.
   */
  private final class TextFragmentCameraSubcomponentImpl implements TextCameraBuilder_TextFragment.TextFragmentCameraSubcomponent {
    private Provider<VMText> vMTextProvider;

    private Provider<ViewModel> bindVMTextAr$text_releaseProvider;

    private TextFragmentCameraSubcomponentImpl(TextFragmentCamera textFragmentCamera) {

      initialize(textFragmentCamera);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final TextFragmentCamera textFragmentCamera) {
      // Receives the text-mode limit repository and the text uses counter, the counterpart of
      // object detection's object-mode pair. It also shares the component-wide camera selector and
      // translate repository.
      this.vMTextProvider = VMText_Factory.create(DaggerApplicationComponent.this.providesPremiumHelperProvider, DaggerApplicationComponent.this.provideLanguageHelperProvider, DaggerApplicationComponent.this.provideLanguageHistoryV2HelperProvider, DaggerApplicationComponent.this.providesConfigRepositoryProvider, DaggerApplicationComponent.this.providesConfigAppRepositoryProvider, DaggerApplicationComponent.this.provideYuvConverterProvider, DaggerApplicationComponent.this.providesFileRepositoryProvider, DaggerApplicationComponent.this.provideTextUsesCounterProvider, DaggerApplicationComponent.this.provideTranslateCoroutineRepositoryProvider, DaggerApplicationComponent.this.providesVMCameraSelectorProvider, DaggerApplicationComponent.this.provideTextModeLimitRepositoryProvider);
      this.bindVMTextAr$text_releaseProvider = DoubleCheck.provider((Provider) vMTextProvider);
    }

    @Override
    public void inject(TextFragmentCamera textFragmentCamera) {
      injectTextFragmentCamera(textFragmentCamera);
    }

    /**
     * Three levels of the fragment hierarchy have their own member injectors here. ArCameraFeature
     * and TextFragmentCameraBase each set an ads helpers field, and both get the same cached
     * AdsHelpers. TextFragmentCamera then adds ConfigAppRepository.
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
      // Passes a fresh ClipboardModule so each settings fragment gets its own clipboard
      // repository.
      return new SettingsFragmentSubcomponentImpl(new ClipboardModule(), settingsFragment);
    }

  }

  /**
   * Child injector for one SettingsFragment. Its view model is not cached within the child.
   */
  private final class SettingsFragmentSubcomponentImpl implements FragmentBuilder_SettingsFragment.SettingsFragmentSubcomponent {
    private Provider<ClipboardRepository> provideClipRepositoryProvider;

    private Provider<VMSettings> vMSettingsProvider;

    private SettingsFragmentSubcomponentImpl(ClipboardModule clipboardModule,
        SettingsFragment settingsFragment) {

      initialize(clipboardModule, settingsFragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ClipboardModule clipboardModule,
        final SettingsFragment settingsFragment) {
      this.provideClipRepositoryProvider = DoubleCheck.provider(ClipboardModule_ProvideClipRepositoryFactory.create(clipboardModule, DaggerApplicationComponent.this.provideContextProvider));
      // VMSettings takes ten providers, including the unscoped subscription listener, the version
      // name String, the translate repository, the TTS speaker and the ads consent manager. Since
      // the provider is not cached, each get() builds a new VMSettings.
      this.vMSettingsProvider = VMSettings_Factory.create(DaggerApplicationComponent.this.providesPremiumHelperProvider, DaggerApplicationComponent.this.isGooglePlayServicesAvailableProvider, DaggerApplicationComponent.this.providesSubscriptionListenerProvider, DaggerApplicationComponent.this.provideVersionNameProvider, DaggerApplicationComponent.this.providesConfigRepositoryProvider, DaggerApplicationComponent.this.providesConfigAppRepositoryProvider, DaggerApplicationComponent.this.provideTranslateCoroutineRepositoryProvider, DaggerApplicationComponent.this.provideTtsSpeakerCoroutineSingleProvider, provideClipRepositoryProvider, DaggerApplicationComponent.this.provideAdsConsentProvider);
    }

    @Override
    public void inject(SettingsFragment settingsFragment) {
      injectSettingsFragment(settingsFragment);
    }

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
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(VMSettings.class, ((Provider) vMSettingsProvider));
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

  }

  /**
   * Child injector for one NewTextActivity. VMNewText is built from PremiumHelper and the two
   * language helpers and is not cached.
   */
  private final class NewTextActivitySubcomponentImpl implements NewTextBuilder_NewTextActivity.NewTextActivitySubcomponent {
    private Provider<VMNewText> vMNewTextProvider;

    private NewTextActivitySubcomponentImpl(NewTextActivity newTextActivity) {

      initialize(newTextActivity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NewTextActivity newTextActivity) {
      this.vMNewTextProvider = VMNewText_Factory.create(DaggerApplicationComponent.this.providesPremiumHelperProvider, DaggerApplicationComponent.this.provideLanguageHistoryV2HelperProvider, DaggerApplicationComponent.this.provideLanguageHelperProvider);
    }

    @Override
    public void inject(NewTextActivity newTextActivity) {
      injectNewTextActivity(newTextActivity);
    }

    // Uses the component-level view model factory.
    private NewTextActivity injectNewTextActivity(NewTextActivity instance) {
      // viewModelFactory() here is this child's own method, whose map holds only VMNewText, built
      // from this child's uncached provider.
      ActivityBaseVmDagger_MembersInjector.injectModelFactory(instance, viewModelFactory());
      ActivityBaseVmDagger_MembersInjector.injectDispatchingAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
      ActivityBaseApp_MembersInjector.injectPrefUtility(instance, DaggerApplicationComponent.this.providePrefUtilityProvider.get());
      ActivityBaseApp_MembersInjector.injectAdsHelpers(instance, DaggerApplicationComponent.this.provideAdsHelpersProvider.get());
      ActivityBaseApp_MembersInjector.injectIsGoogleApp(instance, DaggerApplicationComponent.this.isGooglePlayServicesAvailableProvider.get());
      ActivityBaseApp_MembersInjector.injectFullScreenAdRepository(instance, DaggerApplicationComponent.this.provideFullScreenAdRepositoryProvider.get());
      ActivityBaseApp_MembersInjector.injectTrackers(instance, DaggerApplicationComponent.this.provideAnalyticsTrackersProvider.get());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(VMNewText.class, ((Provider) vMNewTextProvider));
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

  }

  private final class NewTextActivitySubcomponentFactory implements NewTextBuilder_NewTextActivity.NewTextActivitySubcomponent.Factory {
    @Override
    public NewTextBuilder_NewTextActivity.NewTextActivitySubcomponent create(NewTextActivity instance) {
      Preconditions.checkNotNull(instance);
      return new NewTextActivitySubcomponentImpl(instance);
    }

  }

  /**
   * Child injector for one LoadingActivity. It reads outer fields by plain name, which resolves to
   * the same component providers as the qualified form used elsewhere.
   */
  private final class LoadingActivitySubcomponentImpl implements LoadingBuilder_LoadingActivity.LoadingActivitySubcomponent {
    private Provider<VMLoading> vMLoadingProvider;

    private LoadingActivitySubcomponentImpl(LoadingActivity loadingActivityParam) {
      initialize(loadingActivityParam);
    }

    private void initialize(final LoadingActivity loadingActivityParam) {
      // VMLoading takes PremiumHelper, the policy repository, the network repository and the
      // config repository. It is not cached in this child.
      this.vMLoadingProvider = VMLoading_Factory.create(providesPremiumHelperProvider, providePolicyRepositoryProvider, provideNetworkRepositoryProvider, providesConfigRepositoryProvider);
    }

    /**
     * The three LoadingActivity-specific fields come after all base-class fields. If no earlier
     * code has asked for LoadingHelper, this get() builds the billing API client, credentials and
     * subscription reminder. The CompositeDisposable and ads consent manager set here are
     * component-wide, so later LoadingActivity instances receive the same objects.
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

  /**
   * Child injector for one TutorialFragment. It holds no fields and ignores the fragment passed to
   * its constructor.
   */
  private final class TutorialFragmentSubcomponentImpl implements TutorialBuilder_TutorialFragment.TutorialFragmentSubcomponent {
    private TutorialFragmentSubcomponentImpl(TutorialFragment tutorialFragmentParam) {

    }

    /**
     * Only the two VM-base fields are set. This injector gives TutorialFragment no preferences,
     * analytics or ads objects.
     */
    private TutorialFragment injectTutorialFragment(TutorialFragment instance) {
      FragmentBaseVmDagger_MembersInjector.injectModelFactory(instance, viewModelFactory());
      FragmentBaseVmDagger_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // TutorialVM_Factory.create() runs each time this map is built, and TutorialVM takes no
      // dependencies here, so building the map costs nothing beyond the factory object.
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

  /**
   * Child injector for one PolicyActivity. Its view model is not cached within the child.
   */
  private final class PolicyActivitySubcomponentImpl implements PolicyBuilder_PolicyActivity.PolicyActivitySubcomponent {
    private Provider<VMPolicy> vMPolicyProvider;

    private PolicyActivitySubcomponentImpl(PolicyActivity policyActivityParam) {
      initialize(policyActivityParam);
    }

    private void initialize(final PolicyActivity policyActivityParam) {
      // VMPolicy takes PremiumHelper, the premium panel URL getter and the policy repository.
      this.vMPolicyProvider = VMPolicy_Factory.create(providesPremiumHelperProvider, providesPremiumPanelUrlGetterProvider, providePolicyRepositoryProvider);
    }

    private PolicyActivity injectPolicyActivity(PolicyActivity instance) {
      ActivityBaseVmDagger_MembersInjector.injectModelFactory(instance, viewModelFactory());
      ActivityBaseVmDagger_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      ActivityBaseApp_MembersInjector.injectPrefUtility(instance, providePrefUtilityProvider.get());
      ActivityBaseApp_MembersInjector.injectAdsHelpers(instance, provideAdsHelpersProvider.get());
      ActivityBaseApp_MembersInjector.injectIsGoogleApp(instance, isGooglePlayServicesAvailableProvider.get());
      ActivityBaseApp_MembersInjector.injectFullScreenAdRepository(instance, provideFullScreenAdRepositoryProvider.get());
      ActivityBaseApp_MembersInjector.injectTrackers(instance, provideAnalyticsTrackersProvider.get());
      // PolicyActivity also receives PremiumHelper directly. This is the same cached object passed
      // to VMPolicy, so both see the same premium state.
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

  /**
   * Child injector for one PolicyFragment, binding VMPolicyData built from PremiumHelper alone.
   */
  private final class PolicyFragmentSubcomponentImpl implements FragmentBuilder_PolicyFragment.PolicyFragmentSubcomponent {
    private Provider<VMPolicyData> vMPolicyDataProvider;

    private PolicyFragmentSubcomponentImpl(PolicyFragment policyFragmentParam) {
      initialize(policyFragmentParam);
    }

    private void initialize(final PolicyFragment policyFragmentParam) {
      this.vMPolicyDataProvider = VMPolicyData_Factory.create(providesPremiumHelperProvider);
    }

    /**
     * Only the two VM-base fields are set; PolicyFragment gets no app-level preferences, analytics
     * or ads objects from this injector.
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

  /**
   * Child injector for one MainActivity. Its ViewModelFactory can produce both VMMain and
   * VMTranslation, each cached within this child. The TranslationFragment child builds its own
   * separate VMTranslation provider.
   */
  private final class MainActivitySubcomponentImpl implements MainBuilder_MainActivity.MainActivitySubcomponent {
    private Provider<Conversor> provideConvertProvider;

    private Provider<FileHistoryRepository> provideHistoryDocumentsProvider;

    private Provider<VMMain> vMMainProvider;

    private Provider<ViewModel> bindVMMain$main_releaseProvider;

    private Provider<ClipboardRepository> provideClipRepositoryProvider;

    private Provider<VMTranslation> vMTranslationProvider;

    private Provider<ViewModel> bindVMTranslation$translation_releaseProvider;

    private MainActivitySubcomponentImpl(ConvertModule convertModuleParam,
        HistoryDocumentModule historyDocumentModuleParam,
        ClipboardModule clipboardModuleParam, MainActivity mainActivityParam) {

      initialize(convertModuleParam, historyDocumentModuleParam, clipboardModuleParam, mainActivityParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ConvertModule convertModuleParam,
        final HistoryDocumentModule historyDocumentModuleParam,
        final ClipboardModule clipboardModuleParam, final MainActivity mainActivityParam) {
      // The converter and document history repository are cached per MainActivity child and are
      // distinct from the DocumentsFragment child's copies, because each is built from its own
      // module object.
      this.provideConvertProvider = DoubleCheck.provider(ConvertModule_ProvideConvertFactory.create(convertModuleParam, provideContextProvider, providesConfigRepositoryProvider, providesFileRepositoryProvider));
      this.provideHistoryDocumentsProvider = DoubleCheck.provider(HistoryDocumentModule_ProvideHistoryDocumentsFactory.create(historyDocumentModuleParam, provideContextProvider));
      // VMMain takes eight providers, including the subscription reminder, the unscoped
      // subscription listener and the two child-scoped document repositories above. The two
      // document repositories must be assigned first.
      this.vMMainProvider = VMMain_Factory.create(providesPremiumHelperProvider, providesSubscriptionsReminderProvider, providesSubscriptionListenerProvider, provideConvertProvider, provideHistoryDocumentsProvider, provideNetworkRepositoryProvider, providesFileRepositoryProvider, isGooglePlayServicesAvailableProvider);
      this.bindVMMain$main_releaseProvider = DoubleCheck.provider((Provider) vMMainProvider);
      // The clipboard repository is needed only by VMTranslation, so it is assigned after VMMain
      // but before the VMTranslation factory call that reads it.
      this.provideClipRepositoryProvider = DoubleCheck.provider(ClipboardModule_ProvideClipRepositoryFactory.create(clipboardModuleParam, provideContextProvider));
      // Same twelve providers, in the same order, as the TranslationFragment child's
      // VMTranslation. Changing VMTranslation's constructor means updating both calls.
      this.vMTranslationProvider = VMTranslation_Factory.create(providesPremiumHelperProvider, provideLanguageHistoryV2HelperProvider, provideLanguageHelperProvider, provideTranslateCoroutineRepositoryProvider, provideClipRepositoryProvider, provideTtsSpeakerCoroutineSingleProvider, providesConfigAppRepositoryProvider, provideLimitRepositoryProvider, provideFullScreenAdRepositoryProvider, provideNetworkRepositoryProvider, provideTtsFileCreatorProvider, isGooglePlayServicesAvailableProvider);
      this.bindVMTranslation$translation_releaseProvider = DoubleCheck.provider((Provider) vMTranslationProvider);
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      ActivityBaseVmDagger_MembersInjector.injectModelFactory(instance, viewModelFactory());
      ActivityBaseVmDagger_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      ActivityBaseApp_MembersInjector.injectPrefUtility(instance, DaggerApplicationComponent.this.providePrefUtilityProvider.get());
      ActivityBaseApp_MembersInjector.injectAdsHelpers(instance, DaggerApplicationComponent.this.provideAdsHelpersProvider.get());
      ActivityBaseApp_MembersInjector.injectIsGoogleApp(instance, DaggerApplicationComponent.this.isGooglePlayServicesAvailableProvider.get());
      ActivityBaseApp_MembersInjector.injectFullScreenAdRepository(instance, DaggerApplicationComponent.this.provideFullScreenAdRepositoryProvider.get());
      ActivityBaseApp_MembersInjector.injectTrackers(instance, DaggerApplicationComponent.this.provideAnalyticsTrackersProvider.get());
      // After the base activity fields, MainActivity receives the cached TalkLauncher, which wraps
      // the same ConnectDIManager the Application holds.
      MainActivity_MembersInjector.injectTalkLauncher(instance, DaggerApplicationComponent.this.provideTalkLauncherProvider.get());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(VMMain.class, ((Provider) bindVMMain$main_releaseProvider), VMTranslation.class, ((Provider) bindVMTranslation$translation_releaseProvider));
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

  }

  private final class MainActivitySubcomponentFactory implements MainBuilder_MainActivity.MainActivitySubcomponent.Factory {
    @Override
    public MainBuilder_MainActivity.MainActivitySubcomponent create(MainActivity mainActivity) {
      Preconditions.checkNotNull(mainActivity);
      // Supplies fresh convert, history and clipboard modules per create(), so a recreated
      // MainActivity gets new child-scoped repositories and view models.
      return new MainActivitySubcomponentImpl(new ConvertModule(), new HistoryDocumentModule(), new ClipboardModule(), mainActivity);
    }

  }

  /**
   * Child injector for one HistoryFavFragment. Field declaration order differs from assignment
   * order, which has no effect; initialize sets the raw view model provider before the cached
   * wrapper that reads it.
   */
  private final class HistoryFavFragmentSubcomponentImpl implements FragmentHistoryFavBuilder_HistoryFavFragment.HistoryFavFragmentSubcomponent {
    private Provider<ViewModel> bindVMHistoryFav$historyfav_releaseProvider;

    private Provider<VMHistoryFav> vMHistoryFavProvider;

    private HistoryFavFragmentSubcomponentImpl(HistoryFavFragment historyFavFragment) {

      initialize(historyFavFragment);

    }

    private void initialize(final HistoryFavFragment historyFavFragment) {
      // VMHistoryFav takes PremiumHelper, the translate coroutine repository and LanguageHelper;
      // the next statement caches it per child.
      this.vMHistoryFavProvider = VMHistoryFav_Factory.create(DaggerApplicationComponent.this.providesPremiumHelperProvider, DaggerApplicationComponent.this.provideTranslateCoroutineRepositoryProvider, DaggerApplicationComponent.this.provideLanguageHelperProvider);
      this.bindVMHistoryFav$historyfav_releaseProvider = DoubleCheck.provider((Provider) vMHistoryFavProvider);
    }

    private HistoryFavFragment injectHistoryFavFragment(HistoryFavFragment instance) {
      FragmentBaseVmDagger_MembersInjector.injectModelFactory(instance, viewModelFactory());
      FragmentBaseVmDagger_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      FragmentAppBase_MembersInjector.injectPrefUtility(instance, DaggerApplicationComponent.this.providePrefUtilityProvider.get());
      FragmentAppBase_MembersInjector.injectIsGoogleApp(instance, DaggerApplicationComponent.this.isGooglePlayServicesAvailableProvider.get());
      FragmentAppBase_MembersInjector.injectTrackers(instance, DaggerApplicationComponent.this.provideAnalyticsTrackersProvider.get());
      // HistoryFavFragment's own injector sets the ads helpers after the common fragment base
      // fields.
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

  private final class HistoryFavFragmentSubcomponentFactory implements FragmentHistoryFavBuilder_HistoryFavFragment.HistoryFavFragmentSubcomponent.Factory {
    @Override
    public FragmentHistoryFavBuilder_HistoryFavFragment.HistoryFavFragmentSubcomponent create(HistoryFavFragment historyFavFragment) {
      Preconditions.checkNotNull(historyFavFragment);
      return new HistoryFavFragmentSubcomponentImpl(historyFavFragment);
    }

  }

  /**
   * Child injector for one TranslationFragment. It builds its own clipboard repository and cached
   * VMTranslation, separate from the MainActivity child's.
   */
  private final class TranslationFragmentSubcomponentImpl implements FragmentTranslationBuilder_TranslationFragment.TranslationFragmentSubcomponent {
    private Provider<ViewModel> bindVMTranslation$translation_releaseProvider;

    private Provider<VMTranslation> vMTranslationProvider;

    private Provider<ClipboardRepository> provideClipRepositoryProvider;

    private TranslationFragmentSubcomponentImpl(ClipboardModule clipboardModuleParam, TranslationFragment translationFragment) {

      initialize(clipboardModuleParam, translationFragment);

    }

    private void initialize(final ClipboardModule clipboardModuleParam, final TranslationFragment translationFragment) {
      // The clipboard repository must exist before the VMTranslation factory on the next
      // statement, which takes it as its fifth provider.
      this.provideClipRepositoryProvider = DoubleCheck.provider(ClipboardModule_ProvideClipRepositoryFactory.create(clipboardModuleParam, DaggerApplicationComponent.this.provideContextProvider));
      this.vMTranslationProvider = VMTranslation_Factory.create(DaggerApplicationComponent.this.providesPremiumHelperProvider, DaggerApplicationComponent.this.provideLanguageHistoryV2HelperProvider, DaggerApplicationComponent.this.provideLanguageHelperProvider, DaggerApplicationComponent.this.provideTranslateCoroutineRepositoryProvider, provideClipRepositoryProvider, DaggerApplicationComponent.this.provideTtsSpeakerCoroutineSingleProvider, DaggerApplicationComponent.this.providesConfigAppRepositoryProvider, DaggerApplicationComponent.this.provideLimitRepositoryProvider, DaggerApplicationComponent.this.provideFullScreenAdRepositoryProvider, DaggerApplicationComponent.this.provideNetworkRepositoryProvider, DaggerApplicationComponent.this.provideTtsFileCreatorProvider, DaggerApplicationComponent.this.isGooglePlayServicesAvailableProvider);
      this.bindVMTranslation$translation_releaseProvider = DoubleCheck.provider((Provider) vMTranslationProvider);
    }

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
      // A fresh ClipboardModule per create() keeps each translation fragment's clipboard
      // repository apart from every other injector's.
      return new TranslationFragmentSubcomponentImpl(new ClipboardModule(), translationFragment);
    }

  }

  /**
   * Child injector for one SttActivity, wiring two recognizer bindings and a shared set of sound
   * listeners.
   */
  private final class SttActivitySubcomponentImpl implements SttBuilder_SttActivity.SttActivitySubcomponent {
    private Provider<VMStt> vMSttProvider;

    private Provider<List<SttRecognizer>> provideSttRecognizerProvider;

    private Provider<SoundRecognitionListeners> provideSoundListenersProvider;

    private Provider<SttRecognizer> provideSttRecognizerProvider2;

    private SttActivitySubcomponentImpl(STTModule sTTModuleParam, STTModuleRecognizers sTTModuleRecognizersParam, SttActivity sttActivity) {

      initialize(sTTModuleParam, sTTModuleRecognizersParam, sttActivity);

    }

    private void initialize(final STTModule sTTModuleParam, final STTModuleRecognizers sTTModuleRecognizersParam, final SttActivity sttActivity) {
      // The sound listeners are cached per child and are assigned first because both the
      // recognizer list and VMStt take them. Within one SttActivity, the recognizers and the view
      // model hold the same listeners object.
      this.provideSoundListenersProvider = DoubleCheck.provider(STTModuleRecognizers_ProvideSoundListenersFactory.create(sTTModuleRecognizersParam));
      // The list of recognizers is unscoped. STTModule reduces it to a single SttRecognizer on the
      // next statement, and only that single one reaches VMStt, so this list must be assigned
      // before it.
      this.provideSttRecognizerProvider = STTModuleRecognizers_ProvideSttRecognizerFactory.create(sTTModuleRecognizersParam, DaggerApplicationComponent.this.provideContextProvider, provideSoundListenersProvider);
      this.provideSttRecognizerProvider2 = STTModule_ProvideSttRecognizerFactory.create(sTTModuleParam, provideSttRecognizerProvider);
      // VMStt takes PremiumHelper, the single recognizer and the shared listeners, and is not
      // cached within the child.
      this.vMSttProvider = VMStt_Factory.create(DaggerApplicationComponent.this.providesPremiumHelperProvider, provideSttRecognizerProvider2, provideSoundListenersProvider);
    }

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
      Preconditions.checkNotNull(sttActivity);
      // Supplies fresh STTModule and STTModuleRecognizers objects so each speech activity gets its
      // own recognizers and listeners.
      return new SttActivitySubcomponentImpl(new STTModule(), new STTModuleRecognizers(), sttActivity);
    }

  }

  /**
   * Child injector for one Insistence4Fragment. It binds both Insistence3VM and Insistence4VM, so
   * the fragment's factory can produce either.
   */
  private final class Insistence4FragmentSubcomponentImpl implements FragmentPremiumPanelsBuilder_Insistence4Fragment.Insistence4FragmentSubcomponent {
    private Provider<ViewModel> bindVMInsistence3$premium_releaseProvider;

    private Provider<ViewModel> bindVMInsistence4$premium_releaseProvider;

    private Provider<Insistence3VM> insistence3VMProvider;

    private Provider<Insistence4VM> insistence4VMProvider;

    private Insistence4FragmentSubcomponentImpl(Insistence4Fragment insistence4Fragment) {

      initialize(insistence4Fragment);

    }

    private void initialize(final Insistence4Fragment insistence4Fragment) {
      // Both view models take PremiumHelper, the unscoped subscription listener and the panels
      // counter. Each is cached within this child by the DoubleCheck wrapper that follows its
      // factory.
      this.insistence3VMProvider = Insistence3VM_Factory.create(DaggerApplicationComponent.this.providesPremiumHelperProvider, DaggerApplicationComponent.this.providesSubscriptionListenerProvider, DaggerApplicationComponent.this.premiumPanelsCounterProvider);
      this.bindVMInsistence3$premium_releaseProvider = DoubleCheck.provider((Provider) insistence3VMProvider);
      this.insistence4VMProvider = Insistence4VM_Factory.create(DaggerApplicationComponent.this.providesPremiumHelperProvider, DaggerApplicationComponent.this.providesSubscriptionListenerProvider, DaggerApplicationComponent.this.premiumPanelsCounterProvider);
      this.bindVMInsistence4$premium_releaseProvider = DoubleCheck.provider((Provider) insistence4VMProvider);
    }

    @Override
    public void inject(Insistence4Fragment arg0) {
      injectInsistence4Fragment(arg0);
    }

    /**
     * Premium panel fragments receive the cached ConfigurationPanels after the two VM-base fields,
     * in place of the app fragments' preference and analytics fields.
     */
    private Insistence4Fragment injectInsistence4Fragment(Insistence4Fragment instance) {
      FragmentBaseVmDagger_MembersInjector.injectModelFactory(instance, viewModelFactory());
      FragmentBaseVmDagger_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      PremiumPanelFragment_MembersInjector.injectConfiguration(instance, providesConfigurationPanelsProvider.get());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(Insistence3VM.class, (Provider) bindVMInsistence3$premium_releaseProvider, Insistence4VM.class, (Provider) bindVMInsistence4$premium_releaseProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

  }

  /**
   * Mirrors the Insistence4 child exactly. It binds both insistence view models, but as a separate
   * child it never shares instances with an Insistence4Fragment.
   */
  private final class Insistence3FragmentSubcomponentImpl implements FragmentPremiumPanelsBuilder_Insistence3Fragment.Insistence3FragmentSubcomponent {
    private Provider<Insistence3VM> insistence3VMProvider;

    private Provider<ViewModel> bindVMInsistence3$premium_releaseProvider;

    private Provider<Insistence4VM> insistence4VMProvider;

    private Provider<ViewModel> bindVMInsistence4$premium_releaseProvider;

    private Insistence3FragmentSubcomponentImpl(Insistence3Fragment arg0) {
      initialize(arg0);
    }

    private void initialize(final Insistence3Fragment arg0) {
      this.insistence3VMProvider = Insistence3VM_Factory.create(providesPremiumHelperProvider, providesSubscriptionListenerProvider, premiumPanelsCounterProvider);
      this.bindVMInsistence3$premium_releaseProvider = DoubleCheck.provider((Provider) insistence3VMProvider);
      this.insistence4VMProvider = Insistence4VM_Factory.create(providesPremiumHelperProvider, providesSubscriptionListenerProvider, premiumPanelsCounterProvider);
      this.bindVMInsistence4$premium_releaseProvider = DoubleCheck.provider((Provider) insistence4VMProvider);
    }

    @Override
    public void inject(Insistence3Fragment arg0) {
      injectInsistence3Fragment(arg0);
    }

    private Insistence3Fragment injectInsistence3Fragment(Insistence3Fragment instance) {
      FragmentBaseVmDagger_MembersInjector.injectModelFactory(instance, viewModelFactory());
      FragmentBaseVmDagger_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      PremiumPanelFragment_MembersInjector.injectConfiguration(instance, providesConfigurationPanelsProvider.get());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(Insistence3VM.class, (Provider) bindVMInsistence3$premium_releaseProvider, Insistence4VM.class, (Provider) bindVMInsistence4$premium_releaseProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

  }

  private final class Insistence3FragmentSubcomponentFactory implements FragmentPremiumPanelsBuilder_Insistence3Fragment.Insistence3FragmentSubcomponent.Factory {
    @Override
    public FragmentPremiumPanelsBuilder_Insistence3Fragment.Insistence3FragmentSubcomponent create(
        Insistence3Fragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new Insistence3FragmentSubcomponentImpl(arg0);
    }

  }

  private final class Insistence4FragmentSubcomponentFactory implements FragmentPremiumPanelsBuilder_Insistence4Fragment.Insistence4FragmentSubcomponent.Factory {
    @Override
    public FragmentPremiumPanelsBuilder_Insistence4Fragment.Insistence4FragmentSubcomponent create(
        Insistence4Fragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new Insistence4FragmentSubcomponentImpl(arg0);
    }

  }

  /**
   * Child injector for one InsistencePremiumPanelFragment. Its view model takes only PremiumHelper
   * and the panels counter, with no subscription listener, and is not cached within the child.
   */
  private final class InsistencePremiumPanelFragmentSubcomponentImpl implements FragmentPremiumPanelsBuilder_InsistencePremiumFragment.InsistencePremiumPanelFragmentSubcomponent {
    private Provider<InsistencePremiumPanelVM> insistencePremiumPanelVMProvider;

    private InsistencePremiumPanelFragmentSubcomponentImpl(InsistencePremiumPanelFragment arg0) {
      initialize(arg0);
    }

    private void initialize(final InsistencePremiumPanelFragment arg0) {
      this.insistencePremiumPanelVMProvider = InsistencePremiumPanelVM_Factory.create(providesPremiumHelperProvider, premiumPanelsCounterProvider);
    }

    @Override
    public void inject(InsistencePremiumPanelFragment arg0) {
      injectInsistencePremiumPanelFragment(arg0);
    }

    /**
     * Only the two VM-base fields are set. Unlike the other premium panel fragments here, this one
     * receives no ConfigurationPanels from its injector.
     */
    private InsistencePremiumPanelFragment injectInsistencePremiumPanelFragment(
        InsistencePremiumPanelFragment instance) {
      FragmentBaseVmDagger_MembersInjector.injectModelFactory(instance, viewModelFactory());
      FragmentBaseVmDagger_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(InsistencePremiumPanelVM.class, (Provider) insistencePremiumPanelVMProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

  }

  private final class InsistencePremiumPanelFragmentSubcomponentFactory implements FragmentPremiumPanelsBuilder_InsistencePremiumFragment.InsistencePremiumPanelFragmentSubcomponent.Factory {
    @Override
    public FragmentPremiumPanelsBuilder_InsistencePremiumFragment.InsistencePremiumPanelFragmentSubcomponent create(
        InsistencePremiumPanelFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new InsistencePremiumPanelFragmentSubcomponentImpl(arg0);
    }

  }

  /**
   * Child injector for one OnBoard2Fragment, caching an OnBoard2VM built from PremiumHelper, the
   * subscription listener and the panels counter.
   */
  private final class OnBoard2FragmentSubcomponentImpl implements FragmentPremiumPanelsBuilder_OnBoard2Fragment.OnBoard2FragmentSubcomponent {
    private Provider<OnBoard2VM> onBoard2VMProvider;

    private Provider<ViewModel> bindVM$premium_releaseProvider;

    private OnBoard2FragmentSubcomponentImpl(OnBoard2Fragment arg0) {
      initialize(arg0);
    }

    private void initialize(final OnBoard2Fragment arg0) {
      this.onBoard2VMProvider = OnBoard2VM_Factory.create(providesPremiumHelperProvider, providesSubscriptionListenerProvider, premiumPanelsCounterProvider);
      this.bindVM$premium_releaseProvider = DoubleCheck.provider((Provider) onBoard2VMProvider);
    }

    private OnBoard2Fragment injectOnBoard2Fragment(OnBoard2Fragment instance) {
      FragmentBaseVmDagger_MembersInjector.injectModelFactory(instance, viewModelFactory());
      FragmentBaseVmDagger_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      PremiumPanelFragment_MembersInjector.injectConfiguration(instance, DaggerApplicationComponent.this.providesConfigurationPanelsProvider.get());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(OnBoard2VM.class, (Provider) bindVM$premium_releaseProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(OnBoard2Fragment fragment) {
      injectOnBoard2Fragment(fragment);
    }

  }

  /**
   * Same wiring as OnBoard2 but for OnBoardNeonVM. Its cached-provider field shares a name with
   * OnBoard2's, but the two belong to different classes and never share an instance.
   */
  private final class OnBoardNeonFragmentSubcomponentImpl implements FragmentPremiumPanelsBuilder_OnBoardNeonFragment.OnBoardNeonFragmentSubcomponent {
    private Provider<OnBoardNeonVM> onBoardNeonVMProvider;

    private Provider<ViewModel> bindVM$premium_releaseProvider;

    private OnBoardNeonFragmentSubcomponentImpl(OnBoardNeonFragment arg0) {
      initialize(arg0);
    }

    private void initialize(final OnBoardNeonFragment arg0) {
      this.onBoardNeonVMProvider = OnBoardNeonVM_Factory.create(providesPremiumHelperProvider, providesSubscriptionListenerProvider, premiumPanelsCounterProvider);
      this.bindVM$premium_releaseProvider = DoubleCheck.provider((Provider) onBoardNeonVMProvider);
    }

    @Override
    public void inject(OnBoardNeonFragment arg0) {
      injectOnBoardNeonFragment(arg0);
    }

    private OnBoardNeonFragment injectOnBoardNeonFragment(OnBoardNeonFragment instance) {
      FragmentBaseVmDagger_MembersInjector.injectModelFactory(instance, viewModelFactory());
      FragmentBaseVmDagger_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      PremiumPanelFragment_MembersInjector.injectConfiguration(instance, providesConfigurationPanelsProvider.get());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(OnBoardNeonVM.class, (Provider) bindVM$premium_releaseProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

  }

  private final class OnBoardNeonFragmentSubcomponentFactory implements FragmentPremiumPanelsBuilder_OnBoardNeonFragment.OnBoardNeonFragmentSubcomponent.Factory {
    @Override
    public FragmentPremiumPanelsBuilder_OnBoardNeonFragment.OnBoardNeonFragmentSubcomponent create(
        OnBoardNeonFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new OnBoardNeonFragmentSubcomponentImpl(arg0);
    }

  }

  /**
   * Child injector for one HtmlPremiumFragmentPreCharge. It binds both HTML panel view models,
   * neither cached within the child.
   */
  private final class HtmlPremiumFragmentPreChargeSubcomponentImpl implements FragmentPremiumPanelsBuilder_HtmlPremiumFragmentPreCharge.HtmlPremiumFragmentPreChargeSubcomponent {
    private Provider<VMHtmlPremiumPanel> vMHtmlPremiumPanelProvider;

    private Provider<VMHtmlPremiumPanelPreCharge> vMHtmlPremiumPanelPreChargeProvider;

    private HtmlPremiumFragmentPreChargeSubcomponentImpl(HtmlPremiumFragmentPreCharge arg0) {
      initialize(arg0);
    }

    private void initialize(final HtmlPremiumFragmentPreCharge arg0) {
      // Both HTML view models take the same five providers: PremiumHelper, the subscription
      // listener, the panels counter, Gson and the HTML bucket preferences.
      this.vMHtmlPremiumPanelProvider = VMHtmlPremiumPanel_Factory.create(providesPremiumHelperProvider, providesSubscriptionListenerProvider, premiumPanelsCounterProvider, provideGsonProvider, provideHtmlBucketProvider);
      this.vMHtmlPremiumPanelPreChargeProvider = VMHtmlPremiumPanelPreCharge_Factory.create(providesPremiumHelperProvider, providesSubscriptionListenerProvider, premiumPanelsCounterProvider, provideGsonProvider, provideHtmlBucketProvider);
    }

    @Override
    public void inject(HtmlPremiumFragmentPreCharge arg0) {
      injectHtmlPremiumFragmentPreCharge(arg0);
    }

    private HtmlPremiumFragmentPreCharge injectHtmlPremiumFragmentPreCharge(
        HtmlPremiumFragmentPreCharge instance) {
      FragmentBaseVmDagger_MembersInjector.injectModelFactory(instance, viewModelFactory());
      FragmentBaseVmDagger_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      PremiumPanelFragment_MembersInjector.injectConfiguration(instance, providesConfigurationPanelsProvider.get());
      // Gson comes from calling the module's provision method on the retained applicationModule
      // rather than from provideGsonProvider. Both routes run the same module method, and neither
      // caches at this level.
      HtmlPremiumFragmentBaseParent_MembersInjector.injectGson(instance, ApplicationModule_ProvideGsonFactory.provideGson(applicationModule));
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(VMHtmlPremiumPanel.class, (Provider) vMHtmlPremiumPanelProvider, VMHtmlPremiumPanelPreCharge.class, (Provider) vMHtmlPremiumPanelPreChargeProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

  }

  private final class HtmlPremiumFragmentPreChargeSubcomponentFactory implements FragmentPremiumPanelsBuilder_HtmlPremiumFragmentPreCharge.HtmlPremiumFragmentPreChargeSubcomponent.Factory {
    @Override
    public FragmentPremiumPanelsBuilder_HtmlPremiumFragmentPreCharge.HtmlPremiumFragmentPreChargeSubcomponent create(
        HtmlPremiumFragmentPreCharge arg0) {
      Preconditions.checkNotNull(arg0);
      return new HtmlPremiumFragmentPreChargeSubcomponentImpl(arg0);
    }

  }

  /**
   * Same bindings as the pre-charge child, attached to HtmlPremiumFragment. The two fragment
   * classes differ only in which one this injector receives.
   */
  private final class HtmlPremiumFragmentSubcomponentImpl implements FragmentPremiumPanelsBuilder_HtmlPremiumFragment.HtmlPremiumFragmentSubcomponent {
    private Provider<VMHtmlPremiumPanel> vMHtmlPremiumPanelProvider;

    private Provider<VMHtmlPremiumPanelPreCharge> vMHtmlPremiumPanelPreChargeProvider;

    private HtmlPremiumFragmentSubcomponentImpl(HtmlPremiumFragment arg0) {
      initialize(arg0);
    }

    private void initialize(final HtmlPremiumFragment arg0) {
      this.vMHtmlPremiumPanelProvider = VMHtmlPremiumPanel_Factory.create(providesPremiumHelperProvider, providesSubscriptionListenerProvider, premiumPanelsCounterProvider, provideGsonProvider, provideHtmlBucketProvider);
      this.vMHtmlPremiumPanelPreChargeProvider = VMHtmlPremiumPanelPreCharge_Factory.create(providesPremiumHelperProvider, providesSubscriptionListenerProvider, premiumPanelsCounterProvider, provideGsonProvider, provideHtmlBucketProvider);
    }

    @Override
    public void inject(HtmlPremiumFragment arg0) {
      injectHtmlPremiumFragment(arg0);
    }

    private HtmlPremiumFragment injectHtmlPremiumFragment(HtmlPremiumFragment instance) {
      FragmentBaseVmDagger_MembersInjector.injectModelFactory(instance, viewModelFactory());
      FragmentBaseVmDagger_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      PremiumPanelFragment_MembersInjector.injectConfiguration(instance, providesConfigurationPanelsProvider.get());
      // Same direct Gson call on applicationModule as the pre-charge injector; this is the second
      // of the two reasons that field is kept.
      HtmlPremiumFragmentBaseParent_MembersInjector.injectGson(instance, ApplicationModule_ProvideGsonFactory.provideGson(applicationModule));
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(VMHtmlPremiumPanel.class, (Provider) vMHtmlPremiumPanelProvider, VMHtmlPremiumPanelPreCharge.class, (Provider) vMHtmlPremiumPanelPreChargeProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

  }

  private final class HtmlPremiumFragmentSubcomponentFactory implements FragmentPremiumPanelsBuilder_HtmlPremiumFragment.HtmlPremiumFragmentSubcomponent.Factory {
    @Override
    public FragmentPremiumPanelsBuilder_HtmlPremiumFragment.HtmlPremiumFragmentSubcomponent create(
        HtmlPremiumFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new HtmlPremiumFragmentSubcomponentImpl(arg0);
    }

  }

  private final class TransparentActivityFromFragmentSubcomponentFactory implements ActivityPremiumBuilder_TransparentActivityFromFragment.TransparentActivityFromFragmentSubcomponent.Factory {
    @Override
    public ActivityPremiumBuilder_TransparentActivityFromFragment.TransparentActivityFromFragmentSubcomponent create(
        TransparentActivityFromFragment activity) {
      Preconditions.checkNotNull(activity);
      return new TransparentActivityFromFragmentSubcomponentImpl(activity);
    }

  }

  private final class DialogActivityFromFragmentSubcomponentFactory implements ActivityPremiumBuilder_DialogActivityFromFragment.DialogActivityFromFragmentSubcomponent.Factory {
    @Override
    public ActivityPremiumBuilder_DialogActivityFromFragment.DialogActivityFromFragmentSubcomponent create(DialogActivityFromFragment activity) {
      Preconditions.checkNotNull(activity);
      return new DialogActivityFromFragmentSubcomponentImpl(activity);
    }

  }

  private final class ActivityFromFragmentSubcomponentFactory implements ActivityPremiumBuilder_ActivityFromFragment.ActivityFromFragmentSubcomponent.Factory {
    @Override
    public ActivityPremiumBuilder_ActivityFromFragment.ActivityFromFragmentSubcomponent create(ActivityFromFragment activity) {
      Preconditions.checkNotNull(activity);
      return new ActivityFromFragmentSubcomponentImpl(activity);
    }

  }

  private final class OpeningFragmentSubcomponentFactory implements FragmentPremiumPanelsBuilder_OpeningFragment.OpeningFragmentSubcomponent.Factory {
    @Override
    public FragmentPremiumPanelsBuilder_OpeningFragment.OpeningFragmentSubcomponent create(OpeningFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OpeningFragmentSubcomponentImpl(fragment);
    }

  }

  private final class OnBoard2FragmentSubcomponentFactory implements FragmentPremiumPanelsBuilder_OnBoard2Fragment.OnBoard2FragmentSubcomponent.Factory {
    @Override
    public FragmentPremiumPanelsBuilder_OnBoard2Fragment.OnBoard2FragmentSubcomponent create(OnBoard2Fragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OnBoard2FragmentSubcomponentImpl(fragment);
    }

  }

  private final class OnBoardFragmentSubcomponentFactory implements FragmentPremiumPanelsBuilder_OnBoardFragment.OnBoardFragmentSubcomponent.Factory {
    @Override
    public FragmentPremiumPanelsBuilder_OnBoardFragment.OnBoardFragmentSubcomponent create(OnBoardFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OnBoardFragmentSubcomponentImpl(fragment);
    }

  }

  private final class SliderFragmentSubcomponentFactory implements FragmentPremiumPanelsBuilder_SliderFragment.SliderFragmentSubcomponent.Factory {
    @Override
    public FragmentPremiumPanelsBuilder_SliderFragment.SliderFragmentSubcomponent create(SliderFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SliderFragmentSubcomponentImpl(fragment);
    }

  }

  private final class CompleteAccessFragmentSubcomponentFactory implements FragmentPremiumPanelsBuilder_CompleteAccessFragment.CompleteAccessFragmentSubcomponent.Factory {
    @Override
    public FragmentPremiumPanelsBuilder_CompleteAccessFragment.CompleteAccessFragmentSubcomponent create(CompleteAccessFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CompleteAccessFragmentSubcomponentImpl(fragment);
    }

  }

  /**
   * Child injector for one TransparentActivityFromFragment. It has no view model map, because the
   * class's base uses the plain activity injector rather than the VM-aware one.
   */
  private final class TransparentActivityFromFragmentSubcomponentImpl implements ActivityPremiumBuilder_TransparentActivityFromFragment.TransparentActivityFromFragmentSubcomponent {
    private TransparentActivityFromFragmentSubcomponentImpl(TransparentActivityFromFragment activity) {
    }

    private TransparentActivityFromFragment injectTransparentActivityFromFragment(
        TransparentActivityFromFragment instance) {
      // Only the dispatching injector and PremiumHelper are set. The injector lets the fragment
      // hosted by this activity find its own child injector through the same 37-entry map.
      ActivityBaseDagger_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      ActivityFromFragment_MembersInjector.injectPremiumHelper(instance, DaggerApplicationComponent.this.providesPremiumHelperProvider.get());
      return instance;
    }

    @Override
    public void inject(TransparentActivityFromFragment activity) {
      injectTransparentActivityFromFragment(activity);
    }

  }

  /**
   * Same two-field wiring as the transparent variant, for the dialog-styled host activity.
   */
  private final class DialogActivityFromFragmentSubcomponentImpl implements ActivityPremiumBuilder_DialogActivityFromFragment.DialogActivityFromFragmentSubcomponent {
    private DialogActivityFromFragmentSubcomponentImpl(DialogActivityFromFragment activity) {
    }

    private DialogActivityFromFragment injectDialogActivityFromFragment(
        DialogActivityFromFragment instance) {
      ActivityBaseDagger_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      ActivityFromFragment_MembersInjector.injectPremiumHelper(instance, DaggerApplicationComponent.this.providesPremiumHelperProvider.get());
      return instance;
    }

    @Override
    public void inject(DialogActivityFromFragment activity) {
      injectDialogActivityFromFragment(activity);
    }

  }

  /**
   * Same two-field wiring, for the plain host activity. All three host activities share one cached
   * PremiumHelper.
   */
  private final class ActivityFromFragmentSubcomponentImpl implements ActivityPremiumBuilder_ActivityFromFragment.ActivityFromFragmentSubcomponent {
    private ActivityFromFragmentSubcomponentImpl(ActivityFromFragment activity) {
    }

    private ActivityFromFragment injectActivityFromFragment(ActivityFromFragment instance) {
      ActivityBaseDagger_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      ActivityFromFragment_MembersInjector.injectPremiumHelper(instance, DaggerApplicationComponent.this.providesPremiumHelperProvider.get());
      return instance;
    }

    @Override
    public void inject(ActivityFromFragment activity) {
      injectActivityFromFragment(activity);
    }

  }

  /**
   * Child injector for one OpeningFragment. OpeningPanelVM is built from PremiumHelper, the
   * subscription listener and the panels counter, and cached within this child.
   */
  private final class OpeningFragmentSubcomponentImpl implements FragmentPremiumPanelsBuilder_OpeningFragment.OpeningFragmentSubcomponent {
    private Provider<OpeningPanelVM> openingPanelVMProvider;

    private Provider<ViewModel> bindVMOpening$premium_releaseProvider;

    private OpeningFragmentSubcomponentImpl(OpeningFragment fragmentParam) {

      initialize(fragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final OpeningFragment fragmentParam) {
      this.openingPanelVMProvider = OpeningPanelVM_Factory.create(DaggerApplicationComponent.this.providesPremiumHelperProvider, DaggerApplicationComponent.this.providesSubscriptionListenerProvider, DaggerApplicationComponent.this.premiumPanelsCounterProvider);
      this.bindVMOpening$premium_releaseProvider = DoubleCheck.provider((Provider) this.openingPanelVMProvider);
    }

    private OpeningFragment injectOpeningFragment(OpeningFragment instance) {
      FragmentBaseVmDagger_MembersInjector.injectModelFactory(instance, viewModelFactory());
      FragmentBaseVmDagger_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // As with the other premium panels, the cached ConfigurationPanels is injected after the two
      // VM-base fields.
      PremiumPanelFragment_MembersInjector.injectConfiguration(instance, DaggerApplicationComponent.this.providesConfigurationPanelsProvider.get());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(OpeningPanelVM.class, (Provider) bindVMOpening$premium_releaseProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(OpeningFragment fragment) {
      injectOpeningFragment(fragment);
    }

  }

  /**
   * Child injector for one OnBoardFragment, caching a VMOnBoard built from the same three premium
   * inputs as the opening panel.
   */
  private final class OnBoardFragmentSubcomponentImpl implements FragmentPremiumPanelsBuilder_OnBoardFragment.OnBoardFragmentSubcomponent {
    private Provider<VMOnBoard> vMOnBoardProvider;

    private Provider<ViewModel> bindVMOnBoard$premium_releaseProvider;

    private OnBoardFragmentSubcomponentImpl(OnBoardFragment fragmentParam) {

      initialize(fragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final OnBoardFragment fragmentParam) {
      this.vMOnBoardProvider = VMOnBoard_Factory.create(DaggerApplicationComponent.this.providesPremiumHelperProvider, DaggerApplicationComponent.this.providesSubscriptionListenerProvider, DaggerApplicationComponent.this.premiumPanelsCounterProvider);
      this.bindVMOnBoard$premium_releaseProvider = DoubleCheck.provider((Provider) this.vMOnBoardProvider);
    }

    private OnBoardFragment injectOnBoardFragment(OnBoardFragment instance) {
      FragmentBaseVmDagger_MembersInjector.injectModelFactory(instance, viewModelFactory());
      FragmentBaseVmDagger_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      PremiumPanelFragment_MembersInjector.injectConfiguration(instance, DaggerApplicationComponent.this.providesConfigurationPanelsProvider.get());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(VMOnBoard.class, (Provider) bindVMOnBoard$premium_releaseProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(OnBoardFragment fragment) {
      injectOnBoardFragment(fragment);
    }

  }

  /**
   * Child injector for one SliderFragment, caching a SliderPanelVM built from the same three
   * premium inputs.
   */
  private final class SliderFragmentSubcomponentImpl implements FragmentPremiumPanelsBuilder_SliderFragment.SliderFragmentSubcomponent {
    private Provider<SliderPanelVM> sliderPanelVMProvider;

    private Provider<ViewModel> bindVMSlider$premium_releaseProvider;

    private SliderFragmentSubcomponentImpl(SliderFragment fragmentParam) {

      initialize(fragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SliderFragment fragmentParam) {
      this.sliderPanelVMProvider = SliderPanelVM_Factory.create(DaggerApplicationComponent.this.providesPremiumHelperProvider, DaggerApplicationComponent.this.providesSubscriptionListenerProvider, DaggerApplicationComponent.this.premiumPanelsCounterProvider);
      this.bindVMSlider$premium_releaseProvider = DoubleCheck.provider((Provider) this.sliderPanelVMProvider);
    }

    private SliderFragment injectSliderFragment(SliderFragment instance) {
      FragmentBaseVmDagger_MembersInjector.injectModelFactory(instance, viewModelFactory());
      FragmentBaseVmDagger_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      PremiumPanelFragment_MembersInjector.injectConfiguration(instance, DaggerApplicationComponent.this.providesConfigurationPanelsProvider.get());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(SliderPanelVM.class, (Provider) bindVMSlider$premium_releaseProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(SliderFragment fragment) {
      injectSliderFragment(fragment);
    }

  }

  /**
   * Child injector for one CompleteAccessFragment, caching a CompleteAccessPanelVM built from
   * PremiumHelper, the subscription listener and the panels counter. Its injection sets the same
   * three fields as the other premium panel children.
   */
  private final class CompleteAccessFragmentSubcomponentImpl implements FragmentPremiumPanelsBuilder_CompleteAccessFragment.CompleteAccessFragmentSubcomponent {
    private Provider<CompleteAccessPanelVM> completeAccessPanelVMProvider;

    private Provider<ViewModel> bindVMCompleteAccess$premium_releaseProvider;

    private CompleteAccessFragmentSubcomponentImpl(CompleteAccessFragment fragmentParam) {

      initialize(fragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final CompleteAccessFragment fragmentParam) {
      this.completeAccessPanelVMProvider = CompleteAccessPanelVM_Factory.create(DaggerApplicationComponent.this.providesPremiumHelperProvider, DaggerApplicationComponent.this.providesSubscriptionListenerProvider, DaggerApplicationComponent.this.premiumPanelsCounterProvider);
      this.bindVMCompleteAccess$premium_releaseProvider = DoubleCheck.provider((Provider) this.completeAccessPanelVMProvider);
    }

    private CompleteAccessFragment injectCompleteAccessFragment(CompleteAccessFragment instance) {
      FragmentBaseVmDagger_MembersInjector.injectModelFactory(instance, viewModelFactory());
      FragmentBaseVmDagger_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      PremiumPanelFragment_MembersInjector.injectConfiguration(instance, DaggerApplicationComponent.this.providesConfigurationPanelsProvider.get());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(CompleteAccessPanelVM.class, (Provider) bindVMCompleteAccess$premium_releaseProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(CompleteAccessFragment fragment) {
      injectCompleteAccessFragment(fragment);
    }

  }
}
