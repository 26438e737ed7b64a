/*
 * Wires the app's object graph. A root component, built from an AppModule, holds one lazily
 * created, cached provider for each app-wide service, and a chain of nested components layers
 * text-to-speech, speech-to-text, connect, talk and chat-session bindings on top. Callers build
 * the root with builder().appModule(...).build(). They then read services through the getters,
 * have activities, fragments and presenters filled through inject and the presenter getters, or
 * descend with plus(TtsModule), then plus(SttModule), then plus(ConnectModule), then
 * plus(TalkModule) or plus(ChatSessionModule). Nested components are inner classes, so each reads
 * the provider fields of every enclosing instance directly, and any binding made at one level is
 * shared by all levels below it.
 */
package com.zenvafen.translateconnect.dependencyInjection.application;

import android.content.Context;

import com.sellevex.premium.PremiumHelper;
import com.google.cloud.speech.v1p1beta1.SpeechGrpc;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.zenvafen.helper.config.AppConfigManager;
import com.zenvafen.helper.config.AppConfigService;
import com.zenvafen.helper.rx.RxScheduler;
import com.zenvafen.helper.settings.IAppSettingsHelper;
import com.zenvafen.helper.speaker.Speaker;
import com.zenvafen.helper.translate.LanguageHelper;
import com.zenvafen.helper.translate.LanguageHistory;
import com.zenvafen.helper.translate.Translator;
import com.zenvafen.helper.tts.TextToSpeechService;
import com.zenvafen.helper.utils.AesCryptoHelper;
import com.zenvafen.helper.utils.AppUtil;
import com.zenvafen.helper.voiceprovider.VoiceLanguageProvider;
import com.zenvafen.translateconnect.app.changepassword.presenter.ChangePasswordPresenter;
import com.zenvafen.translateconnect.app.changepassword.presenter.ChangePasswordPresenter_Factory;
import com.zenvafen.translateconnect.app.changepassword.presenter.ChangePasswordPresenter_MembersInjector;
import com.zenvafen.translateconnect.app.connect.TalkVMFactory;
import com.zenvafen.translateconnect.app.connect.TranslateConnectVMFactory;
import com.zenvafen.translateconnect.app.forgotpassword.presenter.ForgotPasswordPresenter;
import com.zenvafen.translateconnect.app.forgotpassword.presenter.ForgotPasswordPresenter_Factory;
import com.zenvafen.translateconnect.app.forgotpassword.presenter.ForgotPasswordPresenter_MembersInjector;
import com.zenvafen.translateconnect.app.login.presenter.LoginPresenter;
import com.zenvafen.translateconnect.app.login.presenter.LoginPresenter_Factory;
import com.zenvafen.translateconnect.app.login.presenter.LoginPresenter_MembersInjector;
import com.zenvafen.translateconnect.app.onedevice.presenter.V2VOneDevicePresenter;
import com.zenvafen.translateconnect.app.onedevice.presenter.V2VOneDevicePresenter_Factory;
import com.zenvafen.translateconnect.app.onedevice.presenter.V2VOneDevicePresenter_MembersInjector;
import com.zenvafen.translateconnect.app.onedevice.view.V2VOneDeviceActivity;
import com.zenvafen.translateconnect.app.onedevice.view.V2VOneDeviceActivity_MembersInjector;
import com.zenvafen.translateconnect.app.onedevice.view.V2VOneDeviceFragment;
import com.zenvafen.translateconnect.app.onedevice.view.V2VOneDeviceFragment_MembersInjector;
import com.zenvafen.translateconnect.app.push.ChatLauncherHelper;
import com.zenvafen.translateconnect.app.push.ChatLauncherHelper_MembersInjector;
import com.zenvafen.translateconnect.app.signup.presenter.SignUpPresenter;
import com.zenvafen.translateconnect.app.signup.presenter.SignUpPresenter_Factory;
import com.zenvafen.translateconnect.app.signup.presenter.SignUpPresenter_MembersInjector;
import com.zenvafen.translateconnect.app.twodevices.view.TranslateConnectFragment;
import com.zenvafen.translateconnect.app.twodevices.view.TranslateConnectFragment_MembersInjector;
import com.zenvafen.translateconnect.app.twodevices.view.V2VTwoDevicesActivity;
import com.zenvafen.translateconnect.app.twodevices.view.V2VTwoDevicesActivity_MembersInjector;
import com.zenvafen.translateconnect.app.updateprofile.view.UpdateProfileFragment;
import com.zenvafen.translateconnect.app.updateprofile.view.UpdateProfileFragment_MembersInjector;
import com.zenvafen.translateconnect.app.updateprofile.viewModel.UpdateProfileVMFactory;
import com.zenvafen.translateconnect.app.users.view.V2VUsersFragment;
import com.zenvafen.translateconnect.app.users.view.V2VUsersFragment_MembersInjector;
import com.zenvafen.translateconnect.app.users.view.viewModel.TranslateConnectUsersVMFactory;
import com.zenvafen.translateconnect.app.views.chooseLanguage.ChooseLanguageVMFactory;
import com.zenvafen.translateconnect.app.views.login.ActivityLoginSplash;
import com.zenvafen.translateconnect.app.views.login.ActivityLoginSplash_MembersInjector;
import com.zenvafen.translateconnect.app.views.login.FragmentLoginSplash;
import com.zenvafen.translateconnect.app.views.login.FragmentLoginSplash_MembersInjector;
import com.zenvafen.translateconnect.app.views.login.LoginSplashVMFactory;
import com.zenvafen.translateconnect.core.ConnectPremiumLauncherFactories;
import com.zenvafen.translateconnect.core.accountmanager.ConnectAccountManager;
import com.zenvafen.translateconnect.core.accountmanager.TranslateToAccountManager;
import com.zenvafen.translateconnect.core.accountmanager.V2VSettings;
import com.zenvafen.translateconnect.core.firebase.FbRealtimeDbService;
import com.zenvafen.translateconnect.core.model.V2VOneDeviceItemsManager;
import com.zenvafen.translateconnect.core.net.service.AutenticatorService;
import com.zenvafen.translateconnect.core.net.service.TranslateToAuthenticatedService;
import com.zenvafen.translateconnect.core.net.service.TranslateToService;
import com.zenvafen.translateconnect.core.net.service.TranslateToWebService;
import com.zenvafen.translateconnect.core.repositories.TextToSpeechServiceRepository;
import com.zenvafen.translateconnect.core.repositories.TranslateConnectPreferencesRepository;
import com.zenvafen.translateconnect.core.repositories.TranslationRepository;
import com.zenvafen.translateconnect.core.repositories.TranslationVoiceLocalUserService;
import com.zenvafen.translateconnect.core.repositories.UserMetadataRepository;
import com.zenvafen.translateconnect.core.repositories.connect.ConnectManagerRepository;
import com.zenvafen.translateconnect.core.service.voiceToVoice.SpeechToTextService;
import com.zenvafen.translateconnect.core.usermanager.TranslateToUserManager;
import com.zenvafen.translateconnect.dependencyInjection.connect.ChatSessionComponent;
import com.zenvafen.translateconnect.dependencyInjection.connect.ChatSessionModule;
import com.zenvafen.translateconnect.dependencyInjection.connect.ChatSessionModule_ProvideConnectManagerRepositoryConnectFactory;
import com.zenvafen.translateconnect.dependencyInjection.connect.ChatSessionModule_ProvideConnectVMFactoryFactory;
import com.zenvafen.translateconnect.dependencyInjection.connect.ConnectComponent;
import com.zenvafen.translateconnect.dependencyInjection.connect.ConnectModule;
import com.zenvafen.translateconnect.dependencyInjection.connect.ConnectModule_ProvideTranslateConnectUsersVMFactoryFactory;
import com.zenvafen.translateconnect.dependencyInjection.conversations.TalkComponent;
import com.zenvafen.translateconnect.dependencyInjection.conversations.TalkModule;
import com.zenvafen.translateconnect.dependencyInjection.conversations.TalkModule_ProvideSpeechToTextServiceFactory;
import com.zenvafen.translateconnect.dependencyInjection.conversations.TalkModule_ProvideTalkVMFactoryFactory;
import com.zenvafen.translateconnect.dependencyInjection.speechToText.SttComponent;
import com.zenvafen.translateconnect.dependencyInjection.speechToText.SttModule;
import com.zenvafen.translateconnect.dependencyInjection.speechToText.SttModule_ProvideSpeechStubFactory;
import com.zenvafen.translateconnect.dependencyInjection.speechToText.SttModule_ProvideTranslationVoiceServiceFactory;
import com.zenvafen.translateconnect.dependencyInjection.textToSpeech.TtsComponent;
import com.zenvafen.translateconnect.dependencyInjection.textToSpeech.TtsModule;
import com.zenvafen.translateconnect.dependencyInjection.textToSpeech.TtsModule_ProvideTTSServiceRepositoryFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Every provider field of this class is assigned once in initialize and wraps a module factory
   * in DoubleCheck. The first get() builds the object and each later get() on this component
   * returns that same instance, so getters, inject methods and nested components all share one
   * object per binding.
   */
  private Provider<ConnectAccountManager> provideConnectAccountManagerProvider;

  private Provider<AutenticatorService> provideAuthenticatorServiceProvider;

  private Provider<RxScheduler> provideRxSchedulerProvider;

  /**
   * Built from the scheduler and authenticator providers. This one instance is what
   * getTranslateToService returns and what every presenter's TranslateTo or TranslateToService
   * field receives.
   */
  private Provider<TranslateToService> provideTranslateToServiceRetrofitProvider;

  private Provider<LoginSplashVMFactory> provideLoginSplashFactoryProvider;

  private Provider<TranslateToWebService> provideTranslateToWebServiceProvider;

  /**
   * Takes the web service provider, and is in turn the input to the user manager, the
   * update-profile view-model factory, the chat launcher and both connect view-model factories.
   */
  private Provider<TranslateToAuthenticatedService> provideTranslateToAuthenticatedServiceProvider;

  private Provider<TranslateToUserManager> provideTranslateToUserManagerProvider;

  private Provider<UpdateProfileVMFactory> provideUpdateProfileVMFactoryProvider;

  private Provider<PremiumHelper> providePremiumHelperProvider;

  private Provider<ChooseLanguageVMFactory> provideChooseLanguageVMFactoryProvider;

  /**
   * Read far beyond this class: the TTS repository, the speech stub, the talk speech-to-text
   * service and the chat-session connect repository all take this provider from here.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Depends on the context, web service and premium helper providers, so its first get() can
   * trigger the construction of any of those not yet built.
   */
  private Provider<UserMetadataRepository> provideUserMetadataRepositoryProvider;

  private Provider<AppUtil> provideAppUtilProvider;

  private Provider<TranslateToAccountManager> provideTranslateToAccountManagerProvider;

  private Provider<AesCryptoHelper> provideAesCryptoHelperProvider;

  private Provider<V2VSettings> provideV2vSettingsProvider;

  /**
   * Shared by the one-device presenter and the chat-session connect repository, so both work
   * against the same config manager.
   */
  private Provider<AppConfigManager> provideAppConfigManagerProvider;

  private Provider<AppConfigService> provideAppConfigServiceProvider;

  private Provider<LanguageHistory> provideLanguageHistoryProvider;

  private Provider<VoiceLanguageProvider> provideVoiceLanguageProvider;

  private Provider<Translator> provideTranslatorProvider;

  private Provider<Speaker> provideSpeakerProvider;

  private Provider<V2VOneDeviceItemsManager> provideV2VOneDeviceItemsManagerProvider;

  private Provider<LanguageHelper> provideLanguageHelperProvider;

  /**
   * One instance serves the one-device presenter, the connect users view-model factory and both
   * chat-session bindings.
   */
  private Provider<FbRealtimeDbService> provideFbRealtimeDbServiceProvider;

  private Provider<TextToSpeechService> provideTextToSpeechServiceProvider;

  private Provider<IAppSettingsHelper> provideAppSettingsHelperProvider;

  private Provider<TranslateConnectPreferencesRepository> provideTranslateConnectPreferencesProvider;

  private Provider<TranslationRepository> provideTranslationRepositoryProvider;

  /**
   * Only the talk and chat-session view-model factories consume this provider.
   */
  private Provider<ConnectPremiumLauncherFactories> provideConnectPremiumLauncherFactoriesProvider;

  /**
   * Private, so a component can only come from Builder.build, which has already checked that the
   * module is present.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Starts the only supported construction path; build() must follow an appModule(...) call.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every provider in dependency order. A factory captures the provider fields it is given
   * at create time, so a field that is still null when passed would leave the dependent factory
   * holding null. No object is built here; construction waits for the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These three need only the module, and they must exist before the next assignment, which
    // takes the scheduler and authenticator providers.
    this.provideConnectAccountManagerProvider =
        DoubleCheck.provider(AppModule_ProvideConnectAccountManagerFactory.create(builder.appModule));
    this.provideAuthenticatorServiceProvider =
        DoubleCheck.provider(AppModule_ProvideAuthenticatorServiceFactory.create(builder.appModule));
    this.provideRxSchedulerProvider =
        DoubleCheck.provider(AppModule_ProvideRxSchedulerFactory.create(builder.appModule));
    // For example, swapping this block above the scheduler assignment would pass null for
    // provideRxSchedulerProvider into the factory.
    this.provideTranslateToServiceRetrofitProvider =
        DoubleCheck.provider(
            AppModule_ProvideTranslateToServiceRetrofitFactory.create(
                builder.appModule, provideRxSchedulerProvider, provideAuthenticatorServiceProvider));
    // Needs the account manager, authenticator and TranslateTo service providers, all assigned
    // above. Its single instance goes to both login splash screens.
    this.provideLoginSplashFactoryProvider =
        DoubleCheck.provider(
            AppModule_ProvideLoginSplashFactoryFactory.create(
                builder.appModule,
                provideConnectAccountManagerProvider,
                provideAuthenticatorServiceProvider,
                provideTranslateToServiceRetrofitProvider));
    // Starts a chain in which each step needs the one before: web service, then authenticated
    // service, then user manager, then update-profile view-model factory.
    this.provideTranslateToWebServiceProvider =
        DoubleCheck.provider(
            AppModule_ProvideTranslateToWebServiceFactory.create(
                builder.appModule,
                provideConnectAccountManagerProvider,
                provideAuthenticatorServiceProvider));
    this.provideTranslateToAuthenticatedServiceProvider =
        DoubleCheck.provider(
            AppModule_ProvideTranslateToAuthenticatedServiceFactory.create(
                builder.appModule, provideTranslateToWebServiceProvider));
    this.provideTranslateToUserManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideTranslateToUserManagerFactory.create(
                builder.appModule, provideTranslateToAuthenticatedServiceProvider));
    this.provideUpdateProfileVMFactoryProvider =
        DoubleCheck.provider(
            AppModule_ProvideUpdateProfileVMFactoryFactory.create(
                builder.appModule,
                provideTranslateToAuthenticatedServiceProvider,
                provideTranslateToUserManagerProvider));
    // Assigned before the user metadata repository, which takes it as an input.
    this.providePremiumHelperProvider =
        DoubleCheck.provider(AppModule_ProvidePremiumHelperFactory.create(builder.appModule));
    this.provideChooseLanguageVMFactoryProvider =
        DoubleCheck.provider(AppModule_ProvideChooseLanguageVMFactoryFactory.create(builder.appModule));
    // Must be set before the next assignment and before any nested component is created, since
    // several nested factories take it.
    this.provideContextProvider =
        DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule));
    this.provideUserMetadataRepositoryProvider =
        DoubleCheck.provider(
            AppModule_ProvideUserMetadataRepositoryFactory.create(
                builder.appModule,
                provideContextProvider,
                provideTranslateToWebServiceProvider,
                providePremiumHelperProvider));
    // From here to the end each binding takes only the module, so their relative order does not
    // matter.
    this.provideAppUtilProvider =
        DoubleCheck.provider(AppModule_ProvideAppUtilFactory.create(builder.appModule));
    this.provideTranslateToAccountManagerProvider =
        DoubleCheck.provider(AppModule_ProvideTranslateToAccountManagerFactory.create(builder.appModule));
    this.provideAesCryptoHelperProvider =
        DoubleCheck.provider(AppModule_ProvideAesCryptoHelperFactory.create(builder.appModule));
    this.provideV2vSettingsProvider =
        DoubleCheck.provider(AppModule_ProvideV2vSettingsFactory.create(builder.appModule));
    this.provideAppConfigManagerProvider =
        DoubleCheck.provider(AppModule_ProvideAppConfigManagerFactory.create(builder.appModule));
    this.provideAppConfigServiceProvider =
        DoubleCheck.provider(AppModule_ProvideAppConfigServiceFactory.create(builder.appModule));
    this.provideLanguageHistoryProvider =
        DoubleCheck.provider(AppModule_ProvideLanguageHistoryFactory.create(builder.appModule));
    this.provideVoiceLanguageProvider =
        DoubleCheck.provider(AppModule_ProvideVoiceLanguageProviderFactory.create(builder.appModule));
    this.provideTranslatorProvider =
        DoubleCheck.provider(AppModule_ProvideTranslatorFactory.create(builder.appModule));
    this.provideSpeakerProvider =
        DoubleCheck.provider(AppModule_ProvideSpeakerFactory.create(builder.appModule));
    this.provideV2VOneDeviceItemsManagerProvider =
        DoubleCheck.provider(AppModule_ProvideV2VOneDeviceItemsManagerFactory.create(builder.appModule));
    this.provideLanguageHelperProvider =
        DoubleCheck.provider(AppModule_ProvideLanguageHelperFactory.create(builder.appModule));
    this.provideFbRealtimeDbServiceProvider =
        DoubleCheck.provider(AppModule_ProvideFbRealtimeDbServiceFactory.create(builder.appModule));
    this.provideTextToSpeechServiceProvider =
        DoubleCheck.provider(AppModule_ProvideTextToSpeechServiceFactory.create(builder.appModule));
    this.provideAppSettingsHelperProvider =
        DoubleCheck.provider(AppModule_ProvideAppSettingsHelperFactory.create(builder.appModule));
    this.provideTranslateConnectPreferencesProvider =
        DoubleCheck.provider(AppModule_ProvideTranslateConnectPreferencesFactory.create(builder.appModule));
    this.provideTranslationRepositoryProvider =
        DoubleCheck.provider(AppModule_ProvideTranslationRepositoryFactory.create(builder.appModule));
    this.provideConnectPremiumLauncherFactoriesProvider =
        DoubleCheck.provider(
            AppModule_ProvideConnectPremiumLauncherFactoriesFactory.create(builder.appModule));
  }

  /**
   * Each inject method delegates to a private helper that sets the target's fields from the cached
   * providers; the returned instance is not needed here.
   */
  @Override
  public void inject(ActivityLoginSplash activity) {
    injectActivityLoginSplash(activity);
  }

  @Override
  public void inject(FragmentLoginSplash fragment) {
    injectFragmentLoginSplash(fragment);
  }

  @Override
  public void inject(UpdateProfileFragment fragment) {
    injectUpdateProfileFragment(fragment);
  }

  @Override
  public void inject(ChatLauncherHelper chatLauncherHelper) {
    injectChatLauncherHelper(chatLauncherHelper);
  }

  @Override
  public void inject(V2VOneDeviceActivity activity) {
    injectV2VOneDeviceActivity(activity);
  }

  /**
   * Each call builds a new presenter and then fills its fields, so presenters are not shared, but
   * the services they receive are.
   */
  @Override
  public LoginPresenter getLoginPresenter() {
    return injectLoginPresenter(LoginPresenter_Factory.newLoginPresenter());
  }

  @Override
  public SignUpPresenter getSignUpPresenter() {
    return injectSignUpPresenter(SignUpPresenter_Factory.newSignUpPresenter());
  }

  @Override
  public ForgotPasswordPresenter getForgotPasswordPresenter() {
    return injectForgotPasswordPresenter(ForgotPasswordPresenter_Factory.newForgotPasswordPresenter());
  }

  @Override
  public ChangePasswordPresenter getChangePasswordPresenter() {
    return injectChangePasswordPresenter(ChangePasswordPresenter_Factory.newChangePasswordPresenter());
  }

  @Override
  public V2VOneDevicePresenter getV2VOneDevicePresenter() {
    return injectV2VOneDevicePresenter(V2VOneDevicePresenter_Factory.newV2VOneDevicePresenter());
  }

  /**
   * Each call creates a separate TTS component with its own cached repository, so two calls give
   * two repositories.
   */
  @Override
  public TtsComponent plus(TtsModule ttsModule) {
    return new TtsComponentImpl(ttsModule);
  }

  /**
   * These getters return the same cached instances that the inject methods hand out.
   */
  @Override
  public ConnectAccountManager getConnectAccountManager() {
    return provideConnectAccountManagerProvider.get();
  }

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
  public ChooseLanguageVMFactory getChooseLanguageVMFactory() {
    return provideChooseLanguageVMFactoryProvider.get();
  }

  @Override
  public UserMetadataRepository getUserMetadataRepository() {
    return provideUserMetadataRepositoryProvider.get();
  }

  /**
   * Both splash screens read the same cached provider, so the activity and the fragment share one
   * view-model factory.
   */
  @CanIgnoreReturnValue
  private ActivityLoginSplash injectActivityLoginSplash(ActivityLoginSplash instance) {
    ActivityLoginSplash_MembersInjector.injectLoginSplashVMFactory(instance, provideLoginSplashFactoryProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private FragmentLoginSplash injectFragmentLoginSplash(FragmentLoginSplash instance) {
    FragmentLoginSplash_MembersInjector.injectLoginSplashVMFactory(instance, provideLoginSplashFactoryProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private UpdateProfileFragment injectUpdateProfileFragment(UpdateProfileFragment instance) {
    UpdateProfileFragment_MembersInjector.injectProfileVMFactory(instance, provideUpdateProfileVMFactoryProvider.get());
    return instance;
  }

  /**
   * The chat launcher's service field receives the authenticated service, which in turn rests on
   * the web service chain.
   */
  @CanIgnoreReturnValue
  private ChatLauncherHelper injectChatLauncherHelper(ChatLauncherHelper instance) {
    ChatLauncherHelper_MembersInjector.injectMService(instance, provideTranslateToAuthenticatedServiceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private V2VOneDeviceActivity injectV2VOneDeviceActivity(V2VOneDeviceActivity instance) {
    V2VOneDeviceActivity_MembersInjector.injectMPremiumHelper(instance, providePremiumHelperProvider.get());
    return instance;
  }

  /**
   * Sets five fields. Each get() may build its object on first use, so the first login presenter
   * can trigger construction of the account manager, authenticator, scheduler and TranslateTo
   * service.
   */
  @CanIgnoreReturnValue
  private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
    LoginPresenter_MembersInjector.injectMConnectAccountManager(instance, provideConnectAccountManagerProvider.get());
    LoginPresenter_MembersInjector.injectAppUtil(instance, provideAppUtilProvider.get());
    LoginPresenter_MembersInjector.injectTranslateToService(instance, provideTranslateToServiceRetrofitProvider.get());
    LoginPresenter_MembersInjector.injectTranslateToAccountManager(instance, provideTranslateToAccountManagerProvider.get());
    LoginPresenter_MembersInjector.injectAesCryptoHelper(instance, provideAesCryptoHelperProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private SignUpPresenter injectSignUpPresenter(SignUpPresenter instance) {
    SignUpPresenter_MembersInjector.injectAppUtil(instance, provideAppUtilProvider.get());
    SignUpPresenter_MembersInjector.injectTranslateToService(instance, provideTranslateToServiceRetrofitProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private ForgotPasswordPresenter injectForgotPasswordPresenter(ForgotPasswordPresenter instance) {
    ForgotPasswordPresenter_MembersInjector.injectAppUtil(instance, provideAppUtilProvider.get());
    ForgotPasswordPresenter_MembersInjector.injectTranslateToService(instance, provideTranslateToServiceRetrofitProvider.get());
    return instance;
  }

  /**
   * The injectTranslateTo field receives the same TranslateToService instance as the login,
   * sign-up and forgot-password presenters.
   */
  @CanIgnoreReturnValue
  private ChangePasswordPresenter injectChangePasswordPresenter(ChangePasswordPresenter instance) {
    ChangePasswordPresenter_MembersInjector.injectAppUtil(instance, provideAppUtilProvider.get());
    ChangePasswordPresenter_MembersInjector.injectTranslateToAccountManager(instance, provideTranslateToAccountManagerProvider.get());
    ChangePasswordPresenter_MembersInjector.injectTranslateTo(instance, provideTranslateToServiceRetrofitProvider.get());
    return instance;
  }

  /**
   * Sets nineteen fields, drawing on most app-level bindings. The first call is where many of them
   * are first constructed.
   */
  @CanIgnoreReturnValue
  private V2VOneDevicePresenter injectV2VOneDevicePresenter(V2VOneDevicePresenter instance) {
    V2VOneDevicePresenter_MembersInjector.injectAppSettings(instance, provideV2vSettingsProvider.get());
    V2VOneDevicePresenter_MembersInjector.injectAppConfigManager(instance, provideAppConfigManagerProvider.get());
    V2VOneDevicePresenter_MembersInjector.injectAppConfigService(instance, provideAppConfigServiceProvider.get());
    V2VOneDevicePresenter_MembersInjector.injectRxScheduler(instance, provideRxSchedulerProvider.get());
    V2VOneDevicePresenter_MembersInjector.injectTranslateToAccountManager(instance, provideTranslateToAccountManagerProvider.get());
    V2VOneDevicePresenter_MembersInjector.injectTranslateToUserManager(instance, provideTranslateToUserManagerProvider.get());
    // This line and the later TranslateToService injection read the same cached provider, so both
    // fields hold one object.
    V2VOneDevicePresenter_MembersInjector.injectTranslateTo(instance, provideTranslateToServiceRetrofitProvider.get());
    V2VOneDevicePresenter_MembersInjector.injectAesCryptoHelper(instance, provideAesCryptoHelperProvider.get());
    V2VOneDevicePresenter_MembersInjector.injectAppUtil(instance, provideAppUtilProvider.get());
    V2VOneDevicePresenter_MembersInjector.injectLanguageHistory(instance, provideLanguageHistoryProvider.get());
    V2VOneDevicePresenter_MembersInjector.injectVoiceLanguageProvider(instance, provideVoiceLanguageProvider.get());
    V2VOneDevicePresenter_MembersInjector.injectTranslator(instance, provideTranslatorProvider.get());
    V2VOneDevicePresenter_MembersInjector.injectSpeaker(instance, provideSpeakerProvider.get());
    V2VOneDevicePresenter_MembersInjector.injectV2VOneDeviceItemsManager(instance, provideV2VOneDeviceItemsManagerProvider.get());
    V2VOneDevicePresenter_MembersInjector.injectLanguageHelper(instance, provideLanguageHelperProvider.get());
    V2VOneDevicePresenter_MembersInjector.injectTranslateToService(instance, provideTranslateToServiceRetrofitProvider.get());
    V2VOneDevicePresenter_MembersInjector.injectFbRealtimeDbService(instance, provideFbRealtimeDbServiceProvider.get());
    V2VOneDevicePresenter_MembersInjector.injectTextToSpeechService(instance, provideTextToSpeechServiceProvider.get());
    // Getting the repository here may build the context, web service and premium helper if nothing
    // has asked for them yet.
    V2VOneDevicePresenter_MembersInjector.injectUserMetadataRepository(instance, provideUserMetadataRepositoryProvider.get());
    return instance;
  }

  /**
   * Collects the one required module before the component is made.
   */
  public static final class Builder {
    /**
     * Stays null until appModule(...) is called; build() rejects that state.
     */
    private AppModule appModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // checkNotNull throws on a null argument, so null is never stored. A second call replaces
      // the earlier module.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Each call makes a new component with its own providers. Two builds therefore give two
     * independent sets of cached services, although both use the same module object.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }
  }

  /**
   * First nested level. Being an inner class, it reads the root's provider fields directly and
   * adds a cached TTS repository.
   */
  private final class TtsComponentImpl implements TtsComponent {
    private final TtsModule ttsModule;

    private Provider<TextToSpeechServiceRepository> provideTTSServiceRepositoryProvider;

    private TtsComponentImpl(TtsModule ttsModule) {
      this.ttsModule = Preconditions.checkNotNull(ttsModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Uses the root's context and language helper providers, which initialize has already
      // assigned by the time plus can be called.
      this.provideTTSServiceRepositoryProvider =
          DoubleCheck.provider(
              TtsModule_ProvideTTSServiceRepositoryFactory.create(ttsModule, provideContextProvider, provideLanguageHelperProvider));
    }

    /**
     * Each call creates a new speech-to-text component tied to this TTS component, so the
     * chat-session bindings further down can reach this component's repository.
     */
    @Override
    public SttComponent plus(SttModule sttModule) {
      return new SttComponentImpl(sttModule);
    }

    @Override
    public TextToSpeechServiceRepository getTtsService() {
      return provideTTSServiceRepositoryProvider.get();
    }

    /**
     * Second nested level, adding a cached speech stub and a voice service built on that stub.
     */
    private final class SttComponentImpl implements SttComponent {
      private final SttModule sttModule;

      private Provider<SpeechGrpc.SpeechStub> provideSpeechStubProvider;

      private Provider<TranslationVoiceLocalUserService> provideTranslationVoiceServiceProvider;

      private SttComponentImpl(SttModule sttModule) {
        this.sttModule = Preconditions.checkNotNull(sttModule);
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {
        // Must precede the voice service assignment, which is handed this provider.
        this.provideSpeechStubProvider =
            DoubleCheck.provider(SttModule_ProvideSpeechStubFactory.create(sttModule, provideContextProvider));
        this.provideTranslationVoiceServiceProvider =
            DoubleCheck.provider(
                SttModule_ProvideTranslationVoiceServiceFactory.create(sttModule, provideSpeechStubProvider));
      }

      /**
       * Each call creates a new connect component whose users view-model factory is cached per
       * instance.
       */
      @Override
      public ConnectComponent plus(ConnectModule connectModule) {
        return new ConnectComponentImpl(connectModule);
      }

      @Override
      public TranslationVoiceLocalUserService getSttService() {
        return provideTranslationVoiceServiceProvider.get();
      }

      /**
       * Third nested level; it owns the users view-model factory and is the parent of both the
       * talk and the chat-session components.
       */
      private final class ConnectComponentImpl implements ConnectComponent {
        private final ConnectModule connectModule;

        private Provider<TranslateConnectUsersVMFactory> provideTranslateConnectUsersVMFactoryProvider;

        private ConnectComponentImpl(ConnectModule connectModule) {
          this.connectModule = Preconditions.checkNotNull(connectModule);
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
          // All ten inputs come from the root, so every connect component built under one root
          // shares those services while holding its own view-model factory.
          this.provideTranslateConnectUsersVMFactoryProvider =
              DoubleCheck.provider(
                  ConnectModule_ProvideTranslateConnectUsersVMFactoryFactory.create(
                      connectModule,
                      provideAppSettingsHelperProvider,
                      provideAppUtilProvider,
                      provideUserMetadataRepositoryProvider,
                      provideConnectAccountManagerProvider,
                      provideLanguageHelperProvider,
                      provideLanguageHistoryProvider,
                      provideTranslateConnectPreferencesProvider,
                      provideTranslateToAuthenticatedServiceProvider,
                      provideFbRealtimeDbServiceProvider,
                      provideV2vSettingsProvider));
        }

        /**
         * Talk and chat-session components are siblings; both can be created from the same connect
         * component, and each call makes a fresh one.
         */
        @Override
        public TalkComponent plus(TalkModule talkModule) {
          return new TalkComponentImpl(talkModule);
        }

        @Override
        public ChatSessionComponent plus(ChatSessionModule chatSessionModule) {
          return new ChatSessionComponentImpl(chatSessionModule);
        }

        /**
         * The users fragment gets this level's view-model factory plus the root's language
         * view-model factory, the same one the chat fragment receives.
         */
        @CanIgnoreReturnValue
        private V2VUsersFragment injectV2VUsersFragment(V2VUsersFragment instance) {
          V2VUsersFragment_MembersInjector.injectFactory(instance, provideTranslateConnectUsersVMFactoryProvider.get());
          V2VUsersFragment_MembersInjector.injectChooseLanguageVMFactory(instance, provideChooseLanguageVMFactoryProvider.get());
          return instance;
        }

        @Override
        public TranslateConnectUsersVMFactory getTranslateConnectUsersVMFactory() {
          return provideTranslateConnectUsersVMFactoryProvider.get();
        }

        @Override
        public void inject(V2VUsersFragment fragment) {
          injectV2VUsersFragment(fragment);
        }

        /**
         * Fourth level for the single-device conversation screen, with its own cached
         * speech-to-text service and talk view-model factory.
         */
        private final class TalkComponentImpl implements TalkComponent {
          private final TalkModule talkModule;

          private Provider<SpeechToTextService> provideSpeechToTextServiceProvider;

          private Provider<TalkVMFactory> provideTalkVMFactoryProvider;

          private TalkComponentImpl(TalkModule talkModule) {
            this.talkModule = Preconditions.checkNotNull(talkModule);
            initialize();
          }

          @SuppressWarnings("unchecked")
          private void initialize() {
            // Takes the root's context and language helper, so each talk component gets a separate
            // speech-to-text service built on those shared inputs.
            this.provideSpeechToTextServiceProvider =
                DoubleCheck.provider(
                    TalkModule_ProvideSpeechToTextServiceFactory.create(
                        talkModule, provideContextProvider, provideLanguageHelperProvider));
            // Combines the root's user metadata, premium helper and premium launcher bindings.
            this.provideTalkVMFactoryProvider =
                DoubleCheck.provider(
                    TalkModule_ProvideTalkVMFactoryFactory.create(
                        talkModule,
                        provideUserMetadataRepositoryProvider,
                        providePremiumHelperProvider,
                        provideConnectPremiumLauncherFactoriesProvider));
          }

          /**
           * Both fields come from this talk component, so a fragment injected again from a new
           * talk component receives new objects.
           */
          @CanIgnoreReturnValue
          private V2VOneDeviceFragment injectV2VOneDeviceFragment(V2VOneDeviceFragment instance) {
            V2VOneDeviceFragment_MembersInjector.injectMSpeechToTextService(instance, provideSpeechToTextServiceProvider.get());
            V2VOneDeviceFragment_MembersInjector.injectTalkVMFactory(instance, provideTalkVMFactoryProvider.get());
            return instance;
          }

          @Override
          public void inject(V2VOneDeviceFragment fragment) {
            injectV2VOneDeviceFragment(fragment);
          }

        }

        /**
         * Fourth level for the two-device chat session, drawing bindings from all three enclosing
         * components as well as the root.
         */
        private final class ChatSessionComponentImpl implements ChatSessionComponent {
          private final ChatSessionModule chatSessionModule;

          private Provider<ConnectManagerRepository> provideConnectManagerRepositoryConnectProvider;

          private Provider<TranslateConnectVMFactory> provideConnectVMFactoryProvider;

          private ChatSessionComponentImpl(ChatSessionModule chatSessionModule) {
            this.chatSessionModule = Preconditions.checkNotNull(chatSessionModule);
            initialize();
          }

          @SuppressWarnings("unchecked")
          private void initialize() {
            // Combines root bindings (realtime database, translation repository, config manager,
            // context), the speech-to-text component's voice service and stub, and the TTS
            // component's repository. It must be assigned before the view-model factory below,
            // which takes this provider.
            this.provideConnectManagerRepositoryConnectProvider =
                DoubleCheck.provider(
                    ChatSessionModule_ProvideConnectManagerRepositoryConnectFactory.create(
                        chatSessionModule,
                        provideFbRealtimeDbServiceProvider,
                        provideTranslationVoiceServiceProvider,
                        provideTranslationRepositoryProvider,
                        provideTTSServiceRepositoryProvider,
                        provideAppConfigManagerProvider,
                        provideContextProvider,
                        provideSpeechStubProvider));
            // The connect repository provider passed in is this component's own, so one chat
            // session gives one repository to its view-model factory.
            this.provideConnectVMFactoryProvider =
                DoubleCheck.provider(
                    ChatSessionModule_ProvideConnectVMFactoryFactory.create(
                        chatSessionModule,
                        provideV2vSettingsProvider,
                        provideFbRealtimeDbServiceProvider,
                        provideLanguageHistoryProvider,
                        provideLanguageHelperProvider,
                        provideConnectManagerRepositoryConnectProvider,
                        provideAppUtilProvider,
                        provideTranslateToAuthenticatedServiceProvider,
                        provideUserMetadataRepositoryProvider,
                        providePremiumHelperProvider,
                        provideConnectPremiumLauncherFactoriesProvider));
          }

          /**
           * The chat fragment gets this session's view-model factory and the root's shared
           * language view-model factory.
           */
          @CanIgnoreReturnValue
          private TranslateConnectFragment injectTranslateConnectFragment(
              TranslateConnectFragment instance) {
            TranslateConnectFragment_MembersInjector.injectVmFactory(instance, provideConnectVMFactoryProvider.get());
            TranslateConnectFragment_MembersInjector.injectChooseLanguageVMFactory(instance, provideChooseLanguageVMFactoryProvider.get());
            return instance;
          }

          @Override
          public void inject(TranslateConnectFragment fragment) {
            injectTranslateConnectFragment(fragment);
          }

          /**
           * The activity reads the same cached provider as the fragment, so an activity and a
           * fragment injected from one session share one view-model factory.
           */
          @CanIgnoreReturnValue
          private V2VTwoDevicesActivity injectV2VTwoDevicesActivity(V2VTwoDevicesActivity instance) {
            V2VTwoDevicesActivity_MembersInjector.injectFactory(instance, provideConnectVMFactoryProvider.get());
            return instance;
          }

          @Override
          public void inject(V2VTwoDevicesActivity activity) {
            injectV2VTwoDevicesActivity(activity);
          }
        }
      }
    }
  }
}
