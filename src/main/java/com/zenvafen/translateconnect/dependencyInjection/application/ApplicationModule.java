/*
 * Dagger module that supplies the application's long-lived collaborators. Most bindings simply
 * return objects handed to the constructor, while the network, account and repository bindings are
 * built here. Every network binding comes from provideRetrofit, which gives each caller its own
 * OkHttpClient with a logging interceptor at the end of the chain. Dagger must resolve the
 * authenticator service first, because both the translate service and the web service take it. The
 * web service also places a token interceptor, which needs the account manager, ahead of logging.
 * The authenticated service, user manager and profile factory are layered on that web service in
 * turn.
 */
package com.zenvafen.translateconnect.dependencyInjection.application;

import android.content.Context;

import com.sellevex.premium.PremiumHelper;
import com.google.gson.Gson;
import com.zenvafen.helper.config.AppConfigManager;
import com.zenvafen.helper.config.AppConfigService;
import com.zenvafen.helper.rx.RxScheduler;
import com.zenvafen.helper.settings.IAppSettingsHelper;
import com.zenvafen.helper.translate.LanguageHelper;
import com.zenvafen.helper.translate.LanguageHistory;
import com.zenvafen.helper.translate.Translator;
import com.zenvafen.helper.utils.AesCryptoHelper;
import com.zenvafen.helper.utils.AppUtil;
import com.zenvafen.helper.voiceprovider.VoiceLanguageProvider;
import com.zenvafen.translateconnect.app.updateprofile.viewModel.UpdateProfileVMFactory;
import com.zenvafen.translateconnect.app.views.chooseLanguage.ChooseLanguageVMFactory;
import com.zenvafen.translateconnect.app.views.login.LoginSplashVMFactory;
import com.zenvafen.translateconnect.core.ConnectPremiumLauncherFactories;
import com.zenvafen.translateconnect.core.accountmanager.ConnectAccountManager;
import com.zenvafen.translateconnect.core.accountmanager.TranslateToAccountManager;
import com.zenvafen.translateconnect.core.accountmanager.V2VSettings;
import com.zenvafen.translateconnect.core.firebase.FbRealtimeDbService;
import com.zenvafen.translateconnect.core.firebase.FbRealtimeDbServiceImpl;
import com.zenvafen.translateconnect.core.net.service.AutenticatorService;
import com.zenvafen.translateconnect.core.net.service.TranslateToAuthenticatedService;
import com.zenvafen.translateconnect.core.net.service.TranslateToRequestGenerator;
import com.zenvafen.translateconnect.core.net.service.TranslateToService;
import com.zenvafen.translateconnect.core.net.service.TranslateToServiceImpl;
import com.zenvafen.translateconnect.core.net.service.TranslateToWebService;
import com.zenvafen.translateconnect.core.net.service.authentication.TokenInterceptorConnectAndFacebook;
import com.zenvafen.translateconnect.core.repositories.TranslateConnectPreferencesRepository;
import com.zenvafen.translateconnect.core.repositories.TranslateConnectPreferencesRepositoryImpl;
import com.zenvafen.translateconnect.core.repositories.TranslationRepository;
import com.zenvafen.translateconnect.core.repositories.UserMetadataRepository;
import com.zenvafen.translateconnect.core.repositories.UserMetadataRepositoryImpl;
import com.zenvafen.translateconnect.core.service.TranslationRepositoryImpl;
import com.zenvafen.translateconnect.core.usermanager.TranslateToUserManager;
import com.zenvafen.translateconnect.core.usermanager.TranslateToUserManagerImpl;
import com.zenvafen.translateconnect.dependencyInjection.ConnectScopes;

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
public class ApplicationModule {

