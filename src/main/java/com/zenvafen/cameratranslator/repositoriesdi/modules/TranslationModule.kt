/*
 * Builds the translation graph for Dagger: a Translator combining the Microsoft, Google, Naver and
 * Priridex clients, a coroutine repository that joins that Translator with the local translation
 * database and the remote config, and the language helpers that feed the language-selection
 * presenter. Every binding is ApplicationScope, so each object is made once per component and then
 * shared. One LanguageHelper is reused by the translator, the history, the voice provider and the
 * presenter. Dagger orders construction from the parameter lists, so no call order is needed by
 * hand.
 */
package com.zenvafen.cameratranslator.repositoriesdi.modules

import android.content.Context
import android.content.SharedPreferences

import com.sellevex.helper.languages.selector.LanguageSelectionSettings
import com.sellevex.helper.languages.selector.presenter.LanguageSelectionPresenter
import com.sellevex.helper.tooltips.TooltipRepository
import com.sellevex.premium.PremiumHelper
import com.google.gson.Gson
import com.zenvafen.cameratranslator.common.di.DaggerScope.ApplicationScope
import com.zenvafen.cameratranslator.database.TranslationDatabaseManagerHelper
import com.zenvafen.cameratranslator.repositories.R
import com.zenvafen.cameratranslator.repositories.config.remote.ConfigRepository
import com.zenvafen.cameratranslator.repositories.language.selection.LanguageSelectionSettingsImpl
import com.zenvafen.cameratranslator.repositories.translate.TranslateCoroutineRepository
import com.zenvafen.cameratranslator.repositories.translate.TranslateCoroutineRepositoryImpl
import com.zenvafen.helper.location.RegionRepository
import com.zenvafen.helper.translate.LanguageHelper
import com.zenvafen.helper.translate.LanguageHelperImpl
import com.zenvafen.helper.translate.Translator
import com.zenvafen.helper.translate.TranslatorService
import com.zenvafen.helper.translate.google.GoogleTranslateService
import com.zenvafen.helper.translate.language.LanguageHistoryV2
import com.zenvafen.helper.translate.language.LanguageHistoryV2Impl
import com.zenvafen.helper.translate.microsoft.MicrosoftTranslatorServiceV3
import com.zenvafen.helper.translate.naver.NaverTranslateService
import com.zenvafen.helper.voiceprovider.VoiceLanguageProvider
import com.zenvafen.helper.voiceprovider.VoiceLanguageProviderImpl
import com.zenvafen.talkaoapi.PriridexApiClient
import com.zenvafen.talkaoapi.rx.PriridexApiClientRx

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
class TranslationModule {



    /**
     * One application-wide Translator wraps the Microsoft, Google, Naver and Priridex clients; the
     * backend services it receives are themselves application-scoped singletons.
     */
    @ApplicationScope
    @Provides
    fun provideTranslator(context: Context, languageHelper: LanguageHelper, microsoftTranslatorService: MicrosoftTranslatorServiceV3, googleTranslateService: GoogleTranslateService, naverTranslateService: NaverTranslateService, priridexApiClientRx: PriridexApiClientRx): Translator = TranslatorService(context, languageHelper, microsoftTranslatorService, googleTranslateService, naverTranslateService, priridexApiClientRx)

    @ApplicationScope
    @Provides
    fun provideMicrosoftTranslateService(context: Context): MicrosoftTranslatorServiceV3 = MicrosoftTranslatorServiceV3(context)

    @ApplicationScope
    @Provides
    fun provideGoogleTranslateService(): GoogleTranslateService = GoogleTranslateService()

    @ApplicationScope
    @Provides
    fun provideNaverTranslateService(gson: Gson): NaverTranslateService = NaverTranslateService(gson)

    @ApplicationScope
    @Provides
    fun provideTranslationDatabase(context: Context):TranslationDatabaseManagerHelper = TranslationDatabaseManagerHelper(context)

    /**
     * The API keys are passed as a lambda, so configRepository.keys is read each time the
     * repository invokes it, not once when this binding is built. The same ConfigRepository is
     * also passed in directly.
     */
    @ApplicationScope
    @Provides
    fun provideTranslateCoroutineRepository(translator : Translator, translationDatabaseManagerHelper: TranslationDatabaseManagerHelper, configRepository: ConfigRepository, priridexApiClient: PriridexApiClient): TranslateCoroutineRepository = TranslateCoroutineRepositoryImpl(translator, priridexApiClient, { configRepository.keys.toApisKeysMap() }, translationDatabaseManagerHelper, configRepository)

    /**
     * This single instance is the one used by the translator, the language history, the voice
     * provider and the presenter, so all of them see the same language state.
     */
    @ApplicationScope
    @Provides
    fun provideLanguageHelper(context: Context): LanguageHelper = LanguageHelperImpl(context, true)

    @ApplicationScope
    @Provides
    fun provideLanguageHistoryV2Helper(
        languageHelper: LanguageHelper,
        context: Context
    ): LanguageHistoryV2 {

        // Underscores become hyphens so the history gets the hyphenated form, e.g. a value like
        // "pt_BR" becomes "pt-BR".
        val locale: String = languageHelper.defaultLocale.language.replace("_", "-")
        val defaultLang: String

        // English speakers default to Spanish as the other language, everyone else to English
        defaultLang =
            if (locale.startsWith(context.getString(R.string.language_code_english_default).split("-")[0])) {
                context.getString(R.string.language_code_spanish_default)
            } else {
                context.getString(R.string.language_code_english_default)
            }


        // The history gets both the hyphenated device locale and the chosen other language as its
        // starting pair.
        return LanguageHistoryV2Impl(context, languageHelper, locale, defaultLang)
    }

    @ApplicationScope
    @Provides
    fun provideVoiceLanguageProvider(languageHelper: LanguageHelper): VoiceLanguageProvider = VoiceLanguageProviderImpl(languageHelper)

    /**
     * The literal "limit_reached" is passed as is, next to the premium helper. The presenter
     * shares the same ApplicationScope history and settings objects that are bound in this module.
     */
    @ApplicationScope
    @Provides
    fun provideLanguageSelectionPresenter(
        languageHelper: LanguageHelper,
        languageHistory: LanguageHistoryV2,
        voiceLanguageProvider: VoiceLanguageProvider,
        appSettings: LanguageSelectionSettings,
        premiumHelper: PremiumHelper,
        regionRepository: RegionRepository,
        tooltipRepository: TooltipRepository
    ): LanguageSelectionPresenter = LanguageSelectionPresenter(
        languageHelper,
        languageHistory,
        voiceLanguageProvider,
        appSettings,
        premiumHelper,
        "limit_reached",
        regionRepository,
        tooltipRepository
    )

    /**
     * The settings read from the SharedPreferences bound under the name APP_SETTINGS. The graph
     * must provide that qualified binding, or Dagger fails to build the component.
     */
    @ApplicationScope
    @Provides
    fun provideLanguageSelectionSettings(@Named("APP_SETTINGS") sharedPreferences: SharedPreferences): LanguageSelectionSettings = LanguageSelectionSettingsImpl(sharedPreferences)
}
