/*
 * Declares the Dagger bindings behind the voice-to-voice feature, each application-scoped, so each
 * is built at most once per component. Much of the graph runs through ConnectDIManager: it is
 * assembled from app helpers, a keys provider backed by ConfigRepository and the shared Gson and
 * RxJava2 factories, and several bindings are then read back out of its app component. Other
 * methods wrap platform services or build helpers directly, and one builds a Retrofit client for a
 * fixed base URL. Two @Named qualifiers set a plain String and one Retrofit apart from other
 * bindings of those types.
 */
package com.zenvafen.cameratranslator.application.di.voicetovoice;

import android.accounts.AccountManager;
import android.content.Context;

import com.sellevex.premium.PremiumHelper;
import com.sellevex.translateconnect.core.ConnectPremiumLauncherFactories;
import com.sellevex.translateconnect.core.accountmanager.ConnectAccountManager;
import com.sellevex.translateconnect.core.accountmanager.TranslateToAccountManager;
import com.sellevex.translateconnect.core.accountmanager.TranslateToAccountManagerImpl;
import com.sellevex.translateconnect.core.accountmanager.V2VSettings;
import com.sellevex.translateconnect.core.firebase.FbRealtimeDbService;
import com.sellevex.translateconnect.core.firebase.FbRealtimeDbServiceImpl;
import com.sellevex.translateconnect.core.model.V2VOneDeviceItemsManager;
import com.sellevex.translateconnect.core.net.service.TranslateToRequestGenerator;
import com.sellevex.translateconnect.core.net.service.TranslateToService;
import com.sellevex.translateconnect.core.net.service.TranslateToWebService;
import com.sellevex.translateconnect.core.repositories.UserMetadataRepository;
import com.sellevex.translateconnect.core.repositories.UserMetadataRepositoryImpl;
import com.sellevex.translateconnect.core.service.ServicesKeysProvider;
import com.sellevex.translateconnect.core.usermanager.TranslateToUserManager;
import com.sellevex.translateconnect.dependencyInjection.ConnectDIManager;
import com.zenvafen.cameratranslator.BuildConfig;
import com.zenvafen.cameratranslator.R;
import com.zenvafen.cameratranslator.application.ApplicationPreferenceHelper;
import com.zenvafen.cameratranslator.application.di.DaggerScope;
import com.zenvafen.cameratranslator.config.ConfigRepository;
import com.zenvafen.cameratranslator.config.ServersKeys;
import com.zenvafen.helper.rx.RxScheduler;
import com.zenvafen.helper.settings.IAppSettingsHelper;
import com.zenvafen.helper.speaker.Speaker;
import com.zenvafen.helper.translate.LanguageHelper;
import com.zenvafen.helper.translate.Translator;
import com.zenvafen.helper.translate.language.LanguageHistoryV2;
import com.zenvafen.helper.translate.microsoft.MicrosoftTranslatorServiceV3;
import com.zenvafen.helper.utils.AesCryptoHelper;
import com.zenvafen.helper.utils.AesCryptoHelperImpl;
import com.zenvafen.helper.utils.AppUtil;
import com.zenvafen.helper.utils.AppUtilImpl;
import com.zenvafen.helper.voiceprovider.VoiceLanguageProvider;

import dagger.Provides;

import io.reactivex.Single;

import java.util.Map;
import java.util.regex.Pattern;

import javax.inject.Named;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import timber.log.Timber;

@dagger.Module
public class V2VModule {

    private final String PROVIDE_PARAMETER_NAME_ACCOUNT_TYPE = "ACCOUNT_TYPE";
    private final String PROVIDE_PARAMETER_NAME_RETROFIT_TRANSLATE_VOICE_TO_VOICE = "RETROFIT_TRANSLATE_VOICE_TO_VOICE";

    /**
     * Daily coin allowance fed into both coin-limit configurations of the user metadata
     * repository.
     */
    private static final int COINS_PER_DAY = 10;
    /**
     * Worked out in int arithmetic as 24 × 60 × 60 × 1000 = 86,400,000 ms, one day, then widened
     * to long; the product stays well below Integer.MAX_VALUE, so nothing overflows.
     */
    private static final long COINS_RESET_TIME = 24 * 60 * 60 * 1000;

    @DaggerScope.ApplicationScope
    @Provides
    TranslateToUserManager provideTranslateToUserManager(ConnectDIManager connectDIManager){
        // Not built here: the manager comes from ConnectDIManager's app component, as do the
        // service, web service and connect account manager below, so all four depend on the single
        // scoped ConnectDIManager.
        return connectDIManager.getAppComponent().getTranslateToUserManager();
    }