    /**
     * Daily coin allowance passed to both coin-limit configurations built in
     * provideUserMetadataRepository.
     */
    private static final int COINS_PER_DAY = 5;
    /**
     * Expressed in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private static final long COINS_RESET_TIME = 86400000L; //24 hours

    /**
     * Returned by provideContext and handed to the account manager and the preferences repository.
     */
    private final Context context;
    private final LanguageHelper languageHelper;
    private final LanguageHistory languageHistory;
    private final Translator translator;
    private final AppConfigManager appConfigManager;
    private final V2VSettings v2VSettings;
    private final AppUtil mAppUtil;
    /**
     * Shared converter and call-adapter factories reused by every Retrofit instance this module
     * builds, so all services parse bodies with Gson and can declare RxJava 2 return types.
     */
    private final GsonConverterFactory mGsonConverterFactory;
    private final RxJava2CallAdapterFactory mRxJava2CallAdapterFactory;
    private final IAppSettingsHelper mAppSettingsHelper;
    private final RxScheduler mRxScheduler;
    private final TranslateToAccountManager mTranslateToAccountManager;
    private final AppConfigService mAppConfigService;
    private final AesCryptoHelper mAesCryptoHelper;
    private final VoiceLanguageProvider mVoiceLanguageProvider;
    private final PremiumHelper mPremiumHelper;
    private final ConnectPremiumLauncherFactories mConnectPremiumLauncherFactories;
    /**
     * Consumed only by provideTranslateToServiceRetrofit, where it is passed to
     * TranslateToServiceImpl.
     */
    private final TranslateToRequestGenerator mTranslateToRequestGenerator;


    /**
     * Stores each argument unchanged with no null checks, so a null passed here is only rejected
     * later, when one of the module's factories calls the matching provider and its checkNotNull
     * fails.
     */
    public ApplicationModule(Context context, LanguageHelper languageHelper, LanguageHistory languageHistory,
                             Translator translator, AppConfigManager appConfigManager, V2VSettings v2VSettings,
                             AppUtil appUtil, GsonConverterFactory gsonConverterFactory,
                             RxJava2CallAdapterFactory rxJava2CallAdapterFactory, IAppSettingsHelper appSettingsHelper,
                             RxScheduler scheduler, TranslateToAccountManager translateToAccountManager,
                             AppConfigService appConfigService, AesCryptoHelper aesCryptoHelper,
                             VoiceLanguageProvider voiceLanguageProvider, PremiumHelper premiumHelper,
                             ConnectPremiumLauncherFactories connectPremiumLauncherFactories,
                             TranslateToRequestGenerator translateToRequestGenerator) {
        this.context = context;
        this.languageHelper = languageHelper;
        this.languageHistory = languageHistory;
        this.translator = translator;
        this.appConfigManager = appConfigManager;
        this.v2VSettings = v2VSettings;
        this.mAppUtil = appUtil;
        this.mGsonConverterFactory = gsonConverterFactory;
        this.mRxJava2CallAdapterFactory = rxJava2CallAdapterFactory;
        this.mAppSettingsHelper = appSettingsHelper;
        this.mRxScheduler = scheduler;
        this.mTranslateToAccountManager = translateToAccountManager;
        this.mAppConfigService = appConfigService;
        this.mAesCryptoHelper = aesCryptoHelper;
        this.mVoiceLanguageProvider = voiceLanguageProvider;
        this.mPremiumHelper = premiumHelper;
        this.mConnectPremiumLauncherFactories = connectPremiumLauncherFactories;
        this.mTranslateToRequestGenerator = translateToRequestGenerator;
    }

    /**
     * Builds its own Retrofit carrying only the logging interceptor, so this service's client has
     * no token interceptor. The scheduler comes from the graph, which resolves to the same
     * mRxScheduler field through provideRxScheduler. A fresh Gson is created here rather than
     * taken from the graph.
     */
    @Provides
    @ConnectScopes.Application
    TranslateToService provideTranslateToServiceRetrofit(RxScheduler rxScheduler, AutenticatorService autenticatorService) {
        // The trailing slash matters: Retrofit.Builder.baseUrl rejects a base URL whose path does
        // not end in '/'.
        Retrofit retrofit = provideRetrofit(mGsonConverterFactory, mRxJava2CallAdapterFactory, "https://backend.example/");
        return new TranslateToServiceImpl(retrofit, mTranslateToRequestGenerator, rxScheduler, new Gson(), autenticatorService);
    }

    /**
     * Each call constructs a new manager from the context, crypto helper and account manager
     * fields.
     */
    @Provides
    @ConnectScopes.Application
    ConnectAccountManager provideConnectAccountManager() {
        return new ConnectAccountManager(context, mAesCryptoHelper, mTranslateToAccountManager);
    }

