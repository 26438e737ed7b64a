/*
 * Dagger module that wires the voice-to-voice feature. It builds a ConnectDIManager from app-level
 * helpers, then re-exports the web service, service, user manager and account manager held by that
 * manager's own component, so the rest of the graph can inject them directly. Most other providers
 * here create objects that ConnectDIManager itself takes in, such as settings, Retrofit factories,
 * the scheduler, the crypto helper, the account manager, the request generator, the item manager
 * and the panel ids. Every @Provides method is @ApplicationScope, so each binding is built once
 * per component and shared by all consumers.
 */
package com.zenvafen.cameratranslator.voicetovoice.di

import android.accounts.AccountManager
import android.content.Context
import android.content.SharedPreferences

import com.sellevex.helper.tooltips.TooltipRepository
import com.sellevex.premium.PremiumHelper
import com.sellevex.sound.tts.failover.RobustTts
import com.sellevex.translateconnect.core.accountmanager.ConnectAccountManager
import com.sellevex.translateconnect.core.accountmanager.TranslateToAccountManager
import com.sellevex.translateconnect.core.accountmanager.TranslateToAccountManagerImpl
import com.sellevex.translateconnect.core.accountmanager.V2VSettings
import com.sellevex.translateconnect.core.firebase.FbRealtimeDbService
import com.sellevex.translateconnect.core.firebase.FbRealtimeDbServiceImpl
import com.sellevex.translateconnect.core.model.V2VOneDeviceItemsManager
import com.sellevex.translateconnect.core.net.service.TranslateToRequestGenerator
import com.sellevex.translateconnect.core.net.service.TranslateToService
import com.sellevex.translateconnect.core.net.service.TranslateToWebService
import com.sellevex.translateconnect.core.premium.PremiumPanelIdRepository
import com.sellevex.translateconnect.core.repositories.UserMetadataRepository
import com.sellevex.translateconnect.core.repositories.UserMetadataRepositoryImpl
import com.sellevex.translateconnect.core.service.ServicesKeysProvider
import com.sellevex.translateconnect.core.usermanager.TranslateToUserManager
import com.sellevex.translateconnect.dependencyInjection.ConnectDIManager
import com.zenvafen.cameratranslator.common.di.DaggerScope.ApplicationScope
import com.zenvafen.cameratranslator.common.repositories.pref.V2VSettingsImpl
import com.zenvafen.cameratranslator.voicetovoice.R
import com.zenvafen.helper.rx.RxScheduler
import com.zenvafen.helper.rx.RxSchedulerImpl
import com.zenvafen.helper.settings.IAppSettingsHelper
import com.zenvafen.helper.speaker.Speaker
import com.zenvafen.helper.translate.LanguageHelper
import com.zenvafen.helper.translate.Translator
import com.zenvafen.helper.translate.language.LanguageHistoryV2
import com.zenvafen.helper.translate.microsoft.MicrosoftTranslatorServiceV3
import com.zenvafen.helper.utils.AesCryptoHelper
import com.zenvafen.helper.utils.AesCryptoHelperImpl
import com.zenvafen.helper.utils.AppUtil
import com.zenvafen.helper.utils.AppUtilImpl
import com.zenvafen.helper.voiceprovider.VoiceLanguageProvider

import dagger.Module
import dagger.Provides

import io.reactivex.Single

import java.util.HashMap
import java.util.regex.Pattern

import javax.inject.Named

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import timber.log.Timber

@Module
class V2VModule {


    /**
     * These four providers only hand out objects held by connectDIManager.appComponent. Asking for
     * any of them makes Dagger build ConnectDIManager first, and because the manager is scoped,
     * all four come from the same component instance.
     */
    @ApplicationScope
    @Provides
    fun provideTranslateToWebService(connectDIManager: ConnectDIManager): TranslateToWebService{
        return connectDIManager.appComponent.translateToWebService
    }

    @ApplicationScope
    @Provides
    fun provideTranslateToService(connectDIManager: ConnectDIManager): TranslateToService{
        return connectDIManager.appComponent.translateToService
    }

    @ApplicationScope
    @Provides
    fun provideTranslateToUserManager(connectDIManager: ConnectDIManager): TranslateToUserManager{
        return connectDIManager.appComponent.translateToUserManager
    }

    @ApplicationScope
    @Provides
    fun provideConnectAccountManager(connectDIManager: ConnectDIManager): ConnectAccountManager{
        return connectDIManager.appComponent.connectAccountManager
    }

    /**
     * Needs a SharedPreferences bound under the exact qualifier APP_SETTINGS; if that string
     * differs from the one used where it is bound, Dagger reports a missing binding at compile
     * time.
     */
    @ApplicationScope
    @Provides
    fun provideV2VSettings(context: Context, @Named("APP_SETTINGS") settings: SharedPreferences): V2VSettings{
        return V2VSettingsImpl(context, settings)
    }

