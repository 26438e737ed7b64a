/*
 * Supplies the bindings of the application component. Most objects arrive ready-made through the
 * constructor and are handed back unchanged by one-line provider methods. The rest are built here,
 * chiefly the network layer: backendUrl picks the server, and provideRetrofit wraps a fresh OkHttp
 * client into a Retrofit instance. The account manager and the authenticator service feed the
 * token interceptor of TranslateToWebService, which in turn backs the authenticated service, the
 * user manager and the user metadata repository. Every provider carries the application scope, so
 * Dagger runs each at most once per component and shares the result.
 */
package com.sellevex.translateconnect.dependencyInjection.application;

import android.content.Context;

import com.sellevex.helper.tooltips.TooltipRepository;
import com.sellevex.premium.PremiumHelper;
import com.sellevex.sound.tts.failover.RobustTts;
import com.sellevex.translateconnect.app.updateprofile.viewModel.UpdateProfileVMFactory;
import com.sellevex.translateconnect.app.views.chooseLanguage.ChooseLanguageVMFactory;
import com.sellevex.translateconnect.app.views.login.LoginSplashVMFactory;
import com.sellevex.translateconnect.core.accountmanager.ConnectAccountManager;
import com.sellevex.translateconnect.core.accountmanager.TranslateToAccountManager;
import com.sellevex.translateconnect.core.accountmanager.V2VSettings;
import com.sellevex.translateconnect.core.firebase.FbRealtimeDbService;
import com.sellevex.translateconnect.core.firebase.FbRealtimeDbServiceImpl;
import com.sellevex.translateconnect.core.model.V2VOneDeviceItemsManager;
import com.sellevex.translateconnect.core.net.service.AutenticatorService;
import com.sellevex.translateconnect.core.net.service.TranslateToAuthenticatedService;
import com.sellevex.translateconnect.core.net.service.TranslateToRequestGenerator;
import com.sellevex.translateconnect.core.net.service.TranslateToService;
import com.sellevex.translateconnect.core.net.service.TranslateToServiceImpl;
import com.sellevex.translateconnect.core.net.service.TranslateToWebService;
import com.sellevex.translateconnect.core.net.service.authentication.TokenInterceptorConnectAndFacebook;
import com.sellevex.translateconnect.core.premium.PremiumPanelIdRepository;
import com.sellevex.translateconnect.core.repositories.TranslateConnectPreferencesRepository;
import com.sellevex.translateconnect.core.repositories.TranslateConnectPreferencesRepositoryImpl;
import com.sellevex.translateconnect.core.repositories.TranslationRepository;
import com.sellevex.translateconnect.core.repositories.UserMetadataRepository;
import com.sellevex.translateconnect.core.repositories.UserMetadataRepositoryImpl;
import com.sellevex.translateconnect.core.service.ServicesKeysProvider;
import com.sellevex.translateconnect.core.service.TranslationRepositoryImpl;
import com.sellevex.translateconnect.core.usermanager.TranslateToUserManager;
import com.sellevex.translateconnect.core.usermanager.TranslateToUserManagerImpl;
import com.sellevex.translateconnect.data.TalkMessagesRepository;
import com.sellevex.translateconnect.dependencyInjection.ConnectScopes;
import com.sellevex.translateconnect.model.ITalkMessagesRepository;
import com.google.gson.Gson;
import com.zenvafen.helper.rx.RxScheduler;
import com.zenvafen.helper.settings.IAppSettingsHelper;
import com.zenvafen.helper.speaker.Speaker;
import com.zenvafen.helper.translate.LanguageHelper;
import com.zenvafen.helper.translate.Translator;
import com.zenvafen.helper.translate.language.LanguageHistoryV2;
import com.zenvafen.helper.utils.AesCryptoHelper;
import com.zenvafen.helper.utils.AppUtil;
import com.zenvafen.helper.voiceprovider.VoiceLanguageProvider;

import dagger.Module;
import dagger.Provides;

import java.util.LinkedList;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import timber.log.Timber;