    @Provides
    @ConnectScopes.Application
    AutenticatorService provideAuthenticatorService() {
        // Uses the overload without extra interceptors. If this service went through the token
        // interceptor, it would need itself, because that interceptor is built from this service,
        // and the graph would form a cycle.
        return provideRetrofit(mGsonConverterFactory, mRxJava2CallAdapterFactory, "https://backend.example/")
                .create(AutenticatorService.class);
    }

    @Provides
    @ConnectScopes.Application
    TranslateToWebService provideTranslateToWebService(ConnectAccountManager connectAccountManager, AutenticatorService autenticatorService) {
        // The list must stay mutable because provideRetrofit appends the logging interceptor to
        // it.
        List<Interceptor> interceptors = new LinkedList<>();
        // The interceptor needs both the account manager and the authenticator service, which is
        // why both are parameters of this provider.
        interceptors.add(new TokenInterceptorConnectAndFacebook(connectAccountManager, autenticatorService));
        return provideRetrofit(mGsonConverterFactory, mRxJava2CallAdapterFactory, "https://backend.example/", interceptors)
                .create(TranslateToWebService.class);
    }

    @Provides
    @ConnectScopes.Application
    UserMetadataRepository provideUserMetadataRepository(Context context, TranslateToWebService webService, PremiumHelper premiumHelper) {
        // Both configurations use 5 coins per day and an 86,400,000 ms reset period; the second
        // constructor argument is 0 in each.
        UserMetadataRepositoryImpl.CoinsLimitConfiguration coinsLimitConfiguration =
                new UserMetadataRepositoryImpl.CoinsLimitConfiguration(COINS_PER_DAY, 0, COINS_RESET_TIME);
        UserMetadataRepositoryImpl.CoinsLimitConfiguration testCoinsLimitConfiguration =
                new UserMetadataRepositoryImpl.CoinsLimitConfiguration(COINS_PER_DAY, 0, COINS_RESET_TIME);
        // The configuration named test is passed before the regular one; the two hold identical
        // values here.
        return new UserMetadataRepositoryImpl(context, webService, premiumHelper, testCoinsLimitConfiguration, coinsLimitConfiguration);
    }

    /**
     * Starts from an empty list, so the resulting client carries only the logging interceptor.
     */
    private static Retrofit provideRetrofit(GsonConverterFactory gsonConverterFactory, RxJava2CallAdapterFactory rxJava2CallAdapterFactory, String baseUrl) {
        return provideRetrofit(gsonConverterFactory, rxJava2CallAdapterFactory, baseUrl, new LinkedList<>());
    }

    /**
     * Builds a new OkHttpClient and Retrofit on every call and caches nothing, so each provider
     * that calls it gets a separate client. The interceptors list passed in is modified in place.
     */
    private static Retrofit provideRetrofit(GsonConverterFactory gsonConverterFactory, RxJava2CallAdapterFactory rxJava2CallAdapterFactory,
                                            String baseUrl, List<Interceptor> interceptors) {
        Timber.d("create retrofit %s", baseUrl);

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // BASIC level logs request and response lines only, without headers or bodies.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        // Appended last, so logging sees each request after every earlier interceptor in the list
        // has run.
        interceptors.add(loggingInterceptor);

        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        // addInterceptor registers application interceptors in list order, which is the order they
        // run on each call.
        for (Interceptor interceptor : interceptors) {
            okHttpClientBuilder.addInterceptor(interceptor);
        }
        OkHttpClient okHttpClient = okHttpClientBuilder
                .build();

        // The converter and call-adapter factories are added once each, so every service created
        // from this Retrofit shares the same body and return-type handling.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(rxJava2CallAdapterFactory)
                .build();
    }

    @Provides
    @ConnectScopes.Application
    PremiumHelper providePremiumHelper() {
        // Returns the constructor's instance; provideLoginSplashFactory also reads this field
        // directly rather than taking it from the graph.
        return mPremiumHelper;
    }

    @Provides
    @ConnectScopes.Application
    ConnectPremiumLauncherFactories provideConnectPremiumLauncherFactories() {
        return mConnectPremiumLauncherFactories;
    }

