/*
 * Wires the app's object graph as a root component with a chain of nested components. The root
 * builds one memoized provider per AppModule binding. A caller gets the root from Builder, then
 * goes down by calling plus with a TtsModule, then an SttModule, then a ConnectModule, and finally
 * a ChatSessionModule or a TalkModule. Each nested class is an inner class and reads the provider
 * fields of the classes around it, so a deeper component reuses its parents' instances. Every
 * binding is wrapped in DoubleCheck and is one object per component instance, while presenters are
 * built fresh on each request and screens get their fields through the inject methods.
 */
package com.sellevex.translateconnect.dependencyInjection.application;

import android.content.Context;

import com.sellevex.helper.tooltips.TooltipRepository;
import com.sellevex.premium.PremiumHelper;
import com.sellevex.sound.tts.failover.RobustTts;
import com.sellevex.translateconnect.app.changepassword.presenter.ChangePasswordPresenter;
import com.sellevex.translateconnect.app.changepassword.presenter.ChangePasswordPresenter_Factory;
import com.sellevex.translateconnect.app.changepassword.presenter.ChangePasswordPresenter_MembersInjector;
import com.sellevex.translateconnect.app.connect.TalkVMFactory;
import com.sellevex.translateconnect.app.connect.TranslateConnectVMFactory;
import com.sellevex.translateconnect.app.forgotpassword.presenter.ForgotPasswordPresenter;
import com.sellevex.translateconnect.app.forgotpassword.presenter.ForgotPasswordPresenter_Factory;
import com.sellevex.translateconnect.app.forgotpassword.presenter.ForgotPasswordPresenter_MembersInjector;
import com.sellevex.translateconnect.app.login.presenter.LoginPresenter;
import com.sellevex.translateconnect.app.login.presenter.LoginPresenter_Factory;
import com.sellevex.translateconnect.app.login.presenter.LoginPresenter_MembersInjector;
import com.sellevex.translateconnect.app.onedevice.presenter.V2VOneDevicePresenter;
import com.sellevex.translateconnect.app.onedevice.presenter.V2VOneDevicePresenter_Factory;
import com.sellevex.translateconnect.app.onedevice.presenter.V2VOneDevicePresenter_MembersInjector;
import com.sellevex.translateconnect.app.onedevice.view.V2VOneDeviceActivity;
import com.sellevex.translateconnect.app.onedevice.view.V2VOneDeviceActivity_MembersInjector;
import com.sellevex.translateconnect.app.onedevice.view.V2VOneDeviceFragment;
import com.sellevex.translateconnect.app.onedevice.view.V2VOneDeviceFragment_MembersInjector;
import com.sellevex.translateconnect.app.push.ChatLauncherHelper;
import com.sellevex.translateconnect.app.push.ChatLauncherHelper_MembersInjector;
import com.sellevex.translateconnect.app.qrcodenew.FragmentQrShareContactBase_MembersInjector;
import com.sellevex.translateconnect.app.qrcodenew.QrScannerShareActivity;
import com.sellevex.translateconnect.app.qrcodenew.QrScannerShareActivity_MembersInjector;
import com.sellevex.translateconnect.app.qrcodenew.qr.FragmentQrReader;
import com.sellevex.translateconnect.app.qrcodenew.share.FragmentShareContact;
import com.sellevex.translateconnect.app.qrcodenew.viewModel.TranslateConnectQrScannerShareVMFactory;
import com.sellevex.translateconnect.app.signup.presenter.SignUpPresenter;
import com.sellevex.translateconnect.app.signup.presenter.SignUpPresenter_Factory;
import com.sellevex.translateconnect.app.signup.presenter.SignUpPresenter_MembersInjector;
import com.sellevex.translateconnect.app.twodevices.view.TranslateConnectFragment;
import com.sellevex.translateconnect.app.twodevices.view.TranslateConnectFragment_MembersInjector;
import com.sellevex.translateconnect.app.twodevices.view.V2VTwoDevicesActivity;
import com.sellevex.translateconnect.app.twodevices.view.V2VTwoDevicesActivity_MembersInjector;
import com.sellevex.translateconnect.app.updateprofile.view.UpdateProfileFragment;
import com.sellevex.translateconnect.app.updateprofile.view.UpdateProfileFragment_MembersInjector;
import com.sellevex.translateconnect.app.updateprofile.viewModel.UpdateProfileVMFactory;
import com.sellevex.translateconnect.app.users.view.V2VUsersFragment;
import com.sellevex.translateconnect.app.users.view.V2VUsersFragment_MembersInjector;
import com.sellevex.translateconnect.app.users.view.viewModel.TranslateConnectUsersVMFactory;
import com.sellevex.translateconnect.app.views.chooseLanguage.ChooseLanguageVMFactory;
import com.sellevex.translateconnect.app.views.login.ActivityLoginSplash;
import com.sellevex.translateconnect.app.views.login.ActivityLoginSplash_MembersInjector;
import com.sellevex.translateconnect.app.views.login.FragmentLoginSplash;
import com.sellevex.translateconnect.app.views.login.FragmentLoginSplash_MembersInjector;
import com.sellevex.translateconnect.app.views.login.LoginSplashVMFactory;
import com.sellevex.translateconnect.core.accountmanager.ConnectAccountManager;
import com.sellevex.translateconnect.core.accountmanager.TranslateToAccountManager;
import com.sellevex.translateconnect.core.accountmanager.V2VSettings;
import com.sellevex.translateconnect.core.firebase.FbRealtimeDbService;
import com.sellevex.translateconnect.core.model.V2VOneDeviceItemsManager;
import com.sellevex.translateconnect.core.net.service.AutenticatorService;
import com.sellevex.translateconnect.core.net.service.TranslateToAuthenticatedService;
import com.sellevex.translateconnect.core.net.service.TranslateToService;
import com.sellevex.translateconnect.core.net.service.TranslateToWebService;
import com.sellevex.translateconnect.core.premium.PremiumPanelIdRepository;
import com.sellevex.translateconnect.core.repositories.TranslateConnectPreferencesRepository;
import com.sellevex.translateconnect.core.repositories.TranslationRepository;
import com.sellevex.translateconnect.core.repositories.TranslationVoiceLocalUserService;
import com.sellevex.translateconnect.core.repositories.UserMetadataRepository;
import com.sellevex.translateconnect.core.repositories.connect.ConnectManagerRepository;
import com.sellevex.translateconnect.core.repositories.tts.SpeechRepository;
import com.sellevex.translateconnect.core.service.ServicesKeysProvider;
import com.sellevex.translateconnect.core.service.voiceToVoice.SpeechToTextService;
import com.sellevex.translateconnect.core.usermanager.TranslateToUserManager;
import com.sellevex.translateconnect.dependencyInjection.connect.ChatSessionComponent;
import com.sellevex.translateconnect.dependencyInjection.connect.ChatSessionModule;
import com.sellevex.translateconnect.dependencyInjection.connect.ChatSessionModule_ProvideConnectManagerRepositoryConnectFactory;
import com.sellevex.translateconnect.dependencyInjection.connect.ChatSessionModule_ProvideConnectVMFactoryFactory;
import com.sellevex.translateconnect.dependencyInjection.connect.ConnectComponent;
import com.sellevex.translateconnect.dependencyInjection.connect.ConnectModule;
import com.sellevex.translateconnect.dependencyInjection.connect.ConnectModule_ProvideTranslateConnectQrScannerShareVMFactoryFactory;
import com.sellevex.translateconnect.dependencyInjection.connect.ConnectModule_ProvideTranslateConnectUsersVMFactoryFactory;
import com.sellevex.translateconnect.dependencyInjection.conversations.TalkComponent;
import com.sellevex.translateconnect.dependencyInjection.conversations.TalkModule;
import com.sellevex.translateconnect.dependencyInjection.conversations.TalkModule_ProvideSpeechToTextServiceFactory;
import com.sellevex.translateconnect.dependencyInjection.conversations.TalkModule_ProvideTalkVMFactoryFactory;
import com.sellevex.translateconnect.dependencyInjection.speechToText.SttComponent;
import com.sellevex.translateconnect.dependencyInjection.speechToText.SttModule;
import com.sellevex.translateconnect.dependencyInjection.speechToText.SttModule_ProvideSpeechStubFactory;
import com.sellevex.translateconnect.dependencyInjection.speechToText.SttModule_ProvideTranslationVoiceServiceFactory;
import com.sellevex.translateconnect.dependencyInjection.textToSpeech.TtsComponent;
import com.sellevex.translateconnect.dependencyInjection.textToSpeech.TtsModule;
import com.sellevex.translateconnect.dependencyInjection.textToSpeech.TtsModule_ProvideSpeechRepositoryFactory;
import com.sellevex.translateconnect.model.ITalkMessagesRepository;
import com.google.cloud.speech.v1p1beta1.SpeechGrpc;
import com.zenvafen.helper.rx.RxScheduler;
import com.zenvafen.helper.settings.IAppSettingsHelper;
import com.zenvafen.helper.speaker.Speaker;
import com.zenvafen.helper.translate.LanguageHelper;
import com.zenvafen.helper.translate.language.LanguageHistoryV2;
import com.zenvafen.helper.utils.AesCryptoHelper;
import com.zenvafen.helper.utils.AppUtil;
import com.zenvafen.helper.voiceprovider.VoiceLanguageProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. The nested component classes read these provider fields directly through their
 * enclosing instance, so every field must be assigned before the first plus call; the private
 * constructor runs initialize first, which ensures that.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Application context, also read by the speech repository, the speech stub, the chat-session
   * connect repository and the speech-to-text service in the nested components.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Scheduler passed both into the Retrofit-backed TranslateToService and straight into the
   * one-device presenter.
   */
  private Provider<RxScheduler> provideRxSchedulerProvider;

  private Provider<ConnectAccountManager> provideConnectAccountManagerProvider;

  /**
   * Authenticator shared by the Retrofit service, the web service and the login splash factory, so
   * all three hold the same authenticator object.
   */
  private Provider<AutenticatorService> provideAuthenticatorServiceProvider;

  /**
   * Built from the scheduler and the authenticator, then handed to the login, sign-up,
   * forgot-password, change-password and one-device presenters.
   */
  private Provider<TranslateToService> provideTranslateToServiceRetrofitProvider;

  private Provider<LoginSplashVMFactory> provideLoginSplashFactoryProvider;

  private Provider<TranslateToWebService> provideTranslateToWebServiceProvider;

  /**
   * Wraps the web service. The user manager, update-profile factory, chat launcher, users factory
   * and chat-session factory all receive this one instance.
   */
  private Provider<TranslateToAuthenticatedService> provideTranslateToAuthenticatedServiceProvider;

  private Provider<TranslateToUserManager> provideTranslateToUserManagerProvider;

  /**
   * Realtime database service shared by the profile factory, the users factory, the chat-session
   * repository and factory, and the one-device presenter.
   */
  private Provider<FbRealtimeDbService> provideFbRealtimeDbServiceProvider;

  private Provider<V2VSettings> provideV2vSettingsProvider;

  private Provider<UpdateProfileVMFactory> provideUpdateProfileVMFactoryProvider;

  /**
   * Premium helper read by the one-device activity, the user metadata repository, the chat-session
   * factory and the talk factory.
   */
  private Provider<PremiumHelper> providePremiumHelperProvider;

  private Provider<ChooseLanguageVMFactory> provideChooseLanguageVMFactoryProvider;

  private Provider<UserMetadataRepository> provideUserMetadataRepositoryProvider;

  private Provider<AppUtil> provideAppUtilProvider;

  private Provider<TranslateToAccountManager> provideTranslateToAccountManagerProvider;

  private Provider<AesCryptoHelper> provideAesCryptoHelperProvider;

  private Provider<IAppSettingsHelper> provideAppSettingsHelperProvider;

  private Provider<LanguageHelper> provideLanguageHelperProvider;

  private Provider<LanguageHistoryV2> provideLanguageHistoryV2Provider;

  private Provider<TranslateConnectPreferencesRepository> provideTranslateConnectPreferencesProvider;

  /**
   * Translation repository shared by the chat-session connect repository and the one-device
   * presenter.
   */
  private Provider<TranslationRepository> provideTranslationRepositoryProvider;

  /**
   * Read only by the speech repository that each TtsComponent builds.
   */
  private Provider<ServicesKeysProvider> provideServicesKeyProvider;

  private Provider<RobustTts> provideRobustTtsProvider;

  private Provider<PremiumPanelIdRepository> providePremiumPanelIdRepositoryProvider;

  private Provider<TooltipRepository> provideTooltipRepositoryProvider;

  /**
   * Kept at root scope, so every TalkComponent returns this same repository instead of one per
   * talk session.
   */
  private Provider<ITalkMessagesRepository> provideTalkMessageRepositoryProvider;

  private Provider<VoiceLanguageProvider> provideVoiceLanguageProvider;

  private Provider<Speaker> provideSpeakerProvider;

  private Provider<V2VOneDeviceItemsManager> provideV2VOneDeviceItemsManagerProvider;

  /**
   * Private, so instances come only from Builder.build, which has already checked that the module
   * was supplied.
   */
  private DaggerAppComponent(AppModule appModuleParam) {
    initialize(appModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * DoubleCheck makes the first get() call the module method and cache the result, and later calls
   * return the cached object, so each binding is one object per root component. A factory captures
   * the provider fields as they are when it is created. A field must therefore be assigned before
   * any line that passes it: moving the Retrofit service line above the scheduler line would hand
   * the factory a null scheduler provider.
   */
  private void initialize(final AppModule appModuleParam) {
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam));
    this.provideRxSchedulerProvider = DoubleCheck.provider(AppModule_ProvideRxSchedulerFactory.create(appModuleParam));
    this.provideConnectAccountManagerProvider = DoubleCheck.provider(AppModule_ProvideConnectAccountManagerFactory.create(appModuleParam));
    this.provideAuthenticatorServiceProvider = DoubleCheck.provider(AppModule_ProvideAuthenticatorServiceFactory.create(appModuleParam));
    // Takes the scheduler and the authenticator, both assigned on earlier lines.
    this.provideTranslateToServiceRetrofitProvider = DoubleCheck.provider(AppModule_ProvideTranslateToServiceRetrofitFactory.create(appModuleParam, provideRxSchedulerProvider, provideAuthenticatorServiceProvider));
    // The login splash factory shares the account manager, the authenticator and the Retrofit
    // service built on the line above.
    this.provideLoginSplashFactoryProvider = DoubleCheck.provider(AppModule_ProvideLoginSplashFactoryFactory.create(appModuleParam, provideConnectAccountManagerProvider, provideAuthenticatorServiceProvider, provideTranslateToServiceRetrofitProvider));
    this.provideTranslateToWebServiceProvider = DoubleCheck.provider(AppModule_ProvideTranslateToWebServiceFactory.create(appModuleParam, provideConnectAccountManagerProvider, provideAuthenticatorServiceProvider));
    // The web service, authenticated service and user manager form a chain in which each step
    // takes the provider assigned just before it, so these three lines must keep their relative
    // order.
    this.provideTranslateToAuthenticatedServiceProvider = DoubleCheck.provider(AppModule_ProvideTranslateToAuthenticatedServiceFactory.create(appModuleParam, provideTranslateToWebServiceProvider));
    this.provideTranslateToUserManagerProvider = DoubleCheck.provider(AppModule_ProvideTranslateToUserManagerFactory.create(appModuleParam, provideTranslateToAuthenticatedServiceProvider));
    this.provideFbRealtimeDbServiceProvider = DoubleCheck.provider(AppModule_ProvideFbRealtimeDbServiceFactory.create(appModuleParam));
    this.provideV2vSettingsProvider = DoubleCheck.provider(AppModule_ProvideV2vSettingsFactory.create(appModuleParam));
    // Takes five shared dependencies. Because this provider is memoized, every
    // UpdateProfileFragment injected by this component gets the same factory object.
    this.provideUpdateProfileVMFactoryProvider = DoubleCheck.provider(AppModule_ProvideUpdateProfileVMFactoryFactory.create(appModuleParam, provideTranslateToAuthenticatedServiceProvider, provideTranslateToUserManagerProvider, provideConnectAccountManagerProvider, provideFbRealtimeDbServiceProvider, provideV2vSettingsProvider));
    this.providePremiumHelperProvider = DoubleCheck.provider(AppModule_ProvidePremiumHelperFactory.create(appModuleParam));
    this.provideChooseLanguageVMFactoryProvider = DoubleCheck.provider(AppModule_ProvideChooseLanguageVMFactoryFactory.create(appModuleParam));
    // Combines the context, the web service and the premium helper, which are all assigned earlier
    // in this method.
    this.provideUserMetadataRepositoryProvider = DoubleCheck.provider(AppModule_ProvideUserMetadataRepositoryFactory.create(appModuleParam, provideContextProvider, provideTranslateToWebServiceProvider, providePremiumHelperProvider));
    // From here to the end of the method each binding takes only the module, so these lines can be
    // reordered freely among themselves.
    this.provideAppUtilProvider = DoubleCheck.provider(AppModule_ProvideAppUtilFactory.create(appModuleParam));
    this.provideTranslateToAccountManagerProvider = DoubleCheck.provider(AppModule_ProvideTranslateToAccountManagerFactory.create(appModuleParam));
    this.provideAesCryptoHelperProvider = DoubleCheck.provider(AppModule_ProvideAesCryptoHelperFactory.create(appModuleParam));
    this.provideAppSettingsHelperProvider = DoubleCheck.provider(AppModule_ProvideAppSettingsHelperFactory.create(appModuleParam));
    this.provideLanguageHelperProvider = DoubleCheck.provider(AppModule_ProvideLanguageHelperFactory.create(appModuleParam));
    this.provideLanguageHistoryV2Provider = DoubleCheck.provider(AppModule_ProvideLanguageHistoryV2Factory.create(appModuleParam));
    this.provideTranslateConnectPreferencesProvider = DoubleCheck.provider(AppModule_ProvideTranslateConnectPreferencesFactory.create(appModuleParam));
    this.provideTranslationRepositoryProvider = DoubleCheck.provider(AppModule_ProvideTranslationRepositoryFactory.create(appModuleParam));
    this.provideServicesKeyProvider = DoubleCheck.provider(AppModule_ProvideServicesKeyProviderFactory.create(appModuleParam));
    this.provideRobustTtsProvider = DoubleCheck.provider(AppModule_ProvideRobustTtsFactory.create(appModuleParam));
    this.providePremiumPanelIdRepositoryProvider = DoubleCheck.provider(AppModule_ProvidePremiumPanelIdRepositoryFactory.create(appModuleParam));
    this.provideTooltipRepositoryProvider = DoubleCheck.provider(AppModule_ProvideTooltipRepositoryFactory.create(appModuleParam));
    this.provideTalkMessageRepositoryProvider = DoubleCheck.provider(AppModule_ProvideTalkMessageRepositoryFactory.create(appModuleParam));
    this.provideVoiceLanguageProvider = DoubleCheck.provider(AppModule_ProvideVoiceLanguageProviderFactory.create(appModuleParam));
    this.provideSpeakerProvider = DoubleCheck.provider(AppModule_ProvideSpeakerFactory.create(appModuleParam));
    this.provideV2VOneDeviceItemsManagerProvider = DoubleCheck.provider(AppModule_ProvideV2VOneDeviceItemsManagerFactory.create(appModuleParam));
  }

  /**
   * The getters below return memoized instances: the first call creates the object, and every
   * later call on this component returns that same object.
   */
  @Override
  public AutenticatorService getAuthenticatorService() {
    return provideAuthenticatorServiceProvider.get();
  }

  @Override
  public TranslateToService getTranslateToService() {
    return provideTranslateToServiceRetrofitProvider.get();
  }

  @Override
  public TranslateToWebService getTranslateToWebService() {
    return provideTranslateToWebServiceProvider.get();
  }

  @Override
  public TranslateToAuthenticatedService getTranslateToAuthenticatedService() {
    return provideTranslateToAuthenticatedServiceProvider.get();
  }

  @Override
  public TranslateToUserManager getTranslateToUserManager() {
    return provideTranslateToUserManagerProvider.get();
  }

  @Override
  public ConnectAccountManager getConnectAccountManager() {
    return provideConnectAccountManagerProvider.get();
  }

  @Override
  public UserMetadataRepository getUserMetadataRepository() {
    return provideUserMetadataRepositoryProvider.get();
  }

  @Override
  public void inject(V2VOneDeviceActivity activity) {
    injectV2VOneDeviceActivity(activity);
  }

  @Override
  public void inject(ChatLauncherHelper chatLauncherHelper) {
    injectChatLauncherHelper(chatLauncherHelper);
  }

  /**
   * Unlike the getters above, each call builds a new LoginPresenter and then fills five members.
   * The objects placed inside are still the shared root instances, so two presenters share one
   * account manager and one Retrofit service.
   */
  @Override
  public LoginPresenter getLoginPresenter() {
    return injectLoginPresenter(LoginPresenter_Factory.newInstance());
  }

  /**
   * Also a new presenter on each call, filled with only the app util and the Retrofit service.
   */
  @Override
  public SignUpPresenter getSignUpPresenter() {
    return injectSignUpPresenter(SignUpPresenter_Factory.newInstance());
  }

  /**
   * Same pattern as sign-up: a fresh presenter holding the shared app util and Retrofit service.
   */
  @Override
  public ForgotPasswordPresenter getForgotPasswordPresenter() {
    return injectForgotPasswordPresenter(ForgotPasswordPresenter_Factory.newInstance());
  }

  /**
   * A fresh presenter per call, filled with the app util, the account manager and the Retrofit
   * service.
   */
  @Override
  public ChangePasswordPresenter getChangePasswordPresenter() {
    return injectChangePasswordPresenter(ChangePasswordPresenter_Factory.newInstance());
  }

  /**
   * Memoized: this same factory object is also placed into V2VUsersFragment and
   * TranslateConnectFragment by the nested components.
   */
  @Override
  public ChooseLanguageVMFactory getChooseLanguageVMFactory() {
    return provideChooseLanguageVMFactoryProvider.get();
  }

  @Override
  public void inject(UpdateProfileFragment updateProfileFragment) {
    injectUpdateProfileFragment(updateProfileFragment);
  }

  @Override
  public void inject(ActivityLoginSplash activityLoginSplash) {
    injectActivityLoginSplash(activityLoginSplash);
  }

  @Override
  public void inject(FragmentLoginSplash fragmentLoginSplash) {
    injectFragmentLoginSplash(fragmentLoginSplash);
  }

  /**
   * Entry to the nested chain. checkNotNull throws NullPointerException for a null module. Each
   * call creates a separate TtsComponentImpl with its own speech repository, so two calls here do
   * not share one.
   */
  @Override
  public TtsComponent plus(TtsModule module) {
    Preconditions.checkNotNull(module);
    return new TtsComponentImpl(module);
  }

  /**
   * Each inject helper returns the object it received, so the presenter getters can wrap
   * newInstance and injection in one expression.
   */
  private V2VOneDeviceActivity injectV2VOneDeviceActivity(V2VOneDeviceActivity instance) {
    V2VOneDeviceActivity_MembersInjector.injectMPremiumHelper(instance, providePremiumHelperProvider.get());
    return instance;
  }

  private ChatLauncherHelper injectChatLauncherHelper(ChatLauncherHelper instance) {
    // ChatLauncherHelper receives the authenticated service, the same object the user manager and
    // the profile factory use.
    ChatLauncherHelper_MembersInjector.injectMService(instance, provideTranslateToAuthenticatedServiceProvider.get());
    return instance;
  }

  /**
   * Sets five fields, all taken from root-scoped providers.
   */
  private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
    LoginPresenter_MembersInjector.injectMConnectAccountManager(instance, provideConnectAccountManagerProvider.get());
    LoginPresenter_MembersInjector.injectAppUtil(instance, provideAppUtilProvider.get());
    LoginPresenter_MembersInjector.injectTranslateToService(instance, provideTranslateToServiceRetrofitProvider.get());
    LoginPresenter_MembersInjector.injectTranslateToAccountManager(instance, provideTranslateToAccountManagerProvider.get());
    LoginPresenter_MembersInjector.injectAesCryptoHelper(instance, provideAesCryptoHelperProvider.get());
    return instance;
  }

  private SignUpPresenter injectSignUpPresenter(SignUpPresenter instance) {
    SignUpPresenter_MembersInjector.injectAppUtil(instance, provideAppUtilProvider.get());
    SignUpPresenter_MembersInjector.injectTranslateToService(instance, provideTranslateToServiceRetrofitProvider.get());
    return instance;
  }

  private ForgotPasswordPresenter injectForgotPasswordPresenter(ForgotPasswordPresenter instance) {
    ForgotPasswordPresenter_MembersInjector.injectAppUtil(instance, provideAppUtilProvider.get());
    ForgotPasswordPresenter_MembersInjector.injectTranslateToService(instance, provideTranslateToServiceRetrofitProvider.get());
    return instance;
  }

  private ChangePasswordPresenter injectChangePasswordPresenter(ChangePasswordPresenter instance) {
    ChangePasswordPresenter_MembersInjector.injectAppUtil(instance, provideAppUtilProvider.get());
    ChangePasswordPresenter_MembersInjector.injectTranslateToAccountManager(instance, provideTranslateToAccountManagerProvider.get());
    ChangePasswordPresenter_MembersInjector.injectTranslateTo(instance, provideTranslateToServiceRetrofitProvider.get());
    return instance;
  }

  private UpdateProfileFragment injectUpdateProfileFragment(UpdateProfileFragment instance) {
    // The fragment receives the memoized profile factory.
    UpdateProfileFragment_MembersInjector.injectProfileVMFactory(instance, provideUpdateProfileVMFactoryProvider.get());
    return instance;
  }

  private ActivityLoginSplash injectActivityLoginSplash(ActivityLoginSplash instance) {
    // The splash activity and the splash fragment below both receive the one memoized login splash
    // factory.
    ActivityLoginSplash_MembersInjector.injectLoginSplashVMFactory(instance, provideLoginSplashFactoryProvider.get());
    return instance;
  }

  private FragmentLoginSplash injectFragmentLoginSplash(FragmentLoginSplash instance) {
    FragmentLoginSplash_MembersInjector.injectLoginSplashVMFactory(instance, provideLoginSplashFactoryProvider.get());
    return instance;
  }

  /**
   * Needs exactly one input, the AppModule, before build can succeed.
   */
  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // A null module fails here at once with NullPointerException. Calling this method again
      // replaces the stored module.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public AppComponent build() {
      // If appModule was never called, this throws IllegalStateException naming AppModule, so
      // build never returns a component without a module.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new DaggerAppComponent(appModule);
    }
  }

  /**
   * First nested level. As an inner class it reaches the root providers through its enclosing
   * instance. It adds one binding, the speech repository, for each TtsComponent.
   */
  private final class TtsComponentImpl implements TtsComponent {
    private Provider<SpeechRepository> provideSpeechRepositoryProvider;

    private TtsComponentImpl(TtsModule module) {

      initialize(module);
    }

    private void initialize(final TtsModule module) {
      // Combines the root-level context, language helper, services keys and robust TTS. The
      // repository is memoized per TtsComponent, so the STT, chat-session and talk components
      // created beneath it share it.
      this.provideSpeechRepositoryProvider = DoubleCheck.provider(TtsModule_ProvideSpeechRepositoryFactory.create(module, provideContextProvider, provideLanguageHelperProvider, provideServicesKeyProvider, provideRobustTtsProvider));
    }

    /**
     * Each call makes a new SttComponentImpl bound to this TtsComponent. Its descendants therefore
     * see this component's speech repository.
     */
    @Override
    public SttComponent plus(SttModule module) {
      Preconditions.checkNotNull(module);
      return new SttComponentImpl(module);
    }

    /**
     * Second level. It can read providers from both the TtsComponent and the root around it.
     */
    private final class SttComponentImpl implements SttComponent {
      private Provider<SpeechGrpc.SpeechStub> provideSpeechStubProvider;

      private Provider<TranslationVoiceLocalUserService> provideTranslationVoiceServiceProvider;

      private SttComponentImpl(SttModule sttModule) {

        initialize(sttModule);
      }

      private void initialize(final SttModule sttModule) {
        // The speech stub is built from the root context and memoized per SttComponent. The voice
        // service on the next line and the chat-session connect repository further down both use
        // this one stub.
        this.provideSpeechStubProvider = DoubleCheck.provider(SttModule_ProvideSpeechStubFactory.create(sttModule, provideContextProvider));
        // Must come after the stub line, because it captures the stub provider.
        this.provideTranslationVoiceServiceProvider = DoubleCheck.provider(SttModule_ProvideTranslationVoiceServiceFactory.create(sttModule, provideSpeechStubProvider));
      }

      /**
       * Returns the memoized voice service, so repeated calls on one SttComponent give the same
       * object.
       */
      @Override
      public TranslationVoiceLocalUserService getSttService() {
        return provideTranslationVoiceServiceProvider.get();
      }

      /**
       * Each call creates a new ConnectComponentImpl under this SttComponent, with its own
       * view-model factories.
       */
      @Override
      public ConnectComponent plus(ConnectModule module) {
        Preconditions.checkNotNull(module);
        return new ConnectComponentImpl(module);
      }

      /**
       * Third level. It holds the view-model factories for the users screen and the QR share
       * screens, and it creates chat-session and talk components.
       */
      private final class ConnectComponentImpl implements ConnectComponent {
        private Provider<TranslateConnectQrScannerShareVMFactory> provideTranslateConnectQrScannerShareVMFactoryProvider;

        private Provider<TranslateConnectUsersVMFactory> provideTranslateConnectUsersVMFactoryProvider;

        private ConnectComponentImpl(ConnectModule module) {

          initialize(module);
        }

        private void initialize(final ConnectModule module) {
          // The users factory gathers eleven dependencies, all from the root, and is memoized per
          // ConnectComponent.
          this.provideTranslateConnectUsersVMFactoryProvider = DoubleCheck.provider(ConnectModule_ProvideTranslateConnectUsersVMFactoryFactory.create(module, provideAppSettingsHelperProvider, provideAppUtilProvider, provideUserMetadataRepositoryProvider, provideConnectAccountManagerProvider, provideLanguageHelperProvider, provideLanguageHistoryV2Provider, provideTranslateConnectPreferencesProvider, provideTranslateToAuthenticatedServiceProvider, provideFbRealtimeDbServiceProvider, provideV2vSettingsProvider, provideTranslateToUserManagerProvider));
          // The QR factory takes only the module. The QR activity and both QR fragments injected
          // by this component receive this one instance.
          this.provideTranslateConnectQrScannerShareVMFactoryProvider = DoubleCheck.provider(ConnectModule_ProvideTranslateConnectQrScannerShareVMFactoryFactory.create(module));
        }

        /**
         * Each call creates a separate chat-session child. Children of the same ConnectComponent
         * share its factories and everything above it.
         */
        @Override
        public ChatSessionComponent plus(ChatSessionModule module) {
          Preconditions.checkNotNull(module);
          return new ChatSessionComponentImpl(module);
        }

        /**
         * Each call creates a separate talk child, which gets its own speech-to-text service and
         * talk factory.
         */
        @Override
        public TalkComponent plus(TalkModule module) {
          Preconditions.checkNotNull(module);
          return new TalkComponentImpl(module);
        }

        /**
         * Memoized per ConnectComponent. V2VUsersFragment receives this same object through
         * inject.
         */
        @Override
        public TranslateConnectUsersVMFactory getTranslateConnectUsersVMFactory() {
          return provideTranslateConnectUsersVMFactoryProvider.get();
        }

        @Override
        public TranslateConnectQrScannerShareVMFactory getTranslateConnectQrScannerShareVMFactory() {
          return provideTranslateConnectQrScannerShareVMFactoryProvider.get();
        }

        @Override
        public void inject(V2VUsersFragment v2VUsersFragment) {
          injectV2VUsersFragment(v2VUsersFragment);
        }

        @Override
        public void inject(FragmentQrReader fragmentqrReader) {
          injectFragmentQrReader(fragmentqrReader);
        }

        @Override
        public void inject(QrScannerShareActivity qrScannerShareActivity) {
          injectQrScannerShareActivity(qrScannerShareActivity);
        }

        @Override
        public void inject(FragmentShareContact fragmentShareContact) {
          injectFragmentShareContact(fragmentShareContact);
        }

        /**
         * The activity gets the same QR factory object as the two QR fragments.
         */
        private QrScannerShareActivity injectQrScannerShareActivity(
            QrScannerShareActivity instance) {
          QrScannerShareActivity_MembersInjector.injectFactory(instance, provideTranslateConnectQrScannerShareVMFactoryProvider.get());
          return instance;
        }

        /**
         * FragmentQrReader and FragmentShareContact are both filled through
         * FragmentQrShareContactBase_MembersInjector, which sets the same factory field on each.
         */
        private FragmentQrReader injectFragmentQrReader(FragmentQrReader instance) {
          FragmentQrShareContactBase_MembersInjector.injectFactory(instance, provideTranslateConnectQrScannerShareVMFactoryProvider.get());
          return instance;
        }

        private FragmentShareContact injectFragmentShareContact(FragmentShareContact instance) {
          FragmentQrShareContactBase_MembersInjector.injectFactory(instance, provideTranslateConnectQrScannerShareVMFactoryProvider.get());
          return instance;
        }

        /**
         * Combines this component's users factory with the root-level choose-language factory.
         */
        private V2VUsersFragment injectV2VUsersFragment(V2VUsersFragment instance) {
          V2VUsersFragment_MembersInjector.injectFactory(instance, provideTranslateConnectUsersVMFactoryProvider.get());
          V2VUsersFragment_MembersInjector.injectChooseLanguageVMFactory(instance, provideChooseLanguageVMFactoryProvider.get());
          return instance;
        }

        /**
         * Fourth level, used for a two-device chat. It adds a connect repository and a view-model
         * factory that live as long as this session component.
         */
        private final class ChatSessionComponentImpl implements ChatSessionComponent {
          private Provider<ConnectManagerRepository> provideConnectManagerRepositoryConnectProvider;

          private Provider<TranslateConnectVMFactory> provideConnectVMFactoryProvider;

          private ChatSessionComponentImpl(ChatSessionModule module) {

            initialize(module);
          }

          private void initialize(final ChatSessionModule module) {
            // The connect repository draws on every enclosing level. The database, translation
            // repository and context come from the root, the speech repository from the
            // TtsComponent, and the voice service and speech stub from the SttComponent.
            this.provideConnectManagerRepositoryConnectProvider = DoubleCheck.provider(ChatSessionModule_ProvideConnectManagerRepositoryConnectFactory.create(module, provideFbRealtimeDbServiceProvider, provideTranslationVoiceServiceProvider, provideTranslationRepositoryProvider, provideSpeechRepositoryProvider, provideContextProvider, provideSpeechStubProvider));
            // Must follow the repository line because it captures that provider. Its nine other
            // dependencies all come from the root.
            this.provideConnectVMFactoryProvider = DoubleCheck.provider(ChatSessionModule_ProvideConnectVMFactoryFactory.create(module, provideV2vSettingsProvider, provideFbRealtimeDbServiceProvider, provideLanguageHistoryV2Provider, provideLanguageHelperProvider, provideConnectManagerRepositoryConnectProvider, provideAppUtilProvider, provideTranslateToAuthenticatedServiceProvider, provideUserMetadataRepositoryProvider, providePremiumHelperProvider, providePremiumPanelIdRepositoryProvider));
          }

          @Override
          public void inject(TranslateConnectFragment translateConnectFragment) {
            injectTranslateConnectFragment(translateConnectFragment);
          }

          @Override
          public void inject(V2VTwoDevicesActivity v2VTwoDevicesActivity) {
            injectV2VTwoDevicesActivity(v2VTwoDevicesActivity);
          }

          private TranslateConnectFragment injectTranslateConnectFragment(
              TranslateConnectFragment instance) {
            // The fragment and the activity of the same chat session receive the same connect
            // factory. The fragment also gets the root choose-language factory.
            TranslateConnectFragment_MembersInjector.injectVmFactory(instance, provideConnectVMFactoryProvider.get());
            TranslateConnectFragment_MembersInjector.injectChooseLanguageVMFactory(instance, provideChooseLanguageVMFactoryProvider.get());
            return instance;
          }

          private V2VTwoDevicesActivity injectV2VTwoDevicesActivity(
              V2VTwoDevicesActivity instance) {
            // Uses the same memoized factory that TranslateConnectFragment receives within this
            // session.
            V2VTwoDevicesActivity_MembersInjector.injectFactory(instance, provideConnectVMFactoryProvider.get());
            return instance;
          }
        }

        /**
         * Fourth level, used for a one-device conversation. It can read from the ConnectComponent,
         * the SttComponent, the TtsComponent and the root.
         */
        private final class TalkComponentImpl implements TalkComponent {
          private Provider<SpeechToTextService> provideSpeechToTextServiceProvider;

          private Provider<TalkVMFactory> provideTalkVMFactoryProvider;

          private TalkComponentImpl(TalkModule module) {

            initialize(module);
          }

          private void initialize(final TalkModule module) {
            // The speech-to-text service is built from the root context and language helper and
            // memoized per TalkComponent.
            this.provideSpeechToTextServiceProvider = DoubleCheck.provider(TalkModule_ProvideSpeechToTextServiceFactory.create(module, provideContextProvider, provideLanguageHelperProvider));
            // The talk factory needs six dependencies, all from the root and none from the
            // intermediate levels.
            this.provideTalkVMFactoryProvider = DoubleCheck.provider(TalkModule_ProvideTalkVMFactoryFactory.create(module, provideUserMetadataRepositoryProvider, providePremiumHelperProvider, providePremiumPanelIdRepositoryProvider, provideTooltipRepositoryProvider, provideLanguageHistoryV2Provider, provideLanguageHelperProvider));
          }

          @Override
          public ITalkMessagesRepository getTalkMessageRepository() {
            // Comes from the root, so every TalkComponent returns the same repository.
            return provideTalkMessageRepositoryProvider.get();
          }

          @Override
          public V2VOneDevicePresenter getV2VOneDevicePresenter() {
            // Builds a new presenter on every call and fills all of its injected fields through
            // the helper below.
            return injectV2VOneDevicePresenter(V2VOneDevicePresenter_Factory.newInstance());
          }

          @Override
          public void inject(V2VOneDeviceFragment v2VOneDeviceFragment) {
            injectV2VOneDeviceFragment(v2VOneDeviceFragment);
          }

          /**
           * The fragment gets this component's speech-to-text service and talk factory. A fragment
           * injected by a different TalkComponent gets different instances.
           */
          private V2VOneDeviceFragment injectV2VOneDeviceFragment(V2VOneDeviceFragment instance) {
            V2VOneDeviceFragment_MembersInjector.injectMSpeechToTextService(instance, provideSpeechToTextServiceProvider.get());
            V2VOneDeviceFragment_MembersInjector.injectTalkVMFactory(instance, provideTalkVMFactoryProvider.get());
            return instance;
          }

          /**
           * Sets eighteen fields. All of them come from the root except the speech repository,
           * which comes from the enclosing TtsComponent. The Retrofit service is passed twice,
           * through injectTranslateTo and injectTranslateToService, so both fields hold the same
           * object.
           */
          private V2VOneDevicePresenter injectV2VOneDevicePresenter(V2VOneDevicePresenter instance) {
            V2VOneDevicePresenter_MembersInjector.injectAppSettings(instance, provideV2vSettingsProvider.get());
            V2VOneDevicePresenter_MembersInjector.injectRxScheduler(instance, provideRxSchedulerProvider.get());
            V2VOneDevicePresenter_MembersInjector.injectTranslateToAccountManager(instance, provideTranslateToAccountManagerProvider.get());
            V2VOneDevicePresenter_MembersInjector.injectTranslateToUserManager(instance, provideTranslateToUserManagerProvider.get());
            V2VOneDevicePresenter_MembersInjector.injectTranslateTo(instance, provideTranslateToServiceRetrofitProvider.get());
            V2VOneDevicePresenter_MembersInjector.injectAesCryptoHelper(instance, provideAesCryptoHelperProvider.get());
            V2VOneDevicePresenter_MembersInjector.injectAppUtil(instance, provideAppUtilProvider.get());
            V2VOneDevicePresenter_MembersInjector.injectLanguageHistory(instance, provideLanguageHistoryV2Provider.get());
            V2VOneDevicePresenter_MembersInjector.injectVoiceLanguageProvider(instance, provideVoiceLanguageProvider.get());
            V2VOneDevicePresenter_MembersInjector.injectTranslationRepository(instance, provideTranslationRepositoryProvider.get());
            V2VOneDevicePresenter_MembersInjector.injectSpeaker(instance, provideSpeakerProvider.get());
            V2VOneDevicePresenter_MembersInjector.injectV2VOneDeviceItemsManager(instance, provideV2VOneDeviceItemsManagerProvider.get());
            V2VOneDevicePresenter_MembersInjector.injectLanguageHelper(instance, provideLanguageHelperProvider.get());
            V2VOneDevicePresenter_MembersInjector.injectTranslateToService(instance, provideTranslateToServiceRetrofitProvider.get());
            V2VOneDevicePresenter_MembersInjector.injectFbRealtimeDbService(instance, provideFbRealtimeDbServiceProvider.get());
            V2VOneDevicePresenter_MembersInjector.injectSpeechRepository(instance, provideSpeechRepositoryProvider.get());
            V2VOneDevicePresenter_MembersInjector.injectUserMetadataRepository(instance, provideUserMetadataRepositoryProvider.get());
            V2VOneDevicePresenter_MembersInjector.injectMTalkMessagesRepository(instance, provideTalkMessageRepositoryProvider.get());
            return instance;
          }
        }
      }
    }
  }
}