@Module
public class AppModule {

    /**
     * Milliseconds in one day: 24 * 60 * 60 * 1000 = 86,400,000. This is computed in int
     * arithmetic, well under Integer.MAX_VALUE, and then widened to long. It is the reset period
     * of both coin limit configurations.
     */
    private static final long COINS_RESET_TIME = 24 * 60 * 60 * 1000;
    /**
     * This is the first argument of both the normal and the premium CoinsLimitConfiguration, so
     * the two tiers get the same count of 10.
     */
    private static final int COINS_PER_DAY = 10;
    /**
     * These fields hold objects supplied from outside. The matching provider methods return these
     * exact references, so every consumer in the graph shares them with whatever code built the
     * module.
     */
    private final Context context;
    private final GsonConverterFactory mGsonConverterFactory;
    private final RxJava2CallAdapterFactory mRxJava2CallAdapterFactory;
    private final Translator translator;
    private final RxScheduler mRxScheduler;
    private final AesCryptoHelper mAesCryptoHelper;
    private final IAppSettingsHelper mAppSettingsHelper;
    private final TranslateToAccountManager mTranslateToAccountManager;
    private final LanguageHelper languageHelper;
    private final AppUtil mAppUtil;
    private final ServicesKeysProvider servicesKeysProvider;
    private final V2VSettings v2VSettings;
    private final LanguageHistoryV2 languageHistoryV2;
    private final VoiceLanguageProvider mVoiceLanguageProvider;
    private final PremiumHelper mPremiumHelper;
    private final TooltipRepository mTooltipRepository;
    private final TranslateToRequestGenerator mTranslateToRequestGenerator;
    private final Speaker speaker;
    private final V2VOneDeviceItemsManager v2vOneDeviceItemsManager;
    private final PremiumPanelIdRepository mPremiumPanelIdRepository;
    private final RobustTts robustTts;

    /**
     * The constructor only stores each argument and checks nothing. A null for AesCryptoHelper,
     * IAppSettingsHelper or AppUtil surfaces later, as a NullPointerException when Dagger first
     * requests that binding, because their factories null-check the provider result.
     */
    public AppModule(Context context,
                     LanguageHelper languageHelper,
                     LanguageHistoryV2 languageHistoryV2,
                     Translator translator,
                     ServicesKeysProvider servicesKeysProvider,
                     V2VSettings v2VSettings,
                     AppUtil mAppUtil,
                     GsonConverterFactory mGsonConverterFactory,
                     RxJava2CallAdapterFactory mRxJava2CallAdapterFactory,
                     IAppSettingsHelper mAppSettingsHelper,
                     RxScheduler mRxScheduler,
                     TranslateToAccountManager mTranslateToAccountManager,
                     AesCryptoHelper mAesCryptoHelper,
                     VoiceLanguageProvider mVoiceLanguageProvider,
                     PremiumHelper mPremiumHelper,
                     PremiumPanelIdRepository mPremiumPanelIdRepository,
                     TranslateToRequestGenerator mTranslateToRequestGenerator,
                     Speaker speaker,
                     V2VOneDeviceItemsManager v2vOneDeviceItemsManager,
                     TooltipRepository mTooltipRepository,
                     RobustTts robustTts) {
        this.context = context;
        this.languageHelper = languageHelper;
        this.languageHistoryV2 = languageHistoryV2;
        this.translator = translator;
        this.servicesKeysProvider = servicesKeysProvider;
        this.v2VSettings = v2VSettings;
        this.mAppUtil = mAppUtil;
        this.mGsonConverterFactory = mGsonConverterFactory;
        this.mRxJava2CallAdapterFactory = mRxJava2CallAdapterFactory;
        this.mAppSettingsHelper = mAppSettingsHelper;
        this.mRxScheduler = mRxScheduler;
        this.mTranslateToAccountManager = mTranslateToAccountManager;
        this.mAesCryptoHelper = mAesCryptoHelper;
        this.mVoiceLanguageProvider = mVoiceLanguageProvider;
        this.mPremiumHelper = mPremiumHelper;
        this.mPremiumPanelIdRepository = mPremiumPanelIdRepository;
        this.mTranslateToRequestGenerator = mTranslateToRequestGenerator;
        this.speaker = speaker;
        this.v2vOneDeviceItemsManager = v2vOneDeviceItemsManager;
        this.mTooltipRepository = mTooltipRepository;
        this.robustTts = robustTts;
    }