    @DaggerScope.ApplicationScope
    @Provides
    TranslateToService provideTranslateToService(ConnectDIManager connectDIManager){
        return connectDIManager.getAppComponent().getTranslateToService();
    }

    @DaggerScope.ApplicationScope
    @Provides
    AesCryptoHelper provideDecryptionHelper()
    {
        return new AesCryptoHelperImpl();
    }

    @DaggerScope.ApplicationScope
    @Provides
    TranslateToAccountManager provideTranslateToAccountManager(Context context, RxScheduler rxScheduler, AccountManager accountManager, @Named(PROVIDE_PARAMETER_NAME_ACCOUNT_TYPE)
                    String type)
    {
        // The account type string arrives through the ACCOUNT_TYPE qualifier, so it is the
        // resource value from provideAccountType and not any other String binding.
        return new TranslateToAccountManagerImpl(context, rxScheduler, accountManager, type);
    }

    @DaggerScope.ApplicationScope
    @Provides
    TranslateToWebService provideTranslateToWebService(ConnectDIManager connectDIManager){
        return connectDIManager.getAppComponent().getTranslateToWebService();
    }

    @DaggerScope.ApplicationScope
    @Provides
    ConnectAccountManager provideConnectAccountManager(ConnectDIManager connectDIManager){
        return connectDIManager.getAppComponent().getConnectAccountManager();
    }

    @DaggerScope.ApplicationScope
    @Provides
    FbRealtimeDbService provideFbRealtimeDbService()
    {
        return new FbRealtimeDbServiceImpl();
    }

    @DaggerScope.ApplicationScope
    @Provides
    RxJava2CallAdapterFactory provideRxJava2CallAdapterFactory()
    {
        // This call-adapter factory and the Gson converter factory below are each scoped, so the
        // named Retrofit and ConnectDIManager receive the same instances.
        return RxJava2CallAdapterFactory.create();
    }

    @DaggerScope.ApplicationScope
    @Provides
    GsonConverterFactory provideGsonConverterFactory()
    {
        return GsonConverterFactory.create();
    }

    @DaggerScope.ApplicationScope
    @Provides
    V2VSettings provideV2VSettings(ApplicationPreferenceHelper applicationPreferenceHelper)
    {
        // No new object: the preference helper itself is exposed as V2VSettings, so both types
        // resolve to the one helper instance.
        return applicationPreferenceHelper;
    }

    @DaggerScope.ApplicationScope
    @Provides
    Pattern provideEmailPattern()
    {
        return Pattern.compile("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$");
    }

    @DaggerScope.ApplicationScope
    @Provides
    @Named(PROVIDE_PARAMETER_NAME_ACCOUNT_TYPE)
    String provideAccountType(Context context)
    {
        return context.getString(R.string.account_auth_token_type);
    }

    @DaggerScope.ApplicationScope
    @Provides
    AppUtil provideAppUtil(Context context, Pattern emailPattern)
    {
        // Receives the scoped email pattern above, so the regex is compiled once and shared.
        return new AppUtilImpl(context, emailPattern);
    }

    @DaggerScope.ApplicationScope
    @Provides
    AccountManager provideAccountManager(Context context){
        return AccountManager.get(context);
    }

    @DaggerScope.ApplicationScope
    @Provides
    @Named(PROVIDE_PARAMETER_NAME_RETROFIT_TRANSLATE_VOICE_TO_VOICE)
    Retrofit provideTranslateVoiceToVoiceRetrofit(GsonConverterFactory gsonConverterFactory,
                                             RxJava2CallAdapterFactory rxJava2CallAdapterFactory){

        // Retrofit rejects a base URL whose path does not end in '/', so the trailing slash must
        // stay if this value is changed.
        String baseUrl="https://service.example/";
        // The helper is private and not annotated, so Dagger never calls it; scoping this method
        // is what keeps the resulting client to one instance.
        return provideRetrofit(gsonConverterFactory,rxJava2CallAdapterFactory, baseUrl);
    }

