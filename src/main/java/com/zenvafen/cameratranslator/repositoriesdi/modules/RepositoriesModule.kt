/*
 * Root repository module. Any component that installs it also gets the bindings of the nine
 * modules in its includes list. The screen-level modules, such as ClipboardModule, ConvertModule,
 * HistoryDocumentModule and OcrModule, stay out of it. Its own providers are application-scoped
 * except the YUV converter, so OcrModule's labeler and detector each receive a separate
 * YuvToRgbConverter. PdfRepository depends on FileRepository, so asking for it builds the file
 * repository first if it does not exist yet.
 */
package com.zenvafen.cameratranslator.repositoriesdi.modules

import android.content.Context
import android.content.SharedPreferences

import com.sellevex.ocr.core.helper.yuv.YuvToRgbConverter
import com.sellevex.premium.PremiumHelper
import com.zenvafen.cameratranslator.common.di.CommonModule
import com.zenvafen.cameratranslator.common.di.DaggerScope.ApplicationScope
import com.zenvafen.cameratranslator.repositories.config.remote.ConfigRepository
import com.zenvafen.cameratranslator.repositories.file.FileRepository
import com.zenvafen.cameratranslator.repositories.file.FileRepositoryImpl
import com.zenvafen.cameratranslator.repositories.limit.LimitRepository
import com.zenvafen.cameratranslator.repositories.limit.LimitRepositoryImpl
import com.zenvafen.cameratranslator.repositories.network.NetworkRepository
import com.zenvafen.cameratranslator.repositories.network.NetworkRepositoryImpl
import com.zenvafen.cameratranslator.repositories.pdf.PdfRepository
import com.zenvafen.cameratranslator.repositories.pdf.PdfRepositoryImpl
import com.zenvafen.cameratranslator.repositories.policy.PolicyRepository
import com.zenvafen.cameratranslator.repositories.policy.PolicyRepositoryImpl

import dagger.Module
import dagger.Provides

import javax.inject.Named

/**
 * The application-wide repositories; pulls in the modules of translation, speech, limits, remote
 * config, dictionary and favourites.
 */
@Module(includes = [
    TTSModule::class,
    TTSModuleAlternatives::class,
    SoundModule::class,
    PriridexApiModule::class,
    TranslationModule::class,
    LimitModule::class,
    ConfigModule::class,
    DictionaryModule::class,
    DBModule::class
])
/**
 * Including ConfigModule is what lets the limit repository here receive ConfigRepository; removing
 * an include drops every binding that module supplies.
 */
class RepositoriesModule {

    /**
     * Uses are counted in the default preferences, so every screen sees the same counts.
     */
    @ApplicationScope
    @Provides
    fun provideLimitRepository(
        @Named(CommonModule.DEFAULT_SHARED_PREFERENCES) sharedPreferences: SharedPreferences,
        configRepository: ConfigRepository,
        premiumHelper: PremiumHelper
    ): LimitRepository = LimitRepositoryImpl(sharedPreferences, configRepository, premiumHelper)

    /**
     * Network, policy and file repositories need only the context, so each is created on its first
     * request and then reused for the whole application.
     */
    @ApplicationScope
    @Provides
    fun provideNetworkRepository(context: Context): NetworkRepository = NetworkRepositoryImpl(context)

    @ApplicationScope
    @Provides
    fun providePolicyRepository(context: Context): PolicyRepository = PolicyRepositoryImpl(context)

    @ApplicationScope
    @Provides
    fun providesFileRepository(context: Context): FileRepository = FileRepositoryImpl(context)

    /**
     * PdfRepositoryImpl gets the same FileRepository singleton as every other consumer, including
     * the Conversor built in ConvertModule.
     */
    @ApplicationScope
    @Provides
    fun providesPdfRepository(context: Context, fileRepository: FileRepository): PdfRepository =
        PdfRepositoryImpl(context, fileRepository)

    /**
     * Unscoped: each consumer gets its own converter.
     */
    @Provides
    fun provideYuvConverter(context: Context): YuvToRgbConverter = YuvToRgbConverter(context)
}