    /**
     * Shared by the voice-to-voice Retrofit and by ConnectDIManager; it lets Retrofit interface
     * methods return RxJava 2 types such as Single.
     */
    @ApplicationScope
    @Provides
    fun provideRxJava2CallAdapterFactory(): RxJava2CallAdapterFactory {
        return RxJava2CallAdapterFactory.create()
    }

    /**
     * One converter instance is reused by the voice-to-voice Retrofit and handed to
     * ConnectDIManager.
     */
    @ApplicationScope
    @Provides
    fun provideGsonConverterFactory(): GsonConverterFactory {
        return GsonConverterFactory.create()
    }

    /**
     * Takes 21 dependencies from the graph and adds a locally built ServicesKeysProvider. All of
     * them are passed by name, so the call order below need not match this parameter list or the
     * constructor's declared order.
     */
    @ApplicationScope
    @Provides
    fun provideConnectDIManager(context: Context,
                                languageHelper: LanguageHelper,
                                languageHistory: LanguageHistoryV2,
                                translator: Translator,
                                v2VSettings: V2VSettings,
                                appUtil: AppUtil,
                                appSettingsHelper: IAppSettingsHelper,
                                rxScheduler: RxScheduler,
                                gsonConverterFactory: GsonConverterFactory,
                                rxJava2CallAdapterFactory: RxJava2CallAdapterFactory,
                                translateToAccountManager: TranslateToAccountManager,
                                aesCryptoHelper: AesCryptoHelper,
                                voiceLanguageProvider: VoiceLanguageProvider,
                                premiumHelper: PremiumHelper,
                                premiumPanelIdRepository: PremiumPanelIdRepository,
                                translateToRequestGenerator: TranslateToRequestGenerator,
                                speaker: Speaker,
                                v2VOneDeviceItemsManager: V2VOneDeviceItemsManager,
                                microsoftTranslatorServiceV3: MicrosoftTranslatorServiceV3,
                                tooltipRepository: TooltipRepository,
                                robustTts: RobustTts): ConnectDIManager {

        // Every key lookup yields an empty value
        val servicesKeysProvider = object: ServicesKeysProvider {
            // Single.create runs its lambda again on each subscription, so every subscriber gets
            // its own immediate success value; nothing is cached or fetched, and no error is ever
            // emitted.
            override fun getMicrosoftTranslation(): io.reactivex.Single<String> {
                return Single.create { emitter -> emitter.onSuccess("") }
            }

            override fun getMicrosoftSpeech(): io.reactivex.Single<String> {
                return Single.create { emitter -> emitter.onSuccess("") }
            }

            override fun getPriridexTranslation(): io.reactivex.Single<String> {
                return Single.create { emitter -> emitter.onSuccess("") }
            }

            // A new empty HashMap is created per subscription, so callers never share one map
            // instance.
            override fun getAllKeys(): io.reactivex.Single<Map<String, String>> {
                return Single.create { emitter -> emitter.onSuccess(HashMap()) }
            }
        }

        return ConnectDIManager(
            context = context,
            languageHelper = languageHelper,
            languageHistory = languageHistory,
            translator = translator,
            servicesKeysProvider = servicesKeysProvider,
            v2vSettings = v2VSettings,
            appUtil = appUtil,
            gsonConverterFactory = gsonConverterFactory,
            rxJava2CallAdapterFactory = rxJava2CallAdapterFactory,
            appSettingsHelper = appSettingsHelper,
            rxScheduler = rxScheduler,
            translateToAccountManager = translateToAccountManager,
            aesCryptoHelper = aesCryptoHelper,
            voiceLanguageProvider = voiceLanguageProvider,
            premiumHelper = premiumHelper,
            premiumPanelIdRepository = premiumPanelIdRepository,
            translateToRequestGenerator = translateToRequestGenerator,
            speaker = speaker,
            v2VOneDeviceItemsManager = v2VOneDeviceItemsManager,
            microsoftTranslatorServiceV3 = microsoftTranslatorServiceV3,
            tooltipRepository = tooltipRepository,
            robustTts = robustTts)
    }

    /**
     * The anonymous object stores both ids in vals set once; with the scope, the same object is
     * injected everywhere.
     */
    @ApplicationScope
    @Provides
    fun provideConnectPremiumPanelIdRepository(): PremiumPanelIdRepository {
        return object: PremiumPanelIdRepository {
            override val forConnect: String = "panel_connect"

            override val forTalk: String = "panel_talk"
        }
    }

    @ApplicationScope
    @Provides
    @Named(PROVIDE_PARAMETER_NAME_RETROFIT_TRANSLATE_VOICE_TO_VOICE)
    fun provideTranslateVoiceToVoiceRetrofit(gsonConverterFactory: GsonConverterFactory,
                                             rxJava2CallAdapterFactory: RxJava2CallAdapterFactory): Retrofit {
        return provideRetrofit(gsonConverterFactory, rxJava2CallAdapterFactory, "https://speech-relay.example/")
    }

