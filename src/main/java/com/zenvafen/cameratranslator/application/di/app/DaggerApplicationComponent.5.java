package com.zenvafen.cameratranslator.application.di.app;
import android.content.Context;

import androidx.lifecycle.ViewModel;
import com.sellevex.app.sections.screenshot.ScreenShotPreviewActivity;
import com.sellevex.app.sections.screenshot.di.ScreenShotPreviewBuilder_ScreenShotPreviewActivity;
import com.sellevex.dagger.activity.ActivityBaseVmDagger_MembersInjector;
import com.sellevex.dagger.factory.ViewModelFactory;
import com.sellevex.dagger.fragment.FragmentBaseVmDagger_MembersInjector;
import com.sellevex.ocr.core.CloudVision;
import com.sellevex.ocr.core.helper.yuv.YuvToRgbConverter;
import com.sellevex.premium.PremiumHelper;
import com.sellevex.sound.tts.file.TtsFileCreator;
import com.sellevex.sound.tts.speaker.single.TtsSpeakerCoroutineSingle;
import com.google.common.collect.ImmutableMap;
import com.zenvafen.cameratranslator.common.base.ActivityBaseApp_MembersInjector;
import com.zenvafen.cameratranslator.common.base.FragmentAppBase_MembersInjector;
import com.zenvafen.cameratranslator.common.repositories.ads.AdsHelpers;
import com.zenvafen.cameratranslator.common.repositories.ads.fullscreen.FullScreenAdRepository;
import com.zenvafen.cameratranslator.common.repositories.analytics.AnalyticsTrackers;
import com.zenvafen.cameratranslator.common.repositories.pref.PrefBaseRepository;
import com.zenvafen.cameratranslator.repositories.clipboard.ClipboardRepository;
import com.zenvafen.cameratranslator.repositories.config.ConfigAppRepository;
import com.zenvafen.cameratranslator.repositories.config.remote.ConfigRepository;
import com.zenvafen.cameratranslator.repositories.conversor.Conversor;
import com.zenvafen.cameratranslator.repositories.file.FileHistoryRepository;
import com.zenvafen.cameratranslator.repositories.file.FileRepository;
import com.zenvafen.cameratranslator.repositories.limit.LimitRepository;
import com.zenvafen.cameratranslator.repositories.network.NetworkRepository;
import com.zenvafen.cameratranslator.repositories.pdf.PdfRepository;
import com.zenvafen.cameratranslator.repositories.translate.TranslateCoroutineRepository;
import com.zenvafen.cameratranslator.repositoriesdi.modules.ClipboardModule;
import com.zenvafen.cameratranslator.repositoriesdi.modules.ClipboardModule_ProvideClipRepositoryFactory;
import com.zenvafen.cameratranslator.repositoriesdi.modules.ConvertModule;
import com.zenvafen.cameratranslator.repositoriesdi.modules.ConvertModule_ProvideConvertFactory;
import com.zenvafen.cameratranslator.repositoriesdi.modules.HistoryDocumentModule;
import com.zenvafen.cameratranslator.repositoriesdi.modules.HistoryDocumentModule_ProvideHistoryDocumentsFactory;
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
import com.zenvafen.cameratranslator.sections.image.ocr.OcrActivity;
import com.zenvafen.cameratranslator.sections.image.ocr.di.OcrBuilder_Activity;
import com.zenvafen.cameratranslator.sections.image.ocr.di.OcrModule;
import com.zenvafen.cameratranslator.sections.image.ocr.di.OcrModule_ProvidesCloudVisionFactory;
import com.zenvafen.cameratranslator.sections.image.ocr.vm.VMOcr;
import com.zenvafen.cameratranslator.sections.image.ocr.vm.VMOcr_Factory;
import com.zenvafen.helper.translate.LanguageHelper;
import com.zenvafen.helper.translate.language.LanguageHistoryV2;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