    /**
     * The "connect.server" setting names the host of the connect backend (the local replacement by
     * default).
     */
    private static String backendUrl() {
        // The property is read on every call, so each Retrofit built here uses whatever value it
        // has at the moment its provider runs.
        return System.getProperty("connect.server", "http://127.0.0.1:18091/");
    }

    /**
     * This overload serves clients that need no extra interceptor. The new LinkedList gives the
     * full overload a mutable list to append the logging interceptor to.
     */
    private static Retrofit provideRetrofit(GsonConverterFactory mGsonConverterFactory, RxJava2CallAdapterFactory mRxJava2CallAdapterFactory, String url) {
        return provideRetrofit(mGsonConverterFactory, mRxJava2CallAdapterFactory, url, new LinkedList<Interceptor>());
    }

    /**
     * Builds a new OkHttpClient and a new Retrofit on each call, so services created by separate
     * calls share no connection pool. The url must parse as an HTTP(S) URL ending in '/', or
     * Retrofit.Builder.baseUrl throws IllegalArgumentException. Bodies go through the given Gson
     * converter factory, and calls are adapted to RxJava 2 types.
     */
    private static Retrofit provideRetrofit(GsonConverterFactory mGsonConverterFactory, RxJava2CallAdapterFactory mRxJava2CallAdapterFactory, String url, List<Interceptor> interceptors) {
        Timber.d("create retrofit %s", url);
        // Log all connections
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // BASIC logs only the request line and the response status with size and timing, so
        // headers and bodies stay out of the log.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        // The logger is appended to the caller's own list, which this call changes. Since it is
        // added last, it runs after any interceptor passed in and sees the request as those
        // interceptors left it.
        interceptors.add(loggingInterceptor);

        // Build the client with every given interceptor
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }
        OkHttpClient client = builder.build();
        return new Retrofit.Builder()
                .baseUrl(url)
                .client(client)
        .addConverterFactory(mGsonConverterFactory)
        .addCallAdapterFactory(mRxJava2CallAdapterFactory)
        .build();
    }

    @Provides
    @ConnectScopes.Application
    FbRealtimeDbService provideFbRealtimeDbService() {
        // The only implementation object this module creates without any input; the scope keeps it
        // to one per component.
        return new FbRealtimeDbServiceImpl();
    }

    @Provides
    @ConnectScopes.Application
    IAppSettingsHelper provideAppSettingsHelper() {
        return mAppSettingsHelper;
    }

    @Provides
    @ConnectScopes.Application
    AesCryptoHelper provideAesCryptoHelper() {
        return mAesCryptoHelper;
    }

    @Provides
    @ConnectScopes.Application
    TranslateToAccountManager provideTranslateToAccountManager() {
        return mTranslateToAccountManager;
    }

    @Provides
    @ConnectScopes.Application
    AutenticatorService provideAuthenticatorService() {
        // This Retrofit carries only the logging interceptor, so authentication requests never
        // pass through TokenInterceptorConnectAndFacebook, which itself depends on this service.
        return provideRetrofit(mGsonConverterFactory, mRxJava2CallAdapterFactory, backendUrl())
                .create(AutenticatorService.class);
    }

    @Provides
    @ConnectScopes.Application
    UpdateProfileVMFactory provideUpdateProfileVMFactory(TranslateToAuthenticatedService translateToAuthenticatedService,
                                                         TranslateToUserManager translateToUserManager,
                                                         ConnectAccountManager connectAccountManager,
                                                         FbRealtimeDbService fbRealtimeDbService,
                                                         V2VSettings v2VSettings) {
        // All five collaborators come from the graph, so this factory shares the scoped web-backed
        // service, user manager, account manager and realtime database service with the rest of
        // the component. Its V2VSettings resolves through provideV2vSettings to the object held in
        // the v2VSettings field.
        return new UpdateProfileVMFactory(translateToAuthenticatedService,
                translateToUserManager, connectAccountManager, fbRealtimeDbService, v2VSettings);
    }

    @Provides
    @ConnectScopes.Application
    TranslateToWebService provideTranslateToWebService(ConnectAccountManager connectAccountManager, AutenticatorService autenticatorService) {
        // This client gets its own list. The token interceptor goes in first, so it wraps the
        // logging interceptor that provideRetrofit appends after it, and the log shows requests
        // after the token interceptor has handled them.
        List<Interceptor> interceptors = new LinkedList<>();
        interceptors.add(new TokenInterceptorConnectAndFacebook(connectAccountManager, autenticatorService));
        return provideRetrofit(mGsonConverterFactory,
                mRxJava2CallAdapterFactory, backendUrl(), interceptors)
                .create(TranslateToWebService.class);
    }

    @Provides
    @ConnectScopes.Application
    TranslateToAuthenticatedService provideTranslateToAuthenticatedService(TranslateToWebService translateToWebService) {
        // The wrapped web service is the token-intercepted one, so every call made through this
        // service passes through TokenInterceptorConnectAndFacebook.
        return new TranslateToAuthenticatedService(translateToWebService);
    }

    @Provides
    @ConnectScopes.Application
    UserMetadataRepository provideUserMetadataRepository(Context context,
                                                         TranslateToWebService translateToWebService,
                                                         PremiumHelper premiumHelper) {
        // The normal and premium limits receive identical arguments: 10 coins, 0, and a reset
        // period of 86,400,000 ms.
        UserMetadataRepositoryImpl.CoinsLimitConfiguration normalLimitConfiguration =
                new UserMetadataRepositoryImpl.CoinsLimitConfiguration(COINS_PER_DAY, 0, COINS_RESET_TIME);
        UserMetadataRepositoryImpl.CoinsLimitConfiguration premiumLimitConfiguration =
                new UserMetadataRepositoryImpl.CoinsLimitConfiguration(COINS_PER_DAY, 0, COINS_RESET_TIME);
        // The constructor takes the premium configuration before the normal one. The context and
        // premiumHelper parameters resolve through provideContext and providePremiumHelper to the
        // module's own fields.
        return new UserMetadataRepositoryImpl(context, translateToWebService, premiumHelper, premiumLimitConfiguration, normalLimitConfiguration);
    }

    @Provides
    @ConnectScopes.Application
    TranslateToService provideTranslateToServiceRetrofit(
            RxScheduler rxScheduler, AutenticatorService autenticatorService) {

        // This is a second Retrofit with only the logging interceptor. TranslateToServiceImpl
        // receives the authenticator service and the request generator directly rather than
        // through a token interceptor.
        Retrofit retrofit = provideRetrofit(mGsonConverterFactory
                , mRxJava2CallAdapterFactory, backendUrl());

        // The rxScheduler parameter is the same object as mRxScheduler, returned by
        // provideRxScheduler.
        return new TranslateToServiceImpl(
                retrofit,
                mTranslateToRequestGenerator,
                rxScheduler,
                new Gson(),
              autenticatorService);
    }

    @Provides
    @ConnectScopes.Application
    TranslateToUserManager provideTranslateToUserManager(TranslateToAuthenticatedService authenticatedService) {
        // Because this depends on the authenticated service, building the user manager also builds
        // the token-intercepted web service and its Retrofit client.
        return new TranslateToUserManagerImpl(authenticatedService);
    }

    @Provides
    @ConnectScopes.Application
    Context provideContext() {
        // This is the Context given to the constructor. Scoped objects built from it, such as the
        // account manager and the repositories, keep it for the component's lifetime.
        return context;
    }

    @Provides
    @ConnectScopes.Application
    PremiumPanelIdRepository providePremiumPanelIdRepository() {
        return mPremiumPanelIdRepository;
    }

    @Provides
    @ConnectScopes.Application
    RxScheduler provideRxScheduler() {
        return mRxScheduler;
    }

    @Provides
    @ConnectScopes.Application
    ServicesKeysProvider provideServicesKeyProvider() {
        return servicesKeysProvider;
    }

    @Provides
    @ConnectScopes.Application
    Translator provideTranslator() {
        return translator;
    }

    @Provides
    @ConnectScopes.Application
    AppUtil provideAppUtil() {
        return mAppUtil;
    }

    @Provides
    @ConnectScopes.Application
    LoginSplashVMFactory provideLoginSplashFactory(ConnectAccountManager connectAccountManager, AutenticatorService autenticatorService, TranslateToService translateToService) {
        // The premium helper and the app utility are read from fields, while the other three come
        // from the graph. There, translateToService is the instance built by
        // provideTranslateToServiceRetrofit.
        return new LoginSplashVMFactory(mPremiumHelper, mAppUtil, translateToService, connectAccountManager, autenticatorService);
    }

    @Provides
    @ConnectScopes.Application
    V2VOneDeviceItemsManager provideV2VOneDeviceItemsManager() {
        return v2vOneDeviceItemsManager;
    }


    @Provides
    @ConnectScopes.Application
    ConnectAccountManager provideConnectAccountManager() {
        // Built from fields instead of provider parameters, but still once per component because
        // of the scope. The same instance feeds the token interceptor and the update-profile and
        // login-splash factories.
        return new ConnectAccountManager(context, mAesCryptoHelper, mTranslateToAccountManager);
    }

    @Provides
    @ConnectScopes.Application
    V2VSettings provideV2vSettings() {
        return v2VSettings;
    }

    @Provides
    @ConnectScopes.Application
    TranslationRepository provideTranslationRepository() {
        // Pairs the shared translator with the services key provider, both of them the objects
        // passed to the constructor.
        return new TranslationRepositoryImpl(translator, servicesKeysProvider);
    }

    @Provides
    @ConnectScopes.Application
    RobustTts provideRobustTts() {
        return robustTts;
    }


    @Provides
    @ConnectScopes.Application
    Speaker provideSpeaker() {
        return speaker;
    }

    @Provides
    @ConnectScopes.Application
    ITalkMessagesRepository provideTalkMessageRepository() {
        // Each component makes its own TalkMessagesRepository around the module's context.
        return new TalkMessagesRepository(context);
    }

    @Provides
    @ConnectScopes.Application
    TooltipRepository provideTooltipRepository() {
        return mTooltipRepository;
    }


    @Provides
    @ConnectScopes.Application
    LanguageHelper provideLanguageHelper() {
        return languageHelper;
    }

    @Provides
    @ConnectScopes.Application
    LanguageHistoryV2 provideLanguageHistoryV2() {
        return languageHistoryV2;
    }

    @Provides
    @ConnectScopes.Application
    VoiceLanguageProvider provideVoiceLanguageProvider() {
        return mVoiceLanguageProvider;
    }

    @Provides
    @ConnectScopes.Application
    ChooseLanguageVMFactory provideChooseLanguageVMFactory() {
        // Uses the same language helper, language history and voice provider objects that
        // provideLanguageHelper, provideLanguageHistoryV2 and provideVoiceLanguageProvider hand
        // out.
        return new ChooseLanguageVMFactory(languageHelper, languageHistoryV2, mVoiceLanguageProvider);
    }

    @Provides
    @ConnectScopes.Application
    TranslateConnectPreferencesRepository provideTranslateConnectPreferences() {
        // Like the talk messages repository, this wraps the module's context and is created once
        // per component.
        return new TranslateConnectPreferencesRepositoryImpl(context);
    }

    @Provides
    @ConnectScopes.Application
    PremiumHelper providePremiumHelper() {
        return mPremiumHelper;
    }

}