    /**
     * Each call builds a separate OkHttpClient and Retrofit; the only caller is the scoped
     * provider above, so in practice one pair exists per component.
     */
    private Retrofit provideRetrofit(GsonConverterFactory gsonConverterFactory,
                                     RxJava2CallAdapterFactory rxJava2CallAdapterFactory, String baseUrl)
    {
        Timber.tag("create retrofit").d(baseUrl);

        HttpLoggingInterceptor httpLoggingInterceptor=new HttpLoggingInterceptor();
        // In debug builds, BODY level logs full request and response bodies, headers included, for
        // every call on this client; release builds log nothing.
        httpLoggingInterceptor.setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

        // Added as an application interceptor, so it logs each call once as the caller made it.
        OkHttpClient okHttpClient=new OkHttpClient.Builder()
                .addInterceptor(httpLoggingInterceptor)
                .build();

        // Gson converts request and response bodies, and the RxJava2 adapter lets the service
        // interface return Rx types such as Single; both come from the scoped providers.
        return new Retrofit.Builder().baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(rxJava2CallAdapterFactory)
                .build();
    }

    @DaggerScope.ApplicationScope
    @Provides
    ConnectDIManager provideConnectDIManager(Context context, LanguageHelper languageHelper,
                                             LanguageHistoryV2 languageHistoryV2, Translator translator,
                                             V2VSettings v2VSettings, AppUtil appUtil,
                                             IAppSettingsHelper appSettingsHelper, RxScheduler rxScheduler,
                                             GsonConverterFactory gsonConverterFactory,
                                             RxJava2CallAdapterFactory rxJava2CallAdapterFactory,
                                             TranslateToAccountManager translateToAccountManager,
                                             AesCryptoHelper aesCryptoHelper,
                                             VoiceLanguageProvider voiceLanguageProvider,
                                             PremiumHelper premiumHelper,
                                             ConnectPremiumLauncherFactories connectPremiumLauncherFactories,
                                             TranslateToRequestGenerator translateToRequestGenerator,
                                             Speaker speaker,
                                             V2VOneDeviceItemsManager v2vOneDeviceItemsManager,
                                             ConfigRepository configRepository,
                                             MicrosoftTranslatorServiceV3 microsoftTranslatorServiceV3)
    {
        // ConnectDIManager takes keys through this adapter rather than from ConfigRepository
        // itself. Each method calls getServersKeys() again and keeps only its first emission, so a
        // stream that completes empty ends in NoSuchElementException; the wanted key is then
        // picked out with the matching ServersKeys accessor, while getAllKeys converts the whole
        // object into a map.
        ServicesKeysProvider servicesKeysProvider = new ServicesKeysProvider() {
            @Override
            public Single<Map<String, String>> getAllKeys() {
                return configRepository.getServersKeys().firstOrError().map(ServersKeys::toApisKeysMap);
            }

            @Override
            public Single<String> getMicrosoftSpeech() {
                return configRepository.getServersKeys().firstOrError().map(ServersKeys::getMicrosoftSpeechKey);
            }

            @Override
            public Single<String> getMicrosoftTranslation() {
                return configRepository.getServersKeys().firstOrError().map(ServersKeys::getMicrosoftTranslateKey);
            }

            @Override
            public Single<String> getPriridexTranslation() {
                return configRepository.getServersKeys().firstOrError().map(ServersKeys::getPriridexApiKey);
            }
        };

        // configRepository itself is not handed over; ConnectDIManager reaches the keys only
        // through servicesKeysProvider.
        return new ConnectDIManager(context, languageHelper,  languageHistoryV2, translator,
                servicesKeysProvider, v2VSettings, appUtil, gsonConverterFactory, rxJava2CallAdapterFactory,
                appSettingsHelper, rxScheduler, translateToAccountManager, aesCryptoHelper, voiceLanguageProvider, premiumHelper,
                connectPremiumLauncherFactories, translateToRequestGenerator, speaker, v2vOneDeviceItemsManager,
                microsoftTranslatorServiceV3);
    }

    @DaggerScope.ApplicationScope
    @Provides
    UserMetadataRepository provideUserMetadataRepository(Context context, TranslateToWebService translateToWebService,
                                                         PremiumHelper premiumHelper)
    {
        // Talker and user limits are separate objects with the same values: COINS_PER_DAY coins, 0
        // as the second argument, and a one-day reset window of 86,400,000 ms.
        UserMetadataRepositoryImpl.CoinsLimitConfiguration coinsLimitConfigurationTalker =
                new UserMetadataRepositoryImpl.CoinsLimitConfiguration(COINS_PER_DAY, 0, COINS_RESET_TIME);

        UserMetadataRepositoryImpl.CoinsLimitConfiguration coinsLimitConfigurationUser =
                new UserMetadataRepositoryImpl.CoinsLimitConfiguration(COINS_PER_DAY, 0, COINS_RESET_TIME);


        return new UserMetadataRepositoryImpl(context, translateToWebService, premiumHelper,
                coinsLimitConfigurationTalker, coinsLimitConfigurationUser);
    }
}
