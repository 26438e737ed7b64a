/*
 * Provides the application's DictionaryRepository, built from the context, the authenticator
 * provided here and a threshold lambda over ConfigRepository.
 */
package com.zenvafen.cameratranslator.repositoriesdi.modules

import android.content.Context

import com.sellevex.languages.dictionary.DictionaryRepository
import com.sellevex.languages.dictionary.DictionaryRepositoryImpl
import com.sellevex.thesaurus.priridex.PriridexAuthenticator
import com.zenvafen.cameratranslator.common.di.DaggerScope.ApplicationScope
import com.zenvafen.cameratranslator.repositories.config.remote.ConfigRepository

import dagger.Module
import dagger.Provides

/**
 * Word definitions for the AR object mode, from the Priridex dictionary with a local cache whose
 * size limit comes from remote config.
 */
@Module
class DictionaryModule {

    /**
     * Unscoped; the dictionary repository is scoped and keeps the one it first receives.
     */
    @Provides
    fun providePriridexAuthenticator(): PriridexAuthenticator = PriridexAuthenticator()

    /**
     * The threshold is read from configRepository whenever the repository invokes the lambda, not
     * fixed at construction, so a remote config value fetched after startup is used without
     * rebuilding this singleton.
     */
    @ApplicationScope
    @Provides
    fun provideDictionaryRepository(
        context: Context,
        authenticator: PriridexAuthenticator,
        configRepository: ConfigRepository
    ): DictionaryRepository = DictionaryRepositoryImpl(context, authenticator) { configRepository.cacheDictionaryThreshold }
}