    @ApplicationScope
    @Provides
    fun provideRxScheduler(): RxScheduler {
        return RxSchedulerImpl()
    }

    private fun provideRetrofit(
        gsonConverterFactory: GsonConverterFactory,
        rxJava2CallAdapterFactory: RxJava2CallAdapterFactory,
        endpointUrl: String
    ): Retrofit {

        // Logged at debug level under a fixed tag; Timber writes it only if a tree has been
        // planted.
        Timber.tag("create retrofit").d(endpointUrl)

        val client = OkHttpClient.Builder()
            .build()

        return Retrofit.Builder()
            .baseUrl(endpointUrl)
            .client(client)
            .addConverterFactory(gsonConverterFactory)
            .addCallAdapterFactory(rxJava2CallAdapterFactory)
            .build()
    }

    /**
     * Gets the account type through the ACCOUNT_TYPE qualifier, which matches provideAccountType
     * below. This scoped result is also one of ConnectDIManager's inputs.
     */
    @ApplicationScope
    @Provides
    fun provideTranslateToAccountManager(context: Context,
                                         rxScheduler: RxScheduler,
                                         accountManager: AccountManager,
                                         @Named(PROVIDE_PARAMETER_NAME_ACCOUNT_TYPE) accountType: String): TranslateToAccountManager {
        return TranslateToAccountManagerImpl(
            context,
            rxScheduler,
            accountManager,
            accountType
        )
    }

    /**
     * AccountManager.get returns the platform account service for the given context.
     */
    @ApplicationScope
    @Provides
    fun provideAccountManager(context: Context): AccountManager {
        return AccountManager.get(context)
    }

    /**
     * Reads the string resource on first request only; because the binding is scoped, later
     * injections reuse that first value.
     */
    @ApplicationScope
    @Provides
    @Named(PROVIDE_PARAMETER_NAME_ACCOUNT_TYPE)
    fun provideAccountType(context: Context): String {
        return context.getString(R.string.account_auth_token_type)
    }

    @ApplicationScope
    @Provides
    fun provideFbRealtimeDbService() : FbRealtimeDbService {
        return FbRealtimeDbServiceImpl()
    }

    /**
     * Bound as AesCryptoHelper; ConnectDIManager receives this same scoped instance.
     */
    @ApplicationScope
    @Provides
    fun provideDecryptionHelper(): AesCryptoHelper {
        return AesCryptoHelperImpl()
    }

    /**
     * ConnectDIManager gets this scoped instance, so any state it keeps is shared with every other
     * class that injects V2VOneDeviceItemsManager.
     */
    @ApplicationScope
    @Provides
    fun provideVoiceToVoiceHistoryManager(): V2VOneDeviceItemsManager {
        return V2VOneDeviceItemsManager()
    }

    @ApplicationScope
    @Provides
    fun provideTranslateToRequestGenerator(): TranslateToRequestGenerator {
        return TranslateToRequestGenerator()
    }

    /**
     * Depends on TranslateToWebService, so building this repository also builds ConnectDIManager.
     * Both limit configurations are identical: COINS_PER_DAY (10), 0 and COINS_RESET_TIME
     * (86,400,000), so changing either constant changes both.
     */
    @ApplicationScope
    @Provides
    fun provideUserMetadataRepository(context: Context,
                                      translateToWebService: TranslateToWebService,
                                      premiumHelper: PremiumHelper): UserMetadataRepository {
        return UserMetadataRepositoryImpl(
            context,
            translateToWebService,
            premiumHelper,
            UserMetadataRepositoryImpl.CoinsLimitConfiguration(
                COINS_PER_DAY,
                0,
                COINS_RESET_TIME),
            UserMetadataRepositoryImpl.CoinsLimitConfiguration(
                COINS_PER_DAY,
                0,
                COINS_RESET_TIME))
    }

    /**
     * Compiled once and shared. java.util.regex.Pattern is immutable, so AppUtilImpl can use this
     * one instance from any thread.
     */
    @ApplicationScope
    @Provides
    fun provideEmailPattern(): Pattern {
        return Pattern.compile(AppUtilImpl.EMAIL_PATTERN)
    }

    @ApplicationScope
    @Provides
    fun provideAppUtil(context: Context,
                       emailPattern: Pattern): AppUtil {
        return AppUtilImpl(context, emailPattern)
    }

    companion object {
        private const val COINS_PER_DAY = 10
        /**
         * 24 h × 60 min × 60 s × 1000 ms = 86,400,000 ms, which is one day; the L suffix makes the
         * constant a Long.
         */
        private const val COINS_RESET_TIME = 24 * 60 * 60 * 1000L
        private const val PROVIDE_PARAMETER_NAME_RETROFIT_TRANSLATE_VOICE_TO_VOICE = "RETROFIT_TRANSLATE_VOICE_TO_VOICE"
        private const val PROVIDE_PARAMETER_NAME_ACCOUNT_TYPE = "ACCOUNT_TYPE"
    }
}