    @Provides
    @ConnectScopes.Application
    LoginSplashVMFactory provideLoginSplashFactory(ConnectAccountManager connectAccountManager,
                                                   AutenticatorService autenticatorService,
                                                   TranslateToService translateToService) {
        // PremiumHelper and AppUtil come from the fields, while the account manager and both
        // services come from the providers above.
        return new LoginSplashVMFactory(mPremiumHelper, mAppUtil, translateToService, connectAccountManager, autenticatorService);
    }

    @Provides
    @ConnectScopes.Application
    TranslateConnectPreferencesRepository provideTranslateConnectPreferences() {
        // A new preferences repository is created on each call, backed by the module's context.
        return new TranslateConnectPreferencesRepositoryImpl(context);
    }

    @Provides
    @ConnectScopes.Application
    Context provideContext() {
        // Lets provideUserMetadataRepository receive the module's context as an injected
        // parameter.
        return context;
    }

    @Provides
    @ConnectScopes.Application
    ChooseLanguageVMFactory provideChooseLanguageVMFactory()  {
        // Built from the module's fields directly rather than from the matching providers below,
        // though both paths yield the same objects.
        return new ChooseLanguageVMFactory(languageHelper, languageHistory, mVoiceLanguageProvider);
    }

    @Provides
    @ConnectScopes.Application
    VoiceLanguageProvider provideVoiceLanguageProvider() {
        return mVoiceLanguageProvider;
    }

    @Provides
    @ConnectScopes.Application
    LanguageHelper provideLanguageHelper() {
        return languageHelper;
    }

    @Provides
    @ConnectScopes.Application
    LanguageHistory provideLanguageHistory() {
        return languageHistory;
    }

    @Provides
    @ConnectScopes.Application
    FbRealtimeDbService provideFbRealtimeDbService() {
        // Takes no dependencies; each call makes a new instance.
        return new FbRealtimeDbServiceImpl();
    }

    @Provides
    @ConnectScopes.Application
    TranslationRepository provideTranslationRepository() {
        // Combines the translator, which this module does not expose through a provider of its
        // own, with the config manager.
        return new TranslationRepositoryImpl(translator, appConfigManager);
    }

    @Provides
    @ConnectScopes.Application
    V2VSettings provideV2vSettings() {
        return v2VSettings;
    }

    @Provides
    @ConnectScopes.Application
    AppConfigManager provideAppConfigManager() {
        return appConfigManager;
    }

    @Provides
    @ConnectScopes.Application
    AppUtil provideAppUtil() {
        return mAppUtil;
    }

    @Provides
    @ConnectScopes.Application
    IAppSettingsHelper provideAppSettingsHelper() {
        return mAppSettingsHelper;
    }

    @Provides
    @ConnectScopes.Application
    RxScheduler provideRxScheduler() {
        return mRxScheduler;
    }

    @Provides
    @ConnectScopes.Application
    TranslateToAccountManager provideTranslateToAccountManager() {
        return mTranslateToAccountManager;
    }

    @Provides
    @ConnectScopes.Application
    TranslateToUserManager provideTranslateToUserManager(TranslateToAuthenticatedService translateToAuthenticatedService) {
        // Depends on the authenticated service, which in turn is built on the token-intercepted
        // web service.
        return new TranslateToUserManagerImpl(translateToAuthenticatedService);
    }

    @Provides
    @ConnectScopes.Application
    AppConfigService provideAppConfigService() {
        return mAppConfigService;
    }

    @Provides
    @ConnectScopes.Application
    AesCryptoHelper provideAesCryptoHelper() {
        return mAesCryptoHelper;
    }

    @Provides
    @ConnectScopes.Application
    TranslateToAuthenticatedService provideTranslateToAuthenticatedService(TranslateToWebService translateToWebService) {
        // Wraps the web service from provideTranslateToWebService, whose client carries the token
        // interceptor followed by logging.
        return new TranslateToAuthenticatedService(translateToWebService);
    }

    @Provides
    @ConnectScopes.Application
    UpdateProfileVMFactory provideUpdateProfileVMFactory(TranslateToAuthenticatedService translateToAuthenticatedService,
                                                         TranslateToUserManager translateToUserManager) {
        // Both arguments come from the graph, so the factory shares whatever authenticated service
        // and user manager the graph hands out.
        return new UpdateProfileVMFactory(translateToAuthenticatedService, translateToUserManager);
    }
}