/**
 * Application-level Dagger component: it holds the shared providers and builds one subcomponent
 * per injected activity or fragment, each wiring its own view model map into a ViewModelFactory.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Context> provideContextProvider;

  private Provider<LanguageHistoryV2> provideLanguageHistoryV2HelperProvider;

  private Provider<LanguageHelper> provideLanguageHelperProvider;

  private Provider<Boolean> isGooglePlayServicesAvailableProvider;

  private Provider<NetworkRepository> provideNetworkRepositoryProvider;

  private Provider<LimitRepository> provideLimitRepositoryProvider;

  private Provider<FullScreenAdRepository> provideFullScreenAdRepositoryProvider;

  private Provider<AnalyticsTrackers> provideAnalyticsTrackersProvider;

  private Provider<TranslateCoroutineRepository> provideTranslateCoroutineRepositoryProvider;

  private Provider<PrefBaseRepository> providePrefUtilityProvider;

  private Provider<AdsHelpers> provideAdsHelpersProvider;

  private Provider<ConfigRepository> providesConfigRepositoryProvider;

  private Provider<ConfigAppRepository> providesConfigAppRepositoryProvider;

  private Provider<PremiumHelper> providesPremiumHelperProvider;

  private Provider<FileRepository> providesFileRepositoryProvider;

  private Provider<PdfRepository> providesPdfRepositoryProvider;

  private Provider<YuvToRgbConverter> provideYuvConverterProvider;

  private Provider<TtsSpeakerCoroutineSingle> provideTtsSpeakerCoroutineSingleProvider;

  private Provider<TtsFileCreator> provideTtsFileCreatorProvider;

  private final class PageSelectorActivitySubcomponentFactory implements PageSelectorBuilder_PageSelectorActivity.PageSelectorActivitySubcomponent.Factory {
    @Override
    public PageSelectorBuilder_PageSelectorActivity.PageSelectorActivitySubcomponent create(
        PageSelectorActivity arg0) {
      // A null activity fails here, before any subcomponent or provider is built.
      Preconditions.checkNotNull(arg0);
      return new PageSelectorActivitySubcomponentImpl(arg0);
    }
  }

  private final class ScreenShotPreviewActivitySubcomponentFactory implements ScreenShotPreviewBuilder_ScreenShotPreviewActivity.ScreenShotPreviewActivitySubcomponent.Factory {
    @Override
    public ScreenShotPreviewBuilder_ScreenShotPreviewActivity.ScreenShotPreviewActivitySubcomponent create(
        ScreenShotPreviewActivity arg0) {
      // Rejects a null activity before building the subcomponent.
      Preconditions.checkNotNull(arg0);
      return new ScreenShotPreviewActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Subcomponent for PageSelectorActivity; it adds only the page selector view model on top of the
   * application providers.
   */
  private final class PageSelectorActivitySubcomponentImpl implements PageSelectorBuilder_PageSelectorActivity.PageSelectorActivitySubcomponent {
    private Provider<VMPageSelector> vMPageSelectorProvider;

    private PageSelectorActivitySubcomponentImpl(PageSelectorActivity arg0) {
      initialize(arg0);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final PageSelectorActivity arg0) {
      // The page selector view model takes only application-level providers, so this subcomponent
      // owns no scoped state of its own.
      this.vMPageSelectorProvider = VMPageSelector_Factory.create(DaggerApplicationComponent.this.providesPremiumHelperProvider, DaggerApplicationComponent.this.providesPdfRepositoryProvider, DaggerApplicationComponent.this.providesFileRepositoryProvider, DaggerApplicationComponent.this.provideLimitRepositoryProvider);
    }

    @Override
    public void inject(PageSelectorActivity arg0) {
      injectPageSelectorActivity(arg0);
    }

    private PageSelectorActivity injectPageSelectorActivity(PageSelectorActivity instance) {
      // A new ViewModelFactory and map are created on every injection, but they wrap the same
      // providers held by this subcomponent.
      ActivityBaseVmDagger_MembersInjector.injectModelFactory(instance, viewModelFactory());
      ActivityBaseVmDagger_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // Each get on an application provider is resolved at injection time; whether the value is
      // shared depends on how that provider was set up in the application component.
      ActivityBaseApp_MembersInjector.injectPrefUtility(instance, DaggerApplicationComponent.this.providePrefUtilityProvider.get());
      ActivityBaseApp_MembersInjector.injectAdsHelpers(instance, DaggerApplicationComponent.this.provideAdsHelpersProvider.get());
      // The Google Play services flag is read once per injection and stored in the activity, so a
      // later change is not seen until the next injection.
      ActivityBaseApp_MembersInjector.injectIsGoogleApp(instance, DaggerApplicationComponent.this.isGooglePlayServicesAvailableProvider.get());
      ActivityBaseApp_MembersInjector.injectFullScreenAdRepository(instance, DaggerApplicationComponent.this.provideFullScreenAdRepositoryProvider.get());
      ActivityBaseApp_MembersInjector.injectTrackers(instance, DaggerApplicationComponent.this.provideAnalyticsTrackersProvider.get());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The factory map holds a single entry; requesting any other ViewModel class from this
      // factory finds no provider for it.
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
      // A null fragment is rejected before the modules are created.
      Preconditions.checkNotNull(arg0);
      // Fresh module instances are made for every fragment subcomponent, so the scoped providers
      // built from them in initialize live only as long as that subcomponent.
      return new DocumentsFragmentSubcomponentImpl(new ConvertModule(), new HistoryDocumentModule(), arg0);
    }
  }

  /**
   * Subcomponent for DocumentsFragment; it owns a scoped converter, history repository and view
   * model.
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
      // DoubleCheck makes the converter a single instance per subcomponent, so VMDocuments
      // instances created from this subcomponent share one Conversor rather than each building its
      // own.
      this.provideConvertProvider = DoubleCheck.provider(ConvertModule_ProvideConvertFactory.create(convertModuleParam, DaggerApplicationComponent.this.provideContextProvider, DaggerApplicationComponent.this.providesConfigRepositoryProvider, DaggerApplicationComponent.this.providesFileRepositoryProvider));
      // Scoped per subcomponent, so this FileHistoryRepository is not shared with the one built by
      // the recent documents subcomponent; each opened DocumentsFragment subcomponent gets its
      // own.
      this.provideHistoryDocumentsProvider = DoubleCheck.provider(HistoryDocumentModule_ProvideHistoryDocumentsFactory.create(historyDocumentModuleParam, DaggerApplicationComponent.this.provideContextProvider));
      this.vMDocumentsProvider = VMDocuments_Factory.create(DaggerApplicationComponent.this.providesPremiumHelperProvider, provideConvertProvider, provideHistoryDocumentsProvider, DaggerApplicationComponent.this.provideNetworkRepositoryProvider, DaggerApplicationComponent.this.providesFileRepositoryProvider);
      // The view model is scoped once here on top of the unscoped factory, so every
      // ViewModelFactory built by this subcomponent hands out the same VMDocuments; the page
      // selector and OCR subcomponents register their raw factories instead and get a new view
      // model per provider call.
      this.bindVMDocuments$documents_releaseProvider = DoubleCheck.provider((Provider) vMDocumentsProvider);
    }

    @Override
    public void inject(DocumentsFragment arg0) {
      injectDocumentsFragment(arg0);
    }

    private DocumentsFragment injectDocumentsFragment(DocumentsFragment instance) {
      FragmentBaseVmDagger_MembersInjector.injectModelFactory(instance, viewModelFactory());
      FragmentBaseVmDagger_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      FragmentAppBase_MembersInjector.injectPrefUtility(instance, DaggerApplicationComponent.this.providePrefUtilityProvider.get());
      // The fragment base takes no full screen ad repository, unlike the activity base; ad helpers
      // are instead injected by the fragment's own members injector below.
      FragmentAppBase_MembersInjector.injectIsGoogleApp(instance, DaggerApplicationComponent.this.isGooglePlayServicesAvailableProvider.get());
      FragmentAppBase_MembersInjector.injectTrackers(instance, DaggerApplicationComponent.this.provideAnalyticsTrackersProvider.get());
      DocumentsFragment_MembersInjector.injectAdsHelpers(instance, DaggerApplicationComponent.this.provideAdsHelpersProvider.get());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Only VMDocuments is registered, so the fragment's factory can build nothing else.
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
      // Rejects a null fragment before building the subcomponent.
      Preconditions.checkNotNull(arg0);
      // A new HistoryDocumentModule per subcomponent keeps the history repository tied to this
      // fragment's subcomponent, not to the application.
      return new DocumentsRecentFragmentSubcomponentImpl(new HistoryDocumentModule(), arg0);
    }
  }

  /**
   * Subcomponent for DocumentsRecentFragment; it owns a scoped history repository and view model.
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
      // Its own scoped FileHistoryRepository, separate from the one in the documents subcomponent
      // even though both come from HistoryDocumentModule with the same context provider.
      this.provideHistoryDocumentsProvider = DoubleCheck.provider(HistoryDocumentModule_ProvideHistoryDocumentsFactory.create(historyDocumentModuleParam, DaggerApplicationComponent.this.provideContextProvider));
      this.vMDocumentsRecentsProvider = VMDocumentsRecents_Factory.create(DaggerApplicationComponent.this.providesPremiumHelperProvider, provideHistoryDocumentsProvider, DaggerApplicationComponent.this.providesFileRepositoryProvider);
      // Scoped here so repeated lookups through the factory map return the same VMDocumentsRecents
      // for the life of this subcomponent.
      this.bindVMDocumentsRecents$recents_releaseProvider = DoubleCheck.provider((Provider) vMDocumentsRecentsProvider);
    }

    @Override
    public void inject(DocumentsRecentFragment arg0) {
      injectDocumentsRecentFragment(arg0);
    }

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
      // Only VMDocumentsRecents is registered for this fragment's factory.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(VMDocumentsRecents.class, (Provider) bindVMDocumentsRecents$recents_releaseProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }
  }

  /**
   * Subcomponent for OcrActivity; it owns scoped CloudVision and clipboard instances and builds
   * VMOcr from them plus many application providers.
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
      // CloudVision and the clipboard repository are scoped to this subcomponent, while the view
      // model factory below stays unscoped and reuses these two single instances each time it
      // builds a VMOcr.
      this.providesCloudVisionProvider = DoubleCheck.provider(OcrModule_ProvidesCloudVisionFactory.create(ocrModuleParam, DaggerApplicationComponent.this.provideContextProvider, DaggerApplicationComponent.this.providesConfigRepositoryProvider, DaggerApplicationComponent.this.provideYuvConverterProvider));
      this.provideClipRepositoryProvider = DoubleCheck.provider(ClipboardModule_ProvideClipRepositoryFactory.create(clipboardModuleParam, DaggerApplicationComponent.this.provideContextProvider));
      // The argument order must match the VMOcr_Factory.create signature exactly; several
      // arguments share provider types at the application level, so a swap could still type-check
      // only where the types happen to match.
      this.vMOcrProvider = VMOcr_Factory.create(DaggerApplicationComponent.this.providesPremiumHelperProvider, providesCloudVisionProvider, DaggerApplicationComponent.this.providesFileRepositoryProvider, provideClipRepositoryProvider, DaggerApplicationComponent.this.provideLanguageHistoryV2HelperProvider, DaggerApplicationComponent.this.provideNetworkRepositoryProvider, DaggerApplicationComponent.this.provideLanguageHelperProvider, DaggerApplicationComponent.this.provideTtsSpeakerCoroutineSingleProvider, DaggerApplicationComponent.this.provideTtsFileCreatorProvider, DaggerApplicationComponent.this.provideTranslateCoroutineRepositoryProvider, DaggerApplicationComponent.this.providesConfigAppRepositoryProvider, DaggerApplicationComponent.this.providesConfigRepositoryProvider, DaggerApplicationComponent.this.provideLimitRepositoryProvider);
    }

    @Override
    public void inject(OcrActivity arg0) {
      injectOcrActivity(arg0);
    }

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
      // Only VMOcr is registered; the raw provider means each get builds a new VMOcr.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(VMOcr.class, (Provider) vMOcrProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }
  }
}
